/*
 * Request body for logging in with a mobile number and either a password or an SMS code, plus an
 * int login type. It is built through setters that return this.
 */
package com.drarorel.wdg.ui.mine.bean;

import com.drarorel.wdg.base.bean.BaseBean;
import com.drarorel.wdg.base.utils.Md5Utils;

public class LoginReq extends BaseBean {
    //手机号
    private String mobile = "";
    //密码
    private String password = "";
    //验证码
    private String smscode = "";
    //登录类型
    private int type;

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }

    public String getSmscode() {
        return smscode;
    }

    public int getType() {
        return type;
    }

    public LoginReq setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public LoginReq setPassword(String password) {
        // The raw password is never stored here, only its Md5Utils.digest result. Calling this
        // with the value returned by getPassword would digest it a second time.
        this.password = Md5Utils.digest(password);
        return this;
    }

    public LoginReq setSmscode(String smscode) {
        this.smscode = smscode;
        return this;
    }

    public LoginReq setType(int type) {
        this.type = type;
        return this;
    }
}
