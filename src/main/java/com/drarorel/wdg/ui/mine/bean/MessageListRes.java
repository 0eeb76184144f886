/*
 * Response payload holding the list of messages, each a MessageBean.
 */
package com.drarorel.wdg.ui.mine.bean;

import java.util.ArrayList;

/**
 * 消息列表
 */
public class MessageListRes {
    public ArrayList<MessageBean> messageList;
}
