/*
 * Concrete pay binding that wires the pay text.
 */
package com.lordenia.vsix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityVipPayBindingImpl extends ActivityVipPayBinding {
    public ActivityVipPayBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // The listener is set directly, with no loop, and only tvPay receives it; tvPrice gets
        // none.
        tvPay.setOnClickListener(onClickListener);
    }
}
