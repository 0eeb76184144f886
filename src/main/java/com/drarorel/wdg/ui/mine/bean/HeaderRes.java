/*
 * Response payload for an avatar change. getAvatarUrl returns an empty string in place of null.
 */
package com.drarorel.wdg.ui.mine.bean;

/**
 * 修改头像
 */
public class HeaderRes {
    private String avatarUrl = "";

    public String getAvatarUrl() {
        if (avatarUrl == null) {
            return "";
        }
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
