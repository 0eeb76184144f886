/*
 * Stand-in for the image selector library (com.yuyh.library.imgsel, not served by any registry):
 * the loader the app hands in to draw pictures.
 */
package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
