/*
 * Stand-in for TipLoadDialog of the dialog-tip library (com.xiaokun.dialogtiplib), which no
 * registry serves: a small dialog with a message, a spinner while its type is 1 (loading), and a
 * background the caller picks. Only the members the app calls.
 */
package com.xiaokun.dialogtiplib.dialog_tip;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class TipLoadDialog extends Dialog {

    private final LinearLayout root;
    private final ProgressBar progress;
    private final TextView message;

    public TipLoadDialog(Context context) {
        super(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);
        progress = new ProgressBar(context);
        root.addView(progress);
        message = new TextView(context);
        message.setTextColor(Color.WHITE);
        message.setGravity(Gravity.CENTER);
        root.addView(message);
        setContentView(root);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public TipLoadDialog setBackground(int drawableRes) {
        root.setBackgroundResource(drawableRes);
        return this;
    }

    /** Type 1 is loading: the spinner shows beside the message; other types show the message alone. */
    public TipLoadDialog setMsgAndType(String msg, int type) {
        message.setText(msg);
        progress.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        return this;
    }
}
