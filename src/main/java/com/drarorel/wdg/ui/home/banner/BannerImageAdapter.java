/*
 * Feeds banner beans into a banner adapter: each page gets a holder inflated from
 * banner_image_title, shows the bean's title and loads the bean's image with Glide.
 */
package com.drarorel.wdg.ui.home.banner;

import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.App;
import com.drarorel.wdg.base.utils.DensityUtil;
import com.drarorel.wdg.ui.home.bean.BannerBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<BannerBean, BannerViewHolder> {

    public BannerImageAdapter(List<BannerBean> datas) {
        super(datas);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
       holder.titleView.setText(data.title);

        // The title is set before this check, so a page without a context still shows its text but
        // no image.
        if (holder.itemView.getContext() == null) {
            return;
        }

        // The corner radius is 20dp converted to pixels with the application context rather than
        // the view's own context.
        Glide.with(holder.itemView.getContext())
                .load(data.imageUrl)
                .apply(new RequestOptions().transforms(new RoundedCorners(DensityUtil.dp2px(App.getInstance(),20f))))
                .into(holder.bannerImage);


    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(BannerUtils.getView(parent, R.layout.banner_image_title));
    }
}
