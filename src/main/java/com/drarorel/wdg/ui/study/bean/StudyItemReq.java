package com.drarorel.wdg.ui.study.bean;

import com.drarorel.wdg.base.bean.BaseBean;

/**
 * Request body for the bought-course list of one study tab ("1" courses, "2" live). The setters
 * chain.
 */
public class StudyItemReq extends BaseBean {
    private String token = "";
    private String type = "";

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }

    public StudyItemReq setToken(String token) {
        this.token = token;
        return this;
    }

    public StudyItemReq setType(String type) {
        this.type = type;
        return this;
    }
}
