// Stand-in for the class that the data binding compiler generates for the app module: it joins
// the app's own mapper, com.lordenia.vsix.DataBinderMapperImpl, and through it its dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lordenia.vsix.DataBinderMapperImpl());
    }
}
