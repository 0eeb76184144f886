/*
 * LinearLayout that keeps the three standard view constructors and adds no behavior of its own, so
 * layouts can inflate it by class name.
 */
package com.drarorel.wdg.base.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 网页页面的根布局
 */
public class CustomLinearLayout extends LinearLayout {

    public CustomLinearLayout(Context context) {
        super(context);
    }

    /**
     * This is the constructor the layout inflater calls when it creates the view from XML.
     */
    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
