/*
 * Version-check reply with the package download link, version number, description text and a
 * forced-update flag.
 */
package com.drarorel.wdg.ui.home.bean;

public class AppVersionRes {

    public String updateUrl;
    public String versionNo;
    public boolean shouldForceUpdate;//是否强制更新
    public String versionDesc;

}
