/*
 * Login response: the session token, a contact phone number and the address of the about-us page.
 */
package com.drarorel.wdg.ui.mine.bean;

public class LoginRes {
    //token
    public String token = "";
    //联系电话
    public String contactPhone = "";
    //关于我们地址
    public String aboutUsUrl = "";
}
