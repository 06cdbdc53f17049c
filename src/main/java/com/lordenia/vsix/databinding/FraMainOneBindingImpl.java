/*
 * Concrete binding that wires the history and start-test views.
 */
package com.lordenia.vsix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraMainOneBindingImpl extends FraMainOneBinding {
    public FraMainOneBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // The history image and the start text share one listener, so the handler must branch on
        // which was clicked.
        for (View view : new View[]{ivOneHistory, cvStartTest}) {
            view.setOnClickListener(onClickListener);
        }
    }
}
