package com.drarorel.wdg.base.alipay;

/**
 * Told when an Alipay payment is done; resultStatus is the pay SDK's status code.
 */
public interface PayListener {

    void onPaySuccess(String resultStatus);
}
