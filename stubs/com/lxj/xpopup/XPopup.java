// Stand-in for XPopup's entry point (the library is served by no registry): the builder that
// anchors a popup at a view, hands it its settings and callback and returns it ready to show.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {

    public static class Builder {
        private final Context context;
        private View atView;
        private boolean autoOpenSoftInput;
        private XPopupCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder atView(View view) {
            this.atView = view;
            return this;
        }

        public Builder autoOpenSoftInput(Boolean open) {
            this.autoOpenSoftInput = open != null && open;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            this.callback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.atView = atView;
            popupView.autoOpenSoftInput = autoOpenSoftInput;
            popupView.callback = callback;
            return popupView;
        }
    }
}
