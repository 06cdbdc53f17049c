/*
 * Concrete binding that wires the fragment's tappable rows.
 */
package com.lordenia.vsix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraMainMyBindingImpl extends FraMainMyBinding {
    public FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Five rows get the listener; llGxh and stGxh are left out.
        for (View view : new View[]{llVip, llMineMessage, llMineAboutUs, llMineYinsi, llMineTiaokuan}) {
            view.setOnClickListener(onClickListener);
        }
    }
}
