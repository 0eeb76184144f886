/*
 * Request body for the teacher list carrying only a token, empty by default, set fluently.
 */
package com.drarorel.wdg.ui.classify.bean;

import com.drarorel.wdg.base.bean.BaseBean;

public class TeacherListReq extends BaseBean {

    private String token = "";

    public String getToken() {
        return token;
    }

    public TeacherListReq setToken(String token) {
        this.token = token;
        return this;
    }
}
