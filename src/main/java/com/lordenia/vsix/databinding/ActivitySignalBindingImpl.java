/*
 * Concrete signal binding that wires the clickable views.
 */
package com.lordenia.vsix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySignalBindingImpl extends ActivitySignalBinding {
    public ActivitySignalBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // The back image and the restart text share one listener, so the handler has to tell them
        // apart by view.
        for (View view : new View[]{ivSignalBack, cvReStart}) {
            view.setOnClickListener(onClickListener);
        }
    }
}
