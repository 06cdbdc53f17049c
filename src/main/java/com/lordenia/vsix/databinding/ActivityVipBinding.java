/*
 * Abstract binding holding only the rvContent RecyclerView, found by id once in the constructor;
 * click handling is left to subclasses.
 */
package com.lordenia.vsix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordenia.vsix.R;

public abstract class ActivityVipBinding extends ViewDataBinding {
    public final RecyclerView rvContent;

    protected ActivityVipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        rvContent = root.findViewById(R.id.rv_content);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
