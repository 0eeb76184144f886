// Stand-in for XPopup's part-shadow popup (the library is served by no registry): a popup shown
// under its anchor view, with the shade over the part of the screen below it (see BasePopupView).
package com.lxj.xpopup.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public abstract class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }
}
