/*
 * Concrete detail binding that wires the back, edit and delete views.
 */
package com.lordenia.vsix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityWifiListBodyBindingImpl extends ActivityWifiListBodyBinding {
    public ActivityWifiListBodyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Three views share one listener; the three inputs, the title and the icon get none here.
        for (View view : new View[]{ivPhotoBack, tvBodyEdit, tvBodyDeleter}) {
            view.setOnClickListener(onClickListener);
        }
    }
}
