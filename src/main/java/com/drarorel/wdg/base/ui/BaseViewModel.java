/*
 * Base ViewModel that pages bind to. Its requests to the page (show or hide the loading dialog,
 * open an activity, finish) are wrapped in single-use Event objects and sent through the LiveData
 * fields of UIChangeLiveData. The page's observe call routes them to its UIHost methods. Because
 * the page registers it as a LifecycleObserver, it also receives the page's create, resume and
 * destroy events through empty hooks that subclasses override.
 */
package com.drarorel.wdg.base.ui;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * 页面 ViewModel 的基类：跟随页面的生命周期，通过 UIChangeLiveData 请页面显示加载框、跳转和关闭
 */
public class BaseViewModel extends AndroidViewModel implements LifecycleObserver {

    /**
     * 空数据/无网络时显示的占位页，由页面通过 setNoDataVM 传入
     */
    public EmptyStateViewModel noDataVM;

    private final UIChangeLiveData uc = new UIChangeLiveData();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public UIChangeLiveData getUC() {
        return uc;
    }

    public void setNoDataVM(EmptyStateViewModel noDataVM) {
        this.noDataVM = noDataVM;
    }

    public void showDialog() {
        uc.set(uc.showDialogEvent, "加载中...");
    }

    public void dismissDialog() {
        // A new object each time makes every call a separate event.
        uc.set(uc.dismissDialogEvent, new Object());
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        uc.set(uc.startActivityEvent, new StartRequest(clz, bundle));
    }

    public void finish() {
        uc.set(uc.finishEvent, new Object());
    }

    /**
     * Invoked by the page's lifecycle, since BaseActivity and BaseFragment add this ViewModel as
     * an observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }

    /**
     * 页面创建后订阅 RxBus 事件
     */
    public void registerRxBus() {
    }

    /**
     * 页面销毁时取消订阅
     */
    public void removeRxBus() {
    }

    /**
     * 一次跳转请求
     */
    public static final class StartRequest {
        public final Class<?> clz;
        public final Bundle bundle;

        StartRequest(Class<?> clz, Bundle bundle) {
            this.clz = clz;
            this.bundle = bundle;
        }
    }

    /**
     * 只处理一次的事件，页面重新订阅时不会再次执行
     */
    public static final class Event<T> {
        public final T value;
        private boolean handled;

        Event(T value) {
            this.value = value;
        }

        /**
         * Returns true only on the first call. LiveData hands its latest value again to a new
         * observer, for example after a page is recreated, and that repeated delivery then returns
         * false.
         */
        public boolean take() {
            boolean first = !handled;
            handled = true;
            return first;
        }
    }

    /**
     * 响应 ViewModel 请求的页面
     */
    public interface UIHost {
        void showLoading(String title);

        void dismissLoading();

        void startActivity(Class<?> clz, Bundle bundle);

        void finishPage();
    }

    /**
     * 页面观察的事件
     */
    public static final class UIChangeLiveData {
        public final MutableLiveData<Event<String>> showDialogEvent = new MutableLiveData<>();
        public final MutableLiveData<Event<Object>> dismissDialogEvent = new MutableLiveData<>();
        public final MutableLiveData<Event<StartRequest>> startActivityEvent = new MutableLiveData<>();
        public final MutableLiveData<Event<Object>> finishEvent = new MutableLiveData<>();

        <T> void set(MutableLiveData<Event<T>> event, T value) {
            // setValue delivers at once but only on the main thread, so postValue is used from
            // other threads. Several posts made before the main thread runs deliver only the last
            // one.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                event.setValue(new Event<>(value));
            } else {
                event.postValue(new Event<>(value));
            }
        }

        /**
         * host 在 owner 活跃时执行这些请求
         */
        public void observe(LifecycleOwner owner, UIHost host) {
            // Each request is run only by the first observer that takes it.
            showDialogEvent.observe(owner, e -> {
                if (e.take()) host.showLoading(e.value);
            });
            dismissDialogEvent.observe(owner, e -> {
                if (e.take()) host.dismissLoading();
            });
            startActivityEvent.observe(owner, e -> {
                if (e.take()) host.startActivity(e.value.clz, e.value.bundle);
            });
            finishEvent.observe(owner, e -> {
                if (e.take()) host.finishPage();
            });
        }
    }
}
