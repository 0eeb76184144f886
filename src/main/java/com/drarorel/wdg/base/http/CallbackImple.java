package com.drarorel.wdg.base.http;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Retrofit callback reduced to two outcomes: a parsed body, or an error (no connection, an HTTP
 * status other than 2xx, an empty or unreadable body).
 */
public abstract class CallbackImple<T> implements Callback<T> {

    public abstract void onSuccess(Call<T> call, T t);

    public abstract void onError(Call<T> call, Throwable t);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful() && response.body() != null) {
            onSuccess(call, response.body());
        } else {
            onError(call, new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onError(call, t);
    }
}
