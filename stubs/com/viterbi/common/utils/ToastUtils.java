// Stand-in for the maker's base library (com.viterbi.common), which no registry serves: hands
// its toasts on to utilcodex's ToastUtils.
package com.viterbi.common.utils;

public class ToastUtils {
    public static void showShort(String text) {
        com.blankj.utilcode.util.ToastUtils.showShort(text);
    }

    public static void showLong(String text) {
        com.blankj.utilcode.util.ToastUtils.showLong(text);
    }
}
