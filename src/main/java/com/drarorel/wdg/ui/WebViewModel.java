package com.drarorel.wdg.ui;

import android.app.Application;

import androidx.annotation.NonNull;

import com.drarorel.wdg.base.ui.BaseViewModel;
import com.drarorel.wdg.base.ui.StatusPageViewModel;

/**
 * Backs the web page screen: only the title bar is bound, the page itself is loaded by the
 * activity.
 */
public class WebViewModel extends BaseViewModel {

    public StatusPageViewModel titleViewModel;

    public WebViewModel(@NonNull Application application) {
        super(application);
    }

    public void setTitleViewModel(StatusPageViewModel titleViewModel, String title) {
        this.titleViewModel = titleViewModel;
        this.titleViewModel.title.set(title);
    }
}
