/*
 * Data-binding adapters that load a URL into an ImageView with Glide, either with rounded corners,
 * cropped to a circle, or plain. Each takes an optional placeholder.
 */
package com.drarorel.wdg.base.binding.adapter.image;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.wdg.base.utils.DensityUtil;

/**
 * 图片绑定：用 Glide 加载网络图片
 */
public class ImageBindingAdapter {

    /**
     * 圆角图片，radius 单位为 dp
     */
    @BindingAdapter(value = {"url", "placeholderRes", "radius"}, requireAll = false)
    public static void setUrlforRadius(ImageView imageView, String url, int placeholderRes, int radius) {
        // Because requireAll is false, any attribute a layout leaves out arrives as its default:
        // null for url and 0 for placeholderRes and radius.
        RequestOptions options = new RequestOptions().placeholder(placeholderRes);
        // A radius of 0 or less leaves the image untransformed. Otherwise the image is
        // center-cropped first, then its corners are rounded using the radius converted from dp to
        // pixels by DensityUtil.dp2px.
        if (radius > 0) {
            options = options.transform(new CenterCrop(),
                    new RoundedCorners(DensityUtil.dp2px(imageView.getContext(), radius)));
        }
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    /**
     * 圆形图片（头像）
     */
    @BindingAdapter(value = {"circleUrl", "placeholderRes"}, requireAll = false)
    public static void setImageCircleCrop(ImageView imageView, String url, int placeholderRes) {
        // circleCropTransform crops the image to fill a circle, and the placeholder is added to
        // those same options.
        Glide.with(imageView.getContext()).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholderRes))
                .into(imageView);
    }

    /**
     * Same as setUrlforRadius without a radius, but bound under the uri attribute.
     */
    @BindingAdapter(value = {"uri", "placeholderRes"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        Glide.with(imageView.getContext()).load(url)
                .apply(new RequestOptions().placeholder(placeholderRes))
                .into(imageView);
    }
}
