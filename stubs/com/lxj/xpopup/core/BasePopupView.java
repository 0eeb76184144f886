// Stand-in for XPopup's popup view (the library is served by no registry): a FrameLayout that
// inflates its layout on the first show, lays it over the window's content right under the view it
// is anchored at, shades the rest of the screen below and closes on a tap on that shade.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {
    /** Set by XPopup.Builder: the view the popup opens under, the soft-input wish, the callback. */
    public View atView;
    public boolean autoOpenSoftInput;
    public XPopupCallback callback;
    private boolean created;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#80000000"));
        setOnClickListener(v -> dismiss());
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public BasePopupView show() {
        if (getParent() != null || atView == null) {
            return this;
        }
        ViewGroup content = atView.getRootView().findViewById(android.R.id.content);
        if (!created) {
            created = true;
            View impl = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            impl.setClickable(true);
            addView(impl);
            onCreate();
        }
        int[] anchor = new int[2];
        int[] origin = new int[2];
        atView.getLocationInWindow(anchor);
        content.getLocationInWindow(origin);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.topMargin = anchor[1] + atView.getHeight() - origin[1];
        content.addView(this, lp);
        onShow();
        if (callback != null) {
            callback.onShow();
        }
        if (autoOpenSoftInput) {
            EditText input = findEditText(this);
            if (input != null && input.requestFocus()) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
            }
        }
        return this;
    }

    public void dismiss() {
        if (getParent() == null) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (callback != null) {
            callback.onDismiss();
        }
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
