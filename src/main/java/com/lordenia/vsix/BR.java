/*
 * Fixed integer ids for the bindable variable names used by data binding.
 */
package com.lordenia.vsix;

public class BR {
  public static final int _all = 0;

  public static final int OnClickListener = 1;

  public static final int onClickListener = 2;
}
