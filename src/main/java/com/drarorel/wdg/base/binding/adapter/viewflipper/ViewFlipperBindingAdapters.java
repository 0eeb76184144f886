/*
 * Binding adapter that rebuilds a ViewFlipper's children from a notice list on every bind. It adds
 * one single-line, end-ellipsized TextView per notice and starts automatic flipping only when
 * there is more than one.
 */
package com.drarorel.wdg.base.binding.adapter.viewflipper;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.databinding.BindingAdapter;

import com.drarorel.wdg.ui.home.bean.NoticeBean;

import java.util.List;

/**
 * Fills a ViewFlipper with one line per notice title; more than one line take turns.
 */
public class ViewFlipperBindingAdapters {

    @BindingAdapter("notices")
    public static void setViewFlipper(ViewFlipper flipper, List<NoticeBean> notices) {
        // Stopping and clearing first means every bind starts from an empty flipper, so a null
        // list leaves no old lines behind.
        flipper.stopFlipping();
        flipper.removeAllViews();
        if (notices == null) {
            return;
        }
        for (NoticeBean notice : notices) {
            TextView line = new TextView(flipper.getContext());
            line.setText(notice.title);
            line.setSingleLine(true);
            line.setEllipsize(TextUtils.TruncateAt.END);
            line.setGravity(Gravity.CENTER_VERTICAL);
            line.setTextColor(Color.parseColor("#333333"));
            // The one-argument setTextSize is in sp.
            line.setTextSize(14);
            flipper.addView(line);
        }
        // Lines turn every 3000 ms. A single line stays still, and an empty list leaves the
        // flipper empty.
        if (notices.size() > 1) {
            flipper.setFlipInterval(3000);
            flipper.startFlipping();
        }
    }
}
