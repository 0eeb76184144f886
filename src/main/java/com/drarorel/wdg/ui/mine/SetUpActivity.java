/*
 * Settings screen: initData hands a title view model to SetUpViewModel, computes the cache size
 * off the main thread, and opens a confirm dialog whenever clearCacheDialogOpen changes.
 * Confirming clears all cache through CacheUtils and then computes the size again, so the shown
 * value follows the clear.
 */
package com.drarorel.wdg.ui.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.Observable;

import com.drarorel.wdg.BR;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.ui.BaseActivity;
import com.drarorel.wdg.base.ui.StatusPageViewModel;
import com.drarorel.wdg.base.utils.CacheUtils;
import com.drarorel.wdg.base.utils.SimpleDialog;
import com.drarorel.wdg.databinding.SettingActivityBinding;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class SetUpActivity extends BaseActivity<SettingActivityBinding, SetUpViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // The title view model is scoped to this activity and passed into the screen's view model.
        StatusPageViewModel titleViewModel = createViewModel(this, StatusPageViewModel.class);
        viewModel.setTitleViewModel(titleViewModel);

        setCacheSize();

        // Fires on any change, in either direction, so each toggle of the flag opens the dialog.
        viewModel.clearCacheDialogOpen.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                clearCache();
            }
        });
        viewModel.enabled.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
            }
        });
    }


    public void setCacheSize() {
        // The size is computed on an io worker so file scanning stays off the main thread. If it
        // throws, cacheSize keeps its previous value, and the finally block disposes the worker
        // after this one run.
        Scheduler.Worker worker = Schedulers.io().createWorker();
        //it will run in background thread
        worker.schedule(() -> {
            try {
                viewModel.cacheSize.set(CacheUtils.getTotalCacheSize(getApplication()));
            } catch (Exception e) {
            } finally {
                // Hands the worker's thread back to the pool.
                worker.dispose();
            }
        });

        // Scheduling returns before the task runs, so the logged state depends on whether the
        // background job has finished yet.
        Log.e("setupacivity", " value is:" + worker.isDisposed());
    }

    public void clearCache() {
        SimpleDialog dialog = new SimpleDialog(this);
        dialog.setTitle("清除缓存");
        dialog.setNegativeButtom(getApplication().getString(R.string.cancle), new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setPositiveButtom(getApplication().getString(R.string.ensure), new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The cache is cleared before the size is computed again, so the refreshed value
                // reflects the cleared cache.
                CacheUtils.clearAllCache(getApplication());
                dialog.dismiss();
                setCacheSize();
            }
        });
        dialog.show();
    }


}
