/*
 * Builds a dialog in code: a white vertical column holding a title, a content area that starts
 * with a message view, and a row of two equal-width buttons. Each of these starts hidden and
 * becomes visible only when given non-empty text. setCustomView replaces the content area with an
 * inflated layout, and setService refills the dialog with the contact phone message and a
 * dismissing button. setMessage, setCustomView and setService return the dialog so calls can be
 * chained.
 */
package com.drarorel.wdg.base.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarorel.wdg.base.ui.UserSessionManager;

/**
 * 简单的提示框：标题、内容（或自定义视图）、取消和确定两个按钮
 */
public class SimpleDialog extends Dialog {

    private final TextView titleView;
    private final TextView messageView;
    private final LinearLayout contentLayout;
    private final Button negativeButton;
    private final Button positiveButton;

    public SimpleDialog(Context context) {
        super(context);
        // The 16 dp padding is converted once. The message view uses half of it above and below.
        int padding = DensityUtil.dp2px(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(16);
        titleView.setGravity(Gravity.CENTER);
        titleView.setVisibility(View.GONE);
        root.addView(titleView);

        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        messageView = new TextView(context);
        messageView.setTextColor(Color.parseColor("#666666"));
        messageView.setTextSize(14);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(0, padding / 2, 0, padding / 2);
        messageView.setVisibility(View.GONE);
        contentLayout.addView(messageView);
        root.addView(contentLayout);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        negativeButton = new Button(context);
        positiveButton = new Button(context);
        negativeButton.setVisibility(View.GONE);
        positiveButton.setVisibility(View.GONE);
        // Width 0 with weight 1 splits the row equally. When one button is GONE, the other takes
        // the full width.
        buttons.addView(negativeButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(positiveButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        setContentView(root);
        if (getWindow() != null) {
            // A transparent window background leaves only the white root visible instead of the
            // dialog's default window background.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * This overload takes a String, so a String argument resolves here and updates titleView
     * rather than the window title.
     */
    public void setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public SimpleDialog setMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * 标题和内容的对齐方式，如 Gravity.LEFT
     */
    public void setMessageGravity(int gravity) {
        // The same gravity is applied to the title as well as the message.
        titleView.setGravity(gravity);
        messageView.setGravity(gravity);
    }

    /**
     * 文字为空时不显示该按钮
     */
    public void setPositiveButtom(String text, View.OnClickListener listener) {
        setButton(positiveButton, text, listener);
    }

    public void setNegativeButtom(String text, View.OnClickListener listener) {
        setButton(negativeButton, text, listener);
    }

    private void setButton(Button button, String text, View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(listener);
        // Visibility follows the text alone, so empty text hides the button even when a listener
        // is set.
        button.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * 用布局替换内容区
     */
    public SimpleDialog setCustomView(int layoutRes) {
        // This also detaches messageView, so later setMessage calls change a view that is not on
        // screen until setService adds it back.
        contentLayout.removeAllViews();
        contentLayout.addView(LayoutInflater.from(getContext()).inflate(layoutRes, contentLayout, false));
        return this;
    }

    /**
     * 客服：显示客服电话，点“确定”关闭
     */
    public SimpleDialog setService() {
        setTitle("客服电话");
        // After setCustomView, messageView has no parent and is appended below the custom view.
        // The parent check avoids adding a view that already has a parent, which would throw
        // IllegalStateException.
        if (messageView.getParent() == null) {
            contentLayout.addView(messageView);
        }
        setMessage(UserSessionManager.getInstance().getContactPhone());
        // Only the positive button is set here. The negative button keeps whatever was set on it
        // earlier.
        setPositiveButtom("确定", v -> dismiss());
        return this;
    }
}
