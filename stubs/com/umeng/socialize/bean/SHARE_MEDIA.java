package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng share's platforms (the share service is served nowhere), each with the name
 * the share board shows.
 */
public enum SHARE_MEDIA {
    QQ("QQ"), QZONE("QQ空间"), WEIXIN("微信"), WEIXIN_CIRCLE("朋友圈");

    private final String label;

    SHARE_MEDIA(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
