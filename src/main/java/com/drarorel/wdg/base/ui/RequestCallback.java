package com.drarorel.wdg.base.ui;

/**
 * Hands a request's answer back to the view model that asked for it.
 */
public interface RequestCallback<T> {

    void onRequestSuccess(T t);

    void onRequestError(Throwable throwable);
}
