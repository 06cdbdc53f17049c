// Stand-in for the maker's base library (com.viterbi.common), which no registry serves: spaces
// the rows of a list by the given number of dp.
package com.viterbi.common.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemDecorationPading extends RecyclerView.ItemDecoration {
    private final int paddingDp;

    public ItemDecorationPading(int paddingDp) {
        this.paddingDp = paddingDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int padding = (int) (paddingDp * view.getResources().getDisplayMetrics().density);
        outRect.set(0, 0, 0, padding);
    }
}
