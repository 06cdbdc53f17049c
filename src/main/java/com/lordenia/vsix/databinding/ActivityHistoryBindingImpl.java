/*
 * Concrete history binding that wires click handling.
 */
package com.lordenia.vsix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding {
    public ActivityHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Only the back image gets the listener; rows of rvHistory need their own handlers.
        for (View view : new View[]{ivHistoryBack}) {
            view.setOnClickListener(onClickListener);
        }
    }
}
