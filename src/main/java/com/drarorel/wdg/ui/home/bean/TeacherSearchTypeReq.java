/*
 * Request body for a teacher keyword search, carrying a token and a keyword through chainable
 * setters that return this.
 */
package com.drarorel.wdg.ui.home.bean;

import com.drarorel.wdg.base.bean.BaseBean;

public class TeacherSearchTypeReq extends BaseBean {
    /**
     * The empty defaults keep both getters from returning null until a setter is given null.
     */
    private String token = "";
    private String keyword = "";

    public String getKeyword() {
        return keyword;
    }

    public String getToken() {
        return token;
    }

    public TeacherSearchTypeReq setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public TeacherSearchTypeReq setToken(String token) {
        this.token = token;
        return this;
    }
}
