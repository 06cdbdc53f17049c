/*
 * Abstract binding for a history screen with a back image and a RecyclerView; both views are
 * resolved by id once in the constructor, and subclasses choose which of them take the click
 * listener.
 */
package com.lordenia.vsix.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordenia.vsix.R;

public abstract class ActivityHistoryBinding extends ViewDataBinding {
    public final ImageView ivHistoryBack;
    public final RecyclerView rvHistory;

    protected ActivityHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        ivHistoryBack = root.findViewById(R.id.iv_history_back);
        rvHistory = root.findViewById(R.id.rv_history);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
