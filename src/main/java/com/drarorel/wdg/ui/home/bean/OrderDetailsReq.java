/*
 * Order-details request body with a token and an order id. Both start as empty strings rather than
 * null, and each setter returns the request so calls can chain.
 */
package com.drarorel.wdg.ui.home.bean;

import com.drarorel.wdg.base.bean.BaseBean;

public class OrderDetailsReq extends BaseBean {

    private String token;
    private String orderId;

    public OrderDetailsReq() {
        this.token = "";
        this.orderId = "";
    }


    public String getOrderId() {
        return orderId;
    }

    public String getToken() {
        return token;
    }

    public OrderDetailsReq setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public OrderDetailsReq setToken(String token) {
        this.token = token;
        return this;
    }
}
