/*
 * Builds a horizontal row of equally wide tabs, each an icon above a label, added one at a time
 * through addItem. selectTab keeps a single selected index, restyles the old and new tab through
 * showState and then tells the listener. Tapping a tab goes through the same selectTab. No tab is
 * selected until selectTab is first called.
 */
package com.drarorel.wdg.base.customview.bottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarorel.wdg.base.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏：每个标签一个图标和一行文字，点击时切换选中的标签并通知监听者
 */
public class BottomNavigationBar extends LinearLayout {

    public static final int ACTIVE_COLOR = Color.parseColor("#FF9822");
    public static final int INACTIVE_COLOR = Color.parseColor("#999999");

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    private final List<LinearLayout> items = new ArrayList<>();
    private OnTabSelectedListener listener;
    private int selectedPosition = -1;

    public BottomNavigationBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomNavigationBar addItem(int iconRes, String label) {
        // Taken before the item is added, so the first tab gets 0, the second 1, and so on. The
        // click handler keeps that index.
        final int position = items.size();
        Context context = getContext();
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(VERTICAL);
        item.setGravity(Gravity.CENTER);
        int padding = DensityUtil.dp2px(context, 4);
        item.setPadding(0, padding, 0, padding);
        ImageView icon = new ImageView(context);
        icon.setImageResource(iconRes);
        int size = DensityUtil.dp2px(context, 22);
        item.addView(icon, new LayoutParams(size, size));
        TextView text = new TextView(context);
        text.setText(label);
        text.setTextSize(12);
        text.setGravity(Gravity.CENTER);
        item.addView(text);
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(position);
            }
        });
        items.add(item);
        // Width 0 with weight 1 splits the bar evenly; with four tabs, each gets a quarter of the
        // width.
        addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // Runs after items.add because showState looks the tab up by index. Every new tab starts
        // unselected.
        showState(position, false);
        return this;
    }

    public BottomNavigationBar setTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 选中一个标签；已选中时不重复通知
     */
    public void selectTab(int position) {
        // Re-selecting the current tab, or any index outside 0..size-1, does nothing, so the
        // listener only hears real changes.
        if (position == selectedPosition || position < 0 || position >= items.size()) {
            return;
        }
        // -1 means nothing was selected yet, so the first call has no old tab to restyle.
        if (selectedPosition >= 0) {
            showState(selectedPosition, false);
        }
        selectedPosition = position;
        showState(position, true);
        if (listener != null) {
            listener.onTabSelected(position);
        }
    }

    private void showState(int position, boolean selected) {
        LinearLayout item = items.get(position);
        item.setSelected(selected);
        // Relies on the child order that addItem sets up: child 0 is the icon and child 1 is the
        // label.
        item.getChildAt(0).setAlpha(selected ? 1f : 0.4f);
        ((TextView) item.getChildAt(1)).setTextColor(selected ? ACTIVE_COLOR : INACTIVE_COLOR);
    }
}
