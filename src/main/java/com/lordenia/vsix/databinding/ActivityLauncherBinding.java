/*
 * Abstract binding with no view fields: the constructor only passes the root on to
 * ViewDataBinding.
 */
package com.lordenia.vsix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLauncherBinding extends ViewDataBinding {

    protected ActivityLauncherBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
