/*
 * Binds PasswordInfo rows into the given layout and forwards taps: the base adapter's click goes
 * to the lambda set up in the constructor, which passes the row's position on to whichever
 * MyInterface was set last.
 */
package com.lordenia.vsix.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordenia.vsix.R;
import com.lordenia.vsix.entitys.PasswordInfo;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * Rows of an icon and a name; a tap hands the row's position to MyInterface.
 */
public class PasswordListAdapter extends BaseRecylerAdapter<PasswordInfo> {
    private MyInterface myInterface;

    public interface MyInterface {
        void message(int id);
    }

    public PasswordListAdapter(Context context, List<PasswordInfo> datas, int layoutId) {
        super(context, datas, layoutId);
        setOnItemClickLitener((view, position, item) -> {
            // Taps made before setMyInterface, or after it is set to null, are dropped.
            if (myInterface != null) {
                myInterface.message(position);
            }
        });
    }

    public void setMyInterface(MyInterface myInterface) {
        this.myInterface = myInterface;
    }

    @Override
    protected void onBindItem(MyRecylerViewHolder holder, int position, PasswordInfo item) {
        ImageView icon = holder.getView(R.id.iv_item_icon);
        // An icon of 0 leaves the image view untouched, so it keeps whatever image it already had.
        if (item.getIcon() != 0) {
            icon.setImageResource(item.getIcon());
        }
        TextView name = holder.getView(R.id.tv_item_name);
        name.setText(item.getName());
    }
}
