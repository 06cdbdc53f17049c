/*
 * Concrete big-time binding that decides which views get the click listener.
 */
package com.lordenia.vsix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityBigTimeBindingImpl extends ActivityBigTimeBinding {
    public ActivityBigTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Only the back image gets the listener; tvBigTime is left without one.
        for (View view : new View[]{ivTimeBack}) {
            view.setOnClickListener(onClickListener);
        }
    }
}
