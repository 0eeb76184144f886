/*
 * Request body for the version check. It starts with a device value of "0" and the running app's
 * version. setCurversion returns the request for chaining; setDeviceinfo returns nothing.
 */
package com.drarorel.wdg.ui.home.bean;

import com.drarorel.wdg.base.App;
import com.drarorel.wdg.base.bean.BaseBean;

public class AppversionReq extends BaseBean {
    private String deviceinfo;
    private String curversion;

    public AppversionReq(){
        deviceinfo = "0";
        // This is read from App once, at construction, so a later change to App.versionName is not
        // seen unless setCurversion is called.
        curversion = App.versionName;
    }

    public String getCurversion() {
        return curversion;
    }

    public String getDeviceinfo() {
        return deviceinfo;
    }

    public AppversionReq setCurversion(String curversion) {
        this.curversion = curversion;
        return this;
    }

    public void setDeviceinfo(String deviceinfo) {
        this.deviceinfo = deviceinfo;
    }
}
