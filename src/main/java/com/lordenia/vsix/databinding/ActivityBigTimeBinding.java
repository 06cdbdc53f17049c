/*
 * Abstract view binding for a screen with a back image and a large time text; the constructor
 * resolves both views from the inflated root once, and subclasses decide which of them receive the
 * click listener.
 */
package com.lordenia.vsix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordenia.vsix.R;

public abstract class ActivityBigTimeBinding extends ViewDataBinding {
    public final ImageView ivTimeBack;
    public final TextView tvBigTime;

    protected ActivityBigTimeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        ivTimeBack = root.findViewById(R.id.iv_time_back);
        tvBigTime = root.findViewById(R.id.tv_big_time);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
