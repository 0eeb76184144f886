/*
 * Request body for resetting a password with a mobile number, a new password and an SMS code,
 * built through setters that return this.
 */
package com.drarorel.wdg.ui.mine.bean;

import com.drarorel.wdg.base.bean.BaseBean;
import com.drarorel.wdg.base.utils.Md5Utils;

public class ForgetPasswordReq extends BaseBean {
    //手机号
    private String mobile = "";
    //密码
    private String password = "";
    //验证码
    private String smscode = "";

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }

    public String getSmscode() {
        return smscode;
    }

    public ForgetPasswordReq setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public ForgetPasswordReq setPassword(String password) {
        // Only the Md5Utils.digest result is kept, so getPassword returns the digested value. Pass
        // the raw text once, because a digested value passed back in would be digested again.
        this.password = Md5Utils.digest(password);
        return this;
    }

    public ForgetPasswordReq setSmscode(String smscode) {
        this.smscode = smscode;
        return this;
    }
}
