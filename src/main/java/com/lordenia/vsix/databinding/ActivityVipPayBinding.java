/*
 * Abstract binding for a pay screen with a price text and a pay text, both resolved by id once in
 * the constructor and exposed as final fields.
 */
package com.lordenia.vsix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordenia.vsix.R;

public abstract class ActivityVipPayBinding extends ViewDataBinding {
    public final TextView tvPrice;
    public final TextView tvPay;

    protected ActivityVipPayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvPrice = root.findViewById(R.id.tv_price);
        tvPay = root.findViewById(R.id.tvPay);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
