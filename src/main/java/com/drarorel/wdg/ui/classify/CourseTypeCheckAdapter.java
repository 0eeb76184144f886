/*
 * Draws CourseType options as rows of a single popup row layout. Selected entries get a check icon
 * and orange text, and the others get an unchecked icon and dark grey text. setData replaces the
 * whole list and redraws every row.
 */
package com.drarorel.wdg.ui.classify;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.drarorel.wdg.R;
import com.drarorel.wdg.base.customview.recycleview.BaseAdapter;
import com.drarorel.wdg.base.customview.recycleview.BaseRecycleHolder;
import com.drarorel.wdg.ui.classify.bean.CourseType;

import java.util.List;

public class CourseTypeCheckAdapter extends BaseAdapter<CourseType> {
    private int layoutIndex;

    public CourseTypeCheckAdapter(Context context, List<CourseType> list) {
        super(context, list);
    }

    /**
     * Stores the given list reference as the data and notifies, so every row binds again.
     */
    public void setData(List<CourseType> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public CourseTypeCheckAdapter(Context context, List<CourseType> list, int layoutIndex) {
        super(context, list);
    }


    @Override
    public void convert(BaseRecycleHolder holder, CourseType entity, int position) {
        // Both branches set the icon and the text color because holders are recycled, so a row
        // that showed a selected entry has to be reset.
        if (entity.isSelect) {
            holder.setImageResource(R.id.image, R.drawable.pop_chose_icon);
            ((TextView) holder.getView(R.id.tv_content)).setTextColor(Color.parseColor("#FF9822"));
        } else {
            ((TextView) holder.getView(R.id.tv_content)).setTextColor(Color.parseColor("#ff333333"));
            holder.setImageResource(R.id.image, R.drawable.pop_no_chose_icon);
        }

        holder.setText(R.id.tv_content, entity.name);
    }

    @Override
    protected int getLayoutId(int position) {
        return R.layout.custom_item_popup2;
    }
}
