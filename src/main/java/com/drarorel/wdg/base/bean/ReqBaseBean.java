package com.drarorel.wdg.base.bean;

import com.drarorel.wdg.base.utils.Md5Utils;
import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Request envelope: the body, the time it was signed and the signature, MD5 of the body's JSON
 * followed by the timestamp. The server computes the same and refuses a request that differs.
 */
public class ReqBaseBean<T> implements Serializable {

    private T body;
    private String timestamp;
    private String sign;

    public ReqBaseBean<T> setBodyAndSgn(T body) {
        this.body = body;
        this.timestamp = String.valueOf(System.currentTimeMillis());
        this.sign = Md5Utils.digest(new Gson().toJson(body) + timestamp);
        return this;
    }
}
