/*
 * Binds a list of CourseType entries into rows of the custom_item_popup layout, showing each
 * entry's name and, in layout style 1, coloring it by its isSelect flag. The two-argument
 * constructor defaults to style 1, and setData swaps the backing list and refreshes every row.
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

public class CourseTypeTextAdapter extends BaseAdapter<CourseType> {

    private int layoutStyle;



    public CourseTypeTextAdapter(Context context, List<CourseType> datas ) {
        this(context,datas,1);
    }

    public void setData(List<CourseType> list){
        this.mData = list;
        notifyDataSetChanged();
    }

    public CourseTypeTextAdapter(Context context, List<CourseType> datas, int layoutStyle) {
        super(context, datas);
        this.layoutStyle = layoutStyle;
    }


    @Override
    public void convert(BaseRecycleHolder holder, CourseType data, int position) {
        // Both branches set a color so a reused row never keeps the previous entry's highlight; in
        // any other style the color is never set here and stays as the layout gives it.
        if (layoutStyle == 1){
            if (data.isSelect){
                ((TextView) holder.getView(R.id.tv_content)).setTextColor(Color.parseColor("#FF9822"));
            }else {
                ((TextView) holder.getView(R.id.tv_content)).setTextColor(Color.parseColor("#ff333333"));
            }
        }
        holder.setText(R.id.tv_content,data.name);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.custom_item_popup;
    }
}
