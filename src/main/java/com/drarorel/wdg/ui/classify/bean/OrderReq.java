/*
 * Request body with courseId, price and token, all strings defaulting to empty and set by chained
 * setters that return this. Unlike CourseOrderReq it carries no plan id.
 */
package com.drarorel.wdg.ui.classify.bean;

import com.drarorel.wdg.base.bean.BaseBean;

public class OrderReq extends BaseBean {

    private String courseId = "";
    private String price = "";
    private String token = "";

    public String getCourseId() {
        return courseId;
    }

    public String getPrice() {
        return price;
    }

    public String getToken() {
        return token;
    }

    public OrderReq setCourseId(String courseId) {
        this.courseId = courseId;
        return this;
    }

    public OrderReq setPrice(String price) {
        this.price = price;
        return this;
    }

    public OrderReq setToken(String token) {
        this.token = token;
        return this;
    }
}
