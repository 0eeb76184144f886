/*
 * Reports share outcomes from the Umeng share SDK on the details activity. Failure and cancel each
 * show a short toast, while start and success are ignored.
 */
package com.drarorel.wdg.ui.classify.details;

import com.drarorel.wdg.base.utils.ToastUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareResultListener implements UMShareListener {
    /**
     * Held only as the Context for the toasts.
     */
    final ClassifyDetailsActivity activity;

    ShareResultListener(ClassifyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    @Override
    public void onResult(SHARE_MEDIA platform) {

    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        ToastUtils.shortToast(activity, "失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        ToastUtils.shortToast(activity, "取消");
    }

}
