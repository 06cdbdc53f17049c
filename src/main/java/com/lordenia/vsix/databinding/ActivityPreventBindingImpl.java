/*
 * Concrete binding that wires the start button.
 */
package com.lordenia.vsix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityPreventBindingImpl extends ActivityPreventBinding {
    public ActivityPreventBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Only start receives the listener; the device list and the text views get none here.
        for (View view : new View[]{start}) {
            view.setOnClickListener(onClickListener);
        }
    }
}
