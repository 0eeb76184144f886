/*
 * Search request body with a token and a keyword, both starting as empty strings. Each setter
 * returns the request, so calls chain.
 */
package com.drarorel.wdg.ui.home.bean;

import com.drarorel.wdg.base.bean.BaseBean;

public class SearchReq extends BaseBean {

    private String token;
    private String keyword;

    public SearchReq() {
        this.token = "";
        this.keyword = "";
    }

    public String getKeyword() {
        return keyword;
    }

    public String getToken() {
        return token;
    }

    public SearchReq setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SearchReq setToken(String token) {
        this.token = token;
        return this;
    }
}
