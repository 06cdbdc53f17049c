/*
 * Abstract binding for a screen that pairs a back image with a RecyclerView list; both views are
 * found by id once in the constructor and kept in final public fields, while subclasses choose
 * which of them get the click listener.
 */
package com.lordenia.vsix.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordenia.vsix.R;

public abstract class ActivityConnectWifiBinding extends ViewDataBinding {
    public final ImageView ivConnectBack;
    public final RecyclerView rvWifi;

    protected ActivityConnectWifiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        ivConnectBack = root.findViewById(R.id.iv_connect_back);
        rvWifi = root.findViewById(R.id.rv_wifi);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
