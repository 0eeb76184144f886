package com.drarorel.wdg.base.bean;

/**
 * RxBus 事件
 */
public class LoginSuccessful {
}
