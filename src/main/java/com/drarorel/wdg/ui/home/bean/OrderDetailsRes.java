/*
 * Order-details reply. The title, image, price, status, order number and times all arrive as
 * strings, not numbers or dates.
 */
package com.drarorel.wdg.ui.home.bean;

public class OrderDetailsRes {

    public String orderTitle;
    public String orderImageUrl;
    public String orderId;
    public String payTimeStr;
    public String orderTimeStr;
    public String orderNumStr;
    public String orderStatus;
    public String orderPrice;


}
