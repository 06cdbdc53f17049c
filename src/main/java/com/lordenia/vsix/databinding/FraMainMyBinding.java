/*
 * Abstract binding for a settings-style fragment with six LinearLayout rows and one Switch. Every
 * view is looked up by id once in the constructor, and the subclass attaches one shared click
 * listener to most of the rows.
 */
package com.lordenia.vsix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordenia.vsix.R;

public abstract class FraMainMyBinding extends ViewDataBinding {
    public final LinearLayout llVip;
    public final LinearLayout llMineMessage;
    public final LinearLayout llMineAboutUs;
    public final LinearLayout llMineYinsi;
    public final LinearLayout llMineTiaokuan;
    public final LinearLayout llGxh;
    /**
     * Neither stGxh nor llGxh is among the Impl's click targets, so switch changes need a listener
     * set elsewhere.
     */
    public final Switch stGxh;

    protected FraMainMyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        llVip = root.findViewById(R.id.ll_vip);
        llMineMessage = root.findViewById(R.id.ll_mine_message);
        llMineAboutUs = root.findViewById(R.id.ll_mine_about_us);
        llMineYinsi = root.findViewById(R.id.ll_mine_yinsi);
        llMineTiaokuan = root.findViewById(R.id.ll_mine_tiaokuan);
        llGxh = root.findViewById(R.id.ll_gxh);
        stGxh = root.findViewById(R.id.st_gxh);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
