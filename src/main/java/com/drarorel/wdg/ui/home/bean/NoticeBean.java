/*
 * Notice entry with id, title, content and a time already formatted as a string.
 */
package com.drarorel.wdg.ui.home.bean;

public class NoticeBean {

    public String noticeId;
    public String title;
    public String content;
    public String timeStr;


}
