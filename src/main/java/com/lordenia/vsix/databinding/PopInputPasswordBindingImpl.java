/*
 * Concrete popup binding that wires its two action texts.
 */
package com.lordenia.vsix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class PopInputPasswordBindingImpl extends PopInputPasswordBinding {
    public PopInputPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Cancel and connect share one listener, so the handler has to tell them apart by view.
        for (View view : new View[]{tvPopCancel, tvPopConnect}) {
            view.setOnClickListener(onClickListener);
        }
    }
}
