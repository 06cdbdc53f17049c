/*
 * Binds each AppProductInfo into the given row layout, which must hold tv_vip_name and
 * tv_vip_price.
 */
package com.lordenia.vsix.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.lordenia.vsix.R;
import com.lordenia.vsix.entitys.AppProductInfo;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * The VIP products: each row shows the product's name and price.
 */
public class VipInfoAdapter extends BaseRecylerAdapter<AppProductInfo> {
    public VipInfoAdapter(Context context, List<AppProductInfo> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void onBindItem(MyRecylerViewHolder holder, int position, AppProductInfo item) {
        TextView name = holder.getView(R.id.tv_vip_name);
        name.setText(item.getProduct_name());
        TextView price = holder.getView(R.id.tv_vip_price);
        // String.valueOf turns the price into text in Java's default form for its type, with no
        // currency sign or rounding added here.
        price.setText(String.valueOf(item.getPrice()));
    }
}
