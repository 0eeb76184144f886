/*
 * Binds a list of CourseType entries into custom_item_popup1 rows, showing each name and, in style
 * 1, highlighting the selected entry with a background, a line and orange text.
 */
package com.drarorel.wdg.ui.classify.details;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.drarorel.wdg.R;
import com.drarorel.wdg.base.customview.recycleview.BaseAdapter;
import com.drarorel.wdg.base.customview.recycleview.BaseRecycleHolder;
import com.drarorel.wdg.ui.classify.bean.CourseType;

import java.util.List;

public class CourseTypeAdapter extends BaseAdapter<CourseType> {
    /**
     * A style of 1 turns on selection highlighting in convert, and other values only show names;
     * the two-argument constructor uses 1.
     */
    private int style;


    public CourseTypeAdapter(Context context, List<CourseType> data) {
        this(context, data, 1);
    }


    /**
     * Stores the given list reference rather than a copy, then redraws every row.
     */
    public void setData(List<CourseType> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public CourseTypeAdapter(Context context, List<CourseType> data, int style) {
        super(context, data);
        this.style = style;
    }


    @Override
    public void convert(BaseRecycleHolder holder, CourseType item, int position) {
        if (style == 1) {
            // Both branches set the highlight, so a recycled row never keeps the previous item's
            // background, line or text colour.
            if (item.isSelect) {
                holder.getView(R.id.bg).setVisibility(View.VISIBLE);
                holder.getView(R.id.line).setVisibility(View.VISIBLE);
                ((TextView) holder.getView(R.id.tv_content)).setTextColor(Color.parseColor("#FF9822"));

            } else {
                ((TextView) holder.getView(R.id.tv_content)).setTextColor(Color.parseColor("#ff333333"));
                holder.getView(R.id.bg).setVisibility(View.GONE);
                holder.getView(R.id.line).setVisibility(View.GONE);

            }
        }
        holder.setText(R.id.tv_content, item.name);
    }


    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.custom_item_popup1;
    }
}
