/*
 * List request body with a token and an int type. The token starts empty and the type at 0 until
 * set, and both setters return the request for chaining.
 */
package com.drarorel.wdg.ui.home.bean;

import com.drarorel.wdg.base.bean.BaseBean;

public class ListTypeReq extends BaseBean {

    private String token;
    private int type;

    public ListTypeReq() {
        this.token = "";
    }

    public String getToken() {
        return token;
    }

    public int getType() {
        return type;
    }

    public ListTypeReq setToken(String token) {
        this.token = token;
        return this;
    }

    public ListTypeReq setType(int type) {
        this.type = type;
        return this;
    }
}
