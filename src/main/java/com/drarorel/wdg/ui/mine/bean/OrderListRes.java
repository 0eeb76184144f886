/*
 * Response payload holding the list of orders, each an OrderBean.
 */
package com.drarorel.wdg.ui.mine.bean;

import java.util.ArrayList;

/**
 * 订单列表
 */
public class OrderListRes {
    public ArrayList<OrderBean> orderList;
}
