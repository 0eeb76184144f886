/*
 * Payment parameters carried as a single order string.
 */
package com.drarorel.wdg.ui.home.bean;

public class PayBean {

    public String orderStr;

}
