// Stand-in for XPopup's popup callback (the library is served by no registry): told when a popup
// has been shown and when it has been dismissed.
package com.lxj.xpopup.interfaces;

public interface XPopupCallback {
    void onShow();

    void onDismiss();
}
