/*
 * Response for an order: its id and whether it is free.
 */
package com.drarorel.wdg.ui.classify.bean;

public class OrderRes {
    public String orderId;
    public boolean isFreeOrder;//是否当前为免费订单，true免费，false不免费
}
