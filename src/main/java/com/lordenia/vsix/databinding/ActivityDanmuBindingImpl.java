/*
 * Concrete binding that wires click handling for the menu image.
 */
package com.lordenia.vsix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityDanmuBindingImpl extends ActivityDanmuBinding {
    public ActivityDanmuBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Only ivShowMenu receives the listener; textView is left without one.
        for (View view : new View[]{ivShowMenu}) {
            view.setOnClickListener(onClickListener);
        }
    }
}
