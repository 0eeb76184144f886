package com.drarorel.wdg.ui.home.bean;

import com.drarorel.wdg.base.bean.BaseBean;

/**
 * Payment request body with a token, an order id and an int type. The token and order id start
 * empty and the type at 0. Each setter returns the request, so a chain like
 * setToken(t).setOrderId(id).setType(n) builds it in one expression.
 */
public class PayBeanReq extends BaseBean {

    private String token;
    private int type;
    private String orderId;

    public PayBeanReq() {
        this.token = "";
        this.orderId = "";
    }

    public String getOrderId() {
        return orderId;
    }

    public String getToken() {
        return token;
    }

    public int getType() {
        return type;
    }

    public PayBeanReq setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public PayBeanReq setToken(String token) {
        this.token = token;
        return this;
    }

    public PayBeanReq setType(int type) {
        this.type = type;
        return this;
    }
}
