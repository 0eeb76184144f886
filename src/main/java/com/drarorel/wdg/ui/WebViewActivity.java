/*
 * Shows a web page: initData reads the title and URL extras and creates a StatusPageViewModel. It
 * gives that view model and the title to the WebViewModel for the title bar, then configures the
 * web view and loads the URL. initData uses binding and viewModel, so both must exist before it is
 * called.
 */
package com.drarorel.wdg.ui;

import android.os.Bundle;

import com.drarorel.wdg.BR;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.ui.BaseActivity;
import com.drarorel.wdg.base.ui.StatusPageViewModel;
import com.drarorel.wdg.base.utils.WebViewUtils;
import com.drarorel.wdg.databinding.WebViewBinding;

/**
 * Shows a web page. Extras: TITLE_TEXT for the title bar, WEB_URL for the page.
 */
public class WebViewActivity extends BaseActivity<WebViewBinding, WebViewModel> {

    public static final String TITLE_TEXT = "TITLE_TEXT";
    public static final String WEB_URL = "WEB_URL";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_webview;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        // Missing extras or a missing key give an empty title, not null.
        String title = extras == null ? "" : extras.getString(TITLE_TEXT, "");
        String url = extras == null ? null : extras.getString(WEB_URL);
        StatusPageViewModel titleViewModel = createViewModel(this, StatusPageViewModel.class);
        viewModel.setTitleViewModel(titleViewModel, title);

        WebViewUtils.setCommonWebView(binding.webView);
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }
}
