package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Stand-in for Umeng share's share board (the share service is served nowhere): open() shows the
 * given platforms in a list under the page's title, text and address; the chosen platform is handed to the
 * listener (onStart, then onResult), closing the board without a choice reports onCancel.
 */
public class ShareAction {

    private final Activity activity;
    private UMWeb media;
    private SHARE_MEDIA[] platforms = new SHARE_MEDIA[0];
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.platforms = platforms;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void open() {
        String[] names = new String[platforms.length];
        for (int i = 0; i < platforms.length; i++) {
            names[i] = platforms[i].toString();
        }
        new AlertDialog.Builder(activity)
                .setTitle(media == null ? null : media.title + "\n" + media.description + "\n" + media.url)
                .setItems(names, (dialog, which) -> {
                    if (listener != null) {
                        listener.onStart(platforms[which]);
                        listener.onResult(platforms[which]);
                    }
                })
                .setOnCancelListener(dialog -> {
                    if (listener != null) {
                        listener.onCancel(null);
                    }
                })
                .show();
    }
}
