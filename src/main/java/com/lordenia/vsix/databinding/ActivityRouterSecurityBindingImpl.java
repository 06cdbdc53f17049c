/*
 * Concrete router-check binding that wires the two clickable views.
 */
package com.lordenia.vsix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityRouterSecurityBindingImpl extends ActivityRouterSecurityBinding {
    public ActivityRouterSecurityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // The back image and cvReStart share one listener, so the handler must branch on which
        // view was clicked.
        for (View view : new View[]{ivRouterBack, cvReStart}) {
            view.setOnClickListener(onClickListener);
        }
    }
}
