/*
 * Request body for registration: mobile number, password, SMS code, name and grade. Each is a
 * string that defaults to empty and is set through a setter that returns this.
 */
package com.drarorel.wdg.ui.mine.bean;

import com.drarorel.wdg.base.bean.BaseBean;
import com.drarorel.wdg.base.utils.Md5Utils;

public class RegisterReq extends BaseBean {
    //手机号
    private String mobile = "";
    //密码
    private String password = "";
    //验证码
    private String smscode = "";
    //姓名
    private String name = "";
    //年级
    private String grade = "";

    public String getGrade() {
        return grade;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getSmscode() {
        return smscode;
    }

    public RegisterReq setGrade(String grade) {
        this.grade = grade;
        return this;
    }

    public RegisterReq setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public RegisterReq setName(String name) {
        this.name = name;
        return this;
    }

    public RegisterReq setPassword(String password) {
        // Keeps only the Md5Utils.digest of the input, so getPassword returns the digested form.
        // Set it once from the raw text, because passing an already digested value back in would
        // digest it twice.
        this.password = Md5Utils.digest(password);
        return this;
    }

    public RegisterReq setSmscode(String smscode) {
        this.smscode = smscode;
        return this;
    }
}
