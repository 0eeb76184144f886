/*
 * Shows a course's description page. initData attaches an empty-state view model, passes the
 * CourseBean from the "data" argument to the view model and loads its descUrl into the layout's
 * WebView. Links tapped inside the page load in the same WebView instead of being handed
 * elsewhere.
 */
package com.drarorel.wdg.ui.classify.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.drarorel.wdg.BR;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.ui.BaseFragment;
import com.drarorel.wdg.base.ui.EmptyStateViewModel;
import com.drarorel.wdg.base.utils.WebViewUtils;
import com.drarorel.wdg.databinding.ClassifyIntroBinding;
import com.drarorel.wdg.ui.home.bean.CourseBean;

public class ClassifyIntroFragment extends BaseFragment<ClassifyIntroBinding, ClassifyIntroViewModel> {

    /**
     * Returning true after loading the URL itself tells the WebView that the navigation is
     * handled, so every link opens inside binding.webView.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            binding.webView.loadUrl(url);
            return true;
        }
    };

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_classify_intro;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        EmptyStateViewModel emptyStateVM = createViewModel(ClassifyIntroFragment.this, EmptyStateViewModel.class);
        viewModel.setNoDataVM(emptyStateVM);
        if (getArguments() != null) {
            // The course arrives as a Serializable under "data"; when there are no arguments or no
            // course, no page is loaded.
            CourseBean courseBean = (CourseBean) getArguments().getSerializable("data");
            viewModel.setData(courseBean);
            if (courseBean != null) {
                init(binding.webView, courseBean.descUrl);
            }
        }
    }


    @Override
    public void initViewObservable() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Loads the description page at descUrl into the WebView.
     */
    public void init(WebView webView, String url) {
        // 统一设置WebView
        WebViewUtils.setCommonWebView(webView);
        // 设置网页在WebView内加载
        webView.setWebViewClient(mWebViewClient);
        // 隐藏垂直滚动条
        webView.setVerticalScrollBarEnabled(false);
        //加载简介页面
        webView.loadUrl(url);
    }


}
