/*
 * Request body for course details, built by chaining the setters, each of which returns this.
 * Fields start as empty strings except type, which defaults to "0" when the caller never sets it.
 */
package com.drarorel.wdg.ui.classify.bean;

import com.drarorel.wdg.base.bean.BaseBean;

public class ClassifyDetailsReq extends BaseBean {
    private String token = "";
    private String courseId = "";
    private String type = "0";

    public String getCourseId() {
        return courseId;
    }

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }

    public ClassifyDetailsReq setCourseId(String courseId) {
        this.courseId = courseId;
        return this;
    }

    public ClassifyDetailsReq setToken(String token) {
        this.token = token;
        return this;
    }

    public ClassifyDetailsReq setType(String type) {
        this.type = type;
        return this;
    }
}
