package com.drarorel.wdg.base.binding.banner;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.drarorel.wdg.ui.home.banner.BannerImageAdapter;
import com.drarorel.wdg.ui.home.bean.BannerBean;
import com.youth.banner.Banner;

import java.util.List;

/**
 * Binding adapters of the home banner: its pages, and whether it turns them by itself.
 */
public class BannerBindings {

    /**
     * Shows one page per banner. A tap on a page is handed to the row around the banner, whose
     * click opens the banner on show.
     */
    @BindingAdapter("banners")
    public static void setBanner(Banner banner, List<BannerBean> banners) {
        if (banners == null) {
            return;
        }
        banner.setAdapter(new BannerImageAdapter(banners));
        banner.setOnBannerListener((data, position) -> {
            if (banner.getParent() instanceof View) {
                ((View) banner.getParent()).performClick();
            }
        });
    }

    @BindingAdapter("active")
    public static void setBanner(Banner banner, Boolean active) {
        if (active == null) {
            return;
        }
        if (active) {
            banner.start();
        } else {
            banner.stop();
        }
    }
}
