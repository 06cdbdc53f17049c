/*
 * Concrete add-entry binding that wires all clickable views of the form.
 */
package com.lordenia.vsix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityWifiListAddBindingImpl extends ActivityWifiListAddBinding {
    public ActivityWifiListAddBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Seven views share a single listener: the back image, the five class labels and the save
        // text. The handler must branch on which view was clicked.
        for (View view : new View[]{ivPhotoBack, tvSelectClass1, tvSelectClass2, tvSelectClass3, tvSelectClass4, tvSelectClass5, tvPasswordSave}) {
            view.setOnClickListener(onClickListener);
        }
    }
}
