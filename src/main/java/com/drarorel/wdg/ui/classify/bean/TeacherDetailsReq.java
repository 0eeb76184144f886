/*
 * Request body for one teacher's details, holding a teacher id and a token that both default to
 * empty strings and are set by chained setters returning this.
 */
package com.drarorel.wdg.ui.classify.bean;

import com.drarorel.wdg.base.bean.BaseBean;

public class TeacherDetailsReq extends BaseBean {
    private String token = "";
    private String teacherId = "";

    public String getTeacherId() {
        return teacherId;
    }

    public String getToken() {
        return token;
    }

    public TeacherDetailsReq setTeacherId(String teacherId) {
        this.teacherId = teacherId;
        return this;
    }

    public TeacherDetailsReq setToken(String token) {
        this.token = token;
        return this;
    }
}
