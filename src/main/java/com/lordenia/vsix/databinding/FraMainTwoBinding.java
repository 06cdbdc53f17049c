/*
 * Abstract binding for a fragment with a Wi-Fi name text and two RecyclerViews, all found by id
 * once in the constructor.
 */
package com.lordenia.vsix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordenia.vsix.R;

public abstract class FraMainTwoBinding extends ViewDataBinding {
    public final TextView tvTwoMmWifiName1;
    public final RecyclerView rvTwoGrid;
    public final RecyclerView rvTwoTools;

    protected FraMainTwoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvTwoMmWifiName1 = root.findViewById(R.id.tv_two_mm_wifi_name1);
        rvTwoGrid = root.findViewById(R.id.rv_two_grid);
        rvTwoTools = root.findViewById(R.id.rv_two_tools);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
