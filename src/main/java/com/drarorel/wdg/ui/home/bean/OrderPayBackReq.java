/*
 * Request body for a payback on an order, carrying a token, an order id and reason text. All three
 * start as empty strings rather than null, and each setter returns the request, so new
 * OrderPayBackReq().setOrderId(id).setReason(r) builds it in one expression.
 */
package com.drarorel.wdg.ui.home.bean;

import com.drarorel.wdg.base.bean.BaseBean;

public class OrderPayBackReq extends BaseBean {

    private String token;
    private String orderId;
    private String reason;

    public OrderPayBackReq() {
        this.token = "";
        this.orderId = "";
        this.reason = "";
    }


    public String getOrderId() {
        return orderId;
    }

    public String getReason() {
        return reason;
    }

    public String getToken() {
        return token;
    }

    public OrderPayBackReq setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public OrderPayBackReq setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public OrderPayBackReq setToken(String token) {
        this.token = token;
        return this;
    }
}
