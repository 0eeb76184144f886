/*
 * Profile data for the edit screen: avatar URL, nickname, real name, int gender and description
 * text.
 */
package com.drarorel.wdg.ui.mine.bean;

/**
 * 编辑资料
 */
public class EditBean {
    private String avatarUrl = "";
    private String name = "";
    private String realName = "";
    private int gender;
    private String desStr = "";

    /**
     * Each string getter returns an empty string in place of null, so a null passed to a setter
     * never reaches callers as null.
     */
    public String getAvatarUrl() {
        return avatarUrl == null ? "" : avatarUrl;
    }

    public String getDesStr() {
        return desStr == null ? "" : desStr;
    }

    public int getGender() {
        return gender;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    /**
     * Unlike the other setters this one returns void, so it cannot be used in a chain.
     */
    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public EditBean setDesStr(String desStr) {
        this.desStr = desStr;
        return this;
    }

    public EditBean setGender(int gender) {
        this.gender = gender;
        return this;
    }

    public EditBean setName(String name) {
        this.name = name;
        return this;
    }

    public EditBean setRealName(String realName) {
        this.realName = realName;
        return this;
    }
}
