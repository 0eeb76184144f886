package com.drarorel.wdg.ui.mine.bean;

/**
 * 消息
 */
public class MessageBean {
    //消息id
    public String messageId;
    //消息内容
    public String content;
    //时间
    public String timeStr;
}
