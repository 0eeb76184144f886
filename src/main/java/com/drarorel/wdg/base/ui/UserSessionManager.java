/*
 * Reads and writes the logged-in user's profile in the USER_FILE preferences file through
 * SharePreferenceUtil, one key per value, behind a lazily created singleton. Login state is
 * derived from the stored token. clearLogin resets the profile keys to their empty defaults but
 * leaves the first-display flags and the flight time start in place.
 */
package com.drarorel.wdg.base.ui;

import android.text.TextUtils;

import com.drarorel.wdg.base.utils.SharePreferenceUtil;

public class UserSessionManager {

    private static UserSessionManager instance;

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized UserSessionManager getInstance(){
        if (instance==null) {
            instance = new UserSessionManager();
        }
        return instance;
    }


    private String  getUserSessionId() {
        return "";
    }


    /**
     * 判断用户是否登录
     */
    public boolean isUserLogged() {
        // A token that was never saved comes back as the empty-string default, so it also counts
        // as logged out.
        String token = getToken();
        if (TextUtils.isEmpty(token)) {
            //未登录
            return false;
        }
        // A stored "0" is also treated as logged out. For example, "0" gives false, while any
        // other non-empty token such as "abc" gives true.
        if ("0".equals(token)) {
            //未登录
            return false;
        }
        return true;
    }

    /**
     * 保存首次显示标记
     */
    public void saveIsFirst(boolean isFirst) {
        SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.USER_FILE, "isFirst", isFirst);
    }

    /**
     * 获取首次显示标记
     */
    public Boolean getIsFirst() {
        // The Boolean default makes SharePreferenceUtil use getBoolean, so the cast holds, and an
        // unset flag reads as false.
        return (Boolean) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.USER_FILE, "isFirst", false);
    }

    /**
     * 设置 我的页面 首次显示标记
     */
    public void saveFirstMine(boolean firstMine){
        // Like the isFirst flag, this flag defaults to false and clearLogin leaves it alone.
        SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.USER_FILE, "firstMine", firstMine);
    }

    /**
     * 获取 我的页面 首次显示标记
     */
    public Boolean getFirstMine(){
        return (Boolean) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.USER_FILE, "firstMine", false);
    }

    /**
     * 获取用户token
     */
    public String getToken() {
        // The String default selects getString, so an unset token returns "", which isUserLogged
        // treats as logged out.
        return (String) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.USER_FILE, "token", "");
    }

    /**
     * 保存token
     */
    public void saveToken(String token) {
        SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.USER_FILE, "token", token);
    }

    /**
     * 获取用户名
     */
    public String getName() {
        return (String) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.USER_FILE, "name", "");
    }

    /**
     * 保存用户名
     */
    public void saveName(String name) {
        SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.USER_FILE, "name", name);
    }

    /**
     * 获取头像
     */
    public String getAvatarUrl() {
        return (String) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.USER_FILE, "avatarUrl", "");
    }

    /**
     * 保存头像
     */
    public void saveAvatarUrl(String url) {
        SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.USER_FILE, "avatarUrl", url);
    }

    /**
     * 获取用户真实姓名
     */
    public String getRealName() {
        return (String) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.USER_FILE, "realName", "");
    }

    /**
     * 保存真实姓名
     */
    public void saveRealName(String realName) {
        SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.USER_FILE, "realName", realName);
    }

    /**
     * 获取用户性别
     */
    public String getGender() {
        // 性别以int保存
        return String.valueOf(SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.USER_FILE, "gender", 0));
    }

    /**
     * 保存用户性别
     */
    public void saveGender(int gender) {
        // Stored with putInt because put dispatches on Integer. getGender reads it back with an
        // Integer default and converts it to text, so saveGender(2) later reads as "2" and an
        // unset value reads as "0".
        SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.USER_FILE, "gender", gender);
    }

    /**
     * 获取描述
     */
    public String getDesStr() {
        return (String) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.USER_FILE, "desStr", "");
    }

    /**
     * 保存描述
     */
    public void saveDesStr(String desStr) {
        SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.USER_FILE, "desStr", desStr);
    }

    /**
     * 联系电话
     */
    public String getContactPhone() {
        return (String) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.USER_FILE, "contactPhone", "");
    }

    /**
     * 保存联系电话
     */
    public void saveContactPhone(String phone) {
        SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.USER_FILE, "contactPhone", phone);
    }

    /**
     * Kept in the user file, so clearLogin resets it along with the profile fields.
     */
    public String getAboutUsUrl() {
        return (String) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.USER_FILE, "aboutUsUrl", "");
    }

    public void saveAboutUsUrl(String url) {
        SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.USER_FILE, "aboutUsUrl", url);
    }





    /**
     * 获取时间段 开始时间
     */
    public String getFlightTimeStart() {
        return (String) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.USER_FILE, "flightTimeStart", "");
    }

    /**
     * 清除用户个人信息
     */
    public void clearLogin() {
        // Each save call opens its own editor and applies separately, so the eight writes are not
        // one atomic update. Values are overwritten with empty defaults rather than removed, so
        // the getters afterwards return the same results as for keys never written. Gender becomes
        // 0 and reads back as "0".
        saveToken("");
        saveName("");
        saveAvatarUrl("");
        saveRealName("");
        saveGender(0);
        saveDesStr("");
        saveContactPhone("");
        saveAboutUsUrl("");

    }
}
