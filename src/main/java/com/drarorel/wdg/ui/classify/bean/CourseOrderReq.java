/*
 * Request body for ordering a course under a given plan, carrying planId, courseId, price and
 * token as strings that all default to empty. Each setter returns this so a request is built in
 * one chained expression, and price is passed through as given with no parsing or check here.
 */
package com.drarorel.wdg.ui.classify.bean;

import com.drarorel.wdg.base.bean.BaseBean;

public class CourseOrderReq extends BaseBean {

    private String planId = "";
    private String courseId = "";
    private String price = "";
    private String token = "";

    public String getCourseId() {
        return courseId;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPrice() {
        return price;
    }

    public String getToken() {
        return token;
    }

    public CourseOrderReq setCourseId(String courseId) {
        this.courseId = courseId;
        return this;
    }

    public CourseOrderReq setPlanId(String planId) {
        this.planId = planId;
        return this;
    }

    public CourseOrderReq setPrice(String price) {
        this.price = price;
        return this;
    }

    public CourseOrderReq setToken(String token) {
        this.token = token;
        return this;
    }
}
