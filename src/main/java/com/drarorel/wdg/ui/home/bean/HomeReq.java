/*
 * Home-page request body carrying the user token. The token starts empty, and setToken returns the
 * request for chaining.
 */
package com.drarorel.wdg.ui.home.bean;

import com.drarorel.wdg.base.bean.BaseBean;

public class HomeReq extends BaseBean {

    private String token;

    public HomeReq() {
        this.token = "";
    }

    public String getToken() {
        return token;
    }

    public HomeReq setToken(String token) {
        this.token = token;
        return this;
    }
}
