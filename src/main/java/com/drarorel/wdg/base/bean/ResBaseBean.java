package com.drarorel.wdg.base.bean;

import java.io.Serializable;

/**
 * Response envelope: code "0" is success, info is the server's message, data the answer.
 */
public class ResBaseBean<T> implements Serializable {

    private String code;
    private String info;
    private T data;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public T getData() {
        return data;
    }
}
