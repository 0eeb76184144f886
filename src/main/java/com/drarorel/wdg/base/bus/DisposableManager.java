/*
 * Keeps every registered RxBus subscription in one static CompositeDisposable for the whole
 * process; add and remove both ignore null.
 */
package com.drarorel.wdg.base.bus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 统一管理 RxBus 的订阅，remove 时取消订阅
 */
public class DisposableManager {
    /**
     * Nothing here clears the container, so a subscription stays held until remove is called with
     * it.
     */
    private static CompositeDisposable mSubscriptions = new CompositeDisposable();

    public static void add(Disposable disposable) {
        if (disposable != null) {
            mSubscriptions.add(disposable);
        }
    }

    public static void remove(Disposable disposable) {
        if (disposable != null) {
            mSubscriptions.remove(disposable);
        }
    }
}
