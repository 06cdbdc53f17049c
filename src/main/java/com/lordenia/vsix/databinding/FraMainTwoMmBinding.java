/*
 * Abstract binding for a list fragment: a name text, an add image, a RecyclerView, a LinearLayout
 * for the empty-list case and a FrameLayout container. The constructor looks up each view by id
 * once, and the subclass wires only the add image for clicks.
 */
package com.lordenia.vsix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordenia.vsix.R;

public abstract class FraMainTwoMmBinding extends ViewDataBinding {
    public final TextView tvOneWifiName1;
    public final ImageView ivAddList;
    public final RecyclerView rvMmList;
    public final LinearLayout clListNull;
    /**
     * Resolved by id, but the Impl gives it no listener.
     */
    public final FrameLayout container;

    protected FraMainTwoMmBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvOneWifiName1 = root.findViewById(R.id.tv_one_wifi_name1);
        ivAddList = root.findViewById(R.id.iv_add_list);
        rvMmList = root.findViewById(R.id.rv_mm_list);
        clListNull = root.findViewById(R.id.cl_list_null);
        container = root.findViewById(R.id.container);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
