/*
 * Request body for saving profile edits. It picks up the current session token when constructed
 * and carries the edited fields through setters that return this.
 */
package com.drarorel.wdg.ui.mine.bean;

import com.drarorel.wdg.base.bean.BaseBean;
import com.drarorel.wdg.base.ui.UserSessionManager;

/**
 * 编辑资料
 */
public class EditReq extends BaseBean {
    private String token;
    private String name = "";
    private String realName = "";
    private int gender = 0;
    private String desStr = "";

    public EditReq(){
        // The token is read once, at construction, so a token that changes later is not seen
        // unless setToken is called.
        this.token = UserSessionManager.getInstance().getToken();
    }

    /**
     * Unlike EditBean, these getters return the fields exactly as stored, so a null passed to a
     * setter comes back as null.
     */
    public String getDesStr() {
        return desStr;
    }

    public int getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public String getRealName() {
        return realName;
    }

    public String getToken() {
        return token;
    }

    public EditReq setDesStr(String desStr) {
        this.desStr = desStr;
        return this;
    }

    public EditReq setGender(int gender) {
        this.gender = gender;
        return this;
    }

    public EditReq setName(String name) {
        this.name = name;
        return this;
    }

    public EditReq setRealName(String realName) {
        this.realName = realName;
        return this;
    }

    public EditReq setToken(String token) {
        this.token = token;
        return this;
    }
}
