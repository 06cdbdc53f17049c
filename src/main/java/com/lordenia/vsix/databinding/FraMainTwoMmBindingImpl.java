/*
 * Concrete binding that wires the add image.
 */
package com.lordenia.vsix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraMainTwoMmBindingImpl extends FraMainTwoMmBinding {
    public FraMainTwoMmBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Only ivAddList receives the listener; rows of rvMmList need their own handlers.
        for (View view : new View[]{ivAddList}) {
            view.setOnClickListener(onClickListener);
        }
    }
}
