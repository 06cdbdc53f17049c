/*
 * Binds ToolsEntity cells and turns the base adapter's item click into a call on this class's own
 * OnItemClickLitener, carrying the view, the position and the tool's name; the listener is looked
 * up at tap time, so it may be set after construction.
 */
package com.lordenia.vsix.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordenia.vsix.R;
import com.lordenia.vsix.entitys.ToolsEntity;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * The tools grid: each cell shows a tool's image and name; a tap hands on the cell's position and
 * name.
 */
public class ToolsAdapter extends BaseRecylerAdapter<ToolsEntity> {
    private OnItemClickLitener onItemClickLitener;

    public interface OnItemClickLitener {
        void onItemClick(View view, int type, String content);
    }

    public ToolsAdapter(Context context, List<ToolsEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        // The cast picks the base class's setter: this class declares a setter of the same name
        // for its own interface, and an uncast three-argument lambda would fit both.
        setOnItemClickLitener((BaseRecylerAdapter.OnItemClickLitener<ToolsEntity>) (view, position, item) -> {
            if (onItemClickLitener != null) {
                // The position arrives in the type parameter; a null listener drops the tap.
                onItemClickLitener.onItemClick(view, position, item.getName());
            }
        });
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    @Override
    protected void onBindItem(MyRecylerViewHolder holder, int position, ToolsEntity item) {
        ImageView image = holder.getView(R.id.iv_tool_image);
        image.setImageResource(item.getImage());
        TextView name = holder.getView(R.id.tv_tool_name);
        name.setText(item.getName());
    }
}
