/*
 * Serializable lesson inside a course or teaching plan. It holds video and live-room ids, playback
 * tokens, time strings and play status. The learned and living flags are strings, not booleans.
 */
package com.drarorel.wdg.ui.home.bean;

import java.io.Serializable;

public class CourseItemBean implements Serializable {
    public String videoId;
    public long roomID;
    public String videoToken;
    public String itemId;
    public String name;
    public String hasLearn;
    public String isLiving;
    public long duration;
    public int type;

    public String playUrl;
    public String playBackToken;
    public String playBackClassId;
    public String userNumber;
    public String startTimeStr;
    public String endTimeStr;

    public int playStatus;

    public String apiSign;

}
