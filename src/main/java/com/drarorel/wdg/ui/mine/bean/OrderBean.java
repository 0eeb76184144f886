/*
 * One order entry with id, title, int status, price and display strings. It implements
 * Serializable so an instance can be serialized whole.
 */
package com.drarorel.wdg.ui.mine.bean;

import java.io.Serializable;

/**
 * 订单
 */
public class OrderBean implements Serializable {
    //订单id
    public String orderId;
    //订单标题
    public String orderTitle;
    //订单状态
    public int orderStatus;
    //价格
    public String orderPrice;
    //日期
    public String orderTimeStr;
    public String orderNumStr;
    public String orderImageUrl;
}
