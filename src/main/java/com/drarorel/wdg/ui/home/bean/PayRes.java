/*
 * Payment reply that wraps the PayBean parameters under params.
 */
package com.drarorel.wdg.ui.home.bean;

public class PayRes {

    public PayBean params;


}
