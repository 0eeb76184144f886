package com.drarorel.wdg.click;

import android.view.View;

/**
 * Click listener of the bindings: hands a click to the binding's callback with the id of the view
 * it was set on.
 */
public class ItemClickListener implements View.OnClickListener {

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    private final ClickCallback callback;
    private final int sourceId;

    public ItemClickListener(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback._internalCallbackOnClick(sourceId, view);
    }
}
