/*
 * Concrete ping binding that wires the click handling.
 */
package com.lordenia.vsix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityPingBindingImpl extends ActivityPingBinding {
    public ActivityPingBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // The back image and the start text share one listener, so the handler has to tell them
        // apart, for example by view id.
        for (View view : new View[]{ivPingBack, tvPingStart}) {
            view.setOnClickListener(onClickListener);
        }
    }
}
