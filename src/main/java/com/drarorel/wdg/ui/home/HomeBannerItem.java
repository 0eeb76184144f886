/*
 * Holds the banner list for the home list's banner row and turns a tap into navigation. The tapped
 * banner is not passed in: the command reads the live Banner view from the view model's adapter
 * header binding and maps its current page back to an entry of banners.
 */
package com.drarorel.wdg.ui.home;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.drarorel.wdg.base.command.Action;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.ui.ViewModelHolder;
import com.drarorel.wdg.base.utils.ClassifyNavigator;
import com.drarorel.wdg.ui.WebViewActivity;
import com.drarorel.wdg.ui.home.bean.BannerBean;
import com.youth.banner.Banner;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * The banner row at the top of the home list. A tap opens the banner on show: its course when
 * jumpType is 1, otherwise its jumpUrl in the web page screen.
 */
public class HomeBannerItem extends ViewModelHolder<HomeViewModel> {

    public List<BannerBean> banners;
    public MutableLiveData<Boolean> active = new MutableLiveData<>(true);

    public RelayCommand bannerClick = new RelayCommand(new Action() {
        @Override
        public void call() {
            // Does nothing when there is nothing to show or before the header has been bound, so
            // an early tap never indexes an empty list.
            if (banners == null || banners.isEmpty() || viewModel.recommendAdapter.headerBinding == null) {
                return;
            }
            Banner banner = viewModel.recommendAdapter.headerBinding.bannerView;
            // With looping on, the pager has an extra page at each end, so the current item is
            // shifted back to a data index; with 3 banners, item 1 is banner 0.
            BannerBean bean = banners.get(BannerUtils.getRealPosition(banner.isInfiniteLoop(), banner.getCurrentItem(), banners.size()));
            if (bean.jumpType == 1) {
                ClassifyNavigator.jumpClassifyDetails(bean.courseId, null);
            } else if (!TextUtils.isEmpty(bean.jumpUrl)) {
                Bundle bundle = new Bundle();
                bundle.putString(WebViewActivity.TITLE_TEXT, bean.title);
                bundle.putString(WebViewActivity.WEB_URL, bean.jumpUrl);
                viewModel.startActivity(WebViewActivity.class, bundle);
            }
        }
    });

    public HomeBannerItem(@NonNull HomeViewModel viewModel, List<BannerBean> banners) {
        super(viewModel);
        this.banners = banners;
    }
}
