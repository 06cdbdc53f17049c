/*
 * Concrete connect-Wi-Fi binding that wires click handling.
 */
package com.lordenia.vsix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityConnectWifiBindingImpl extends ActivityConnectWifiBinding {
    public ActivityConnectWifiBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Only the back image gets the listener; the list's rows are not touched here, so item
        // clicks must be wired elsewhere.
        for (View view : new View[]{ivConnectBack}) {
            view.setOnClickListener(onClickListener);
        }
    }
}
