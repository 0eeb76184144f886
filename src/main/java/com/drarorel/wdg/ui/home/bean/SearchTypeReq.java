/*
 * Search request that adds an int type to the token and keyword. The token and keyword start empty
 * and the type at 0. Each setter returns the request, so new
 * SearchTypeReq().setKeyword(k).setType(t) builds it in one expression.
 */
package com.drarorel.wdg.ui.home.bean;

import com.drarorel.wdg.base.bean.BaseBean;

public class SearchTypeReq extends BaseBean {

    private String token;
    private String keyword;
    private int type;

    public SearchTypeReq() {
        this.token = "";
        this.keyword = "";
    }

    public String getKeyword() {
        return keyword;
    }

    public String getToken() {
        return token;
    }

    public int getType() {
        return type;
    }

    public SearchTypeReq setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SearchTypeReq setToken(String token) {
        this.token = token;
        return this;
    }

    public SearchTypeReq setType(int type) {
        this.type = type;
        return this;
    }
}
