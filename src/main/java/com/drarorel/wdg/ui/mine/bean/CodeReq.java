/*
 * Request body for asking the server to send a verification code: a mobile number and an int code
 * type, set through setters that return this so calls can be chained.
 */
package com.drarorel.wdg.ui.mine.bean;

import com.drarorel.wdg.base.bean.BaseBean;

public class CodeReq extends BaseBean {
    //手机号
    private String mobile = "";
    //验证码类型
    private int type;

    public String getMobile() {
        return mobile;
    }

    public int getType() {
        return type;
    }

    public CodeReq setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public CodeReq setType(int type) {
        this.type = type;
        return this;
    }
}
