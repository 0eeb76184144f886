package com.baijiayun.videoplayer.ui.bean;

import java.io.Serializable;

/**
 * Stand-in for the live-class SDK's player settings (the SDK is served nowhere): the viewer's
 * name and id.
 */
public class VideoPlayerConfig implements Serializable {

    public String userName;
    public String userId;

    public VideoPlayerConfig(String userName, String userId) {
        this.userName = userName;
        this.userId = userId;
    }
}
