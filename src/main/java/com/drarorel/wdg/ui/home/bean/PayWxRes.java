/*
 * Payment reply that wraps the PayWxBean parameters under params.
 */
package com.drarorel.wdg.ui.home.bean;

public class PayWxRes {

    public PayWxBean params;

}
