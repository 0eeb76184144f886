/*
 * Request body carrying a course id and an isSave flag, which starts false; the courseId and
 * isSave setters return this for chaining.
 */
package com.drarorel.wdg.ui.classify.bean;

import com.drarorel.wdg.base.bean.BaseBean;
import com.drarorel.wdg.base.ui.UserSessionManager;

public class CollectReq extends BaseBean {

    private boolean isSave;
    /**
     * The session token is read once, at construction; a later session change needs setToken,
     * which does not chain.
     */
    private String token = UserSessionManager.getInstance().getToken();
    private String courseId = "";

    public String getCourseId() {
        return courseId;
    }

    public String getToken() {
        return token;
    }

    public boolean isSave() {
        return isSave;
    }

    public CollectReq setCourseId(String courseId) {
        this.courseId = courseId;
        return this;
    }

    public CollectReq setSave(boolean save) {
        isSave = save;
        return this;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
