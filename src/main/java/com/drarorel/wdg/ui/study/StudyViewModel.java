/*
 * Backs the study screen container, holding the empty-state view model, a title view model and an
 * expanded flag. getBanner only checks the network: when offline it puts the network message into
 * the empty state and shows it, and when online it does nothing. setTitleViewModel fills the title
 * bar and calls getBanner once, while the title's refreshCommand only toggles expanded.
 */
package com.drarorel.wdg.ui.study;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;

import com.drarorel.wdg.R;
import com.drarorel.wdg.base.command.Action;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.http.NetworkUtil;
import com.drarorel.wdg.base.ui.BaseViewModel;
import com.drarorel.wdg.base.ui.EmptyStateViewModel;
import com.drarorel.wdg.base.ui.StatusPageViewModel;
import com.drarorel.wdg.ui.home.HomeRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class StudyViewModel extends BaseViewModel {

    public ObservableBoolean expanded = new ObservableBoolean(false);

    public StatusPageViewModel titleViewModel;

    public class BannerLoadingState{
        public ObservableBoolean visible = new ObservableBoolean(false);
    }

    public RelayCommand bannerCommand = new RelayCommand(
            new Action() {
                @Override
                public void call() {
                    // Runs getBanner, the same action as the empty-state button.
                    getBanner();
                }
            }
    );
    public BannerLoadingState loadingState = new BannerLoadingState();
    /**
     * Its action is empty, so binding it gives a command that does nothing.
     */
    public RelayCommand emptyCommand = new RelayCommand(
            new Action() {
                @Override
                public void call() {

                }
            }
    );

    private final HomeRepository bannerRepository;

    public StudyViewModel(@NonNull Application application) {
        super(application);
        bannerRepository = new HomeRepository();
    }

    private void getBanner() {
        // The online branch is empty, so calling this with a connection changes no state.
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            if (null != noDataVM) {
                noDataVM.emptyText.set("当前网络不可用，请检查网络连接");
                noDataVM.loading.set(true);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field after clearing makes a repeated onDestroy skip this step.
        if(null != disposables){
            disposables.clear();
            disposables = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private Disposable rxDisposable;

    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void registerRxBus() {
        super.registerRxBus();
    }


    @Override
    public void removeRxBus() {
        super.removeRxBus();
    }


    @Override
    public void setNoDataVM(EmptyStateViewModel noDataVM) {
        super.setNoDataVM(noDataVM);
        if (null != noDataVM) {
            // The empty-state button reruns the network check in getBanner.
            noDataVM.primaryCommand = new RelayCommand(new Action() {
                @Override
                public void call() {
                    getBanner();
                }
            });
        }
    }


    /**
     * titleViewModel must not be null, since its fields are written at once; the title becomes
     * "首页", the launcher icon is hidden and the subtitle shown.
     */
    public void setTitleViewModel(StatusPageViewModel titleViewModel) {
        this.titleViewModel = titleViewModel;
        titleViewModel.title.set("首页");
        titleViewModel.icon.set(ContextCompat.getDrawable(getApplication(), R.drawable.ic_launcher_foreground));
        titleViewModel.iconVisibility.set(View.GONE);
        titleViewModel.subtitleVisibility.set(View.VISIBLE);
        // The title's refresh action toggles expanded and does not reload anything.
        titleViewModel.refreshCommand = new RelayCommand(
                new Action() {
                    @Override
                    public void call() {
                        expanded.set(!expanded.get());
                    }
                }
        );
        //banner触发请求
        getBanner();
    }
}
