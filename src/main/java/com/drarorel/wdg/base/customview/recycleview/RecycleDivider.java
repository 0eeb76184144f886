/*
 * An item decoration that reserves a gap after every row or column in getItemOffsets and paints
 * the drawable into that gap in onDraw. Both use the thickness held in height.
 */
package com.drarorel.wdg.base.customview.recycleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.wdg.base.utils.DensityUtil;

/**
 * Draws a drawable under each row (vertical lists) or after each column (horizontal lists).
 * The orientation is LinearLayoutManager.VERTICAL (1) or HORIZONTAL (0).
 */
public class RecycleDivider extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int orientation;
    private int height;

    public RecycleDivider(Drawable divider, int orientation) {
        this.divider = divider;
        this.orientation = orientation;
        // A drawable without an intrinsic size reports -1. That is clamped to 0, so no negative
        // offset is reserved until setHeight is called.
        this.height = Math.max(0, orientation == LinearLayoutManager.VERTICAL
                ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth());
    }

    /**
     * Sets the divider thickness in dp.
     */
    public void setHeight(Context context, float dp) {
        // Converted to pixels once. The new value is used the next time offsets are measured and
        // rows are drawn.
        this.height = DensityUtil.dp2px(context, dp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Any value other than VERTICAL is treated as horizontal. The gap goes after each item,
        // the last one included.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, height);
        } else {
            outRect.set(0, 0, height, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.VERTICAL) {
                int top = child.getBottom();
                // Spans the list's inner width and starts at the row's bottom. With width 1080 and
                // padding 16 on each side, the divider runs from x 16 to x 1064.
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height);
            } else {
                int left = child.getRight();
                divider.setBounds(left, parent.getPaddingTop(), left + height, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
