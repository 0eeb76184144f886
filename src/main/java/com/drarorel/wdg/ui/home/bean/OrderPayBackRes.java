/*
 * Payback reply holding the amount as a string.
 */
package com.drarorel.wdg.ui.home.bean;

public class OrderPayBackRes {

    public String paybackPrice;
}
