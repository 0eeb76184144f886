package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for Umeng share's image (the share service is served nowhere): the image's address.
 */
public class UMImage {

    public final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
