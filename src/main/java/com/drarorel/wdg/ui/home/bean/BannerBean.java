/*
 * Home banner entry with its image, title, jump type and the course or URL to open.
 */
package com.drarorel.wdg.ui.home.bean;

public class BannerBean {

    public String bannerId;
    public String imageUrl;
    public String title;
    public int jumpType;
    public String courseId;
    public String jumpUrl;

}
