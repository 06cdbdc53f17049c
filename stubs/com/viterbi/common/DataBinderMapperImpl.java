// Stand-in for the mapper of the maker's base library: its screens are plain views, so like the
// adapters' mapper it binds no layout and knows only the BR id _all.
package com.viterbi.common;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
