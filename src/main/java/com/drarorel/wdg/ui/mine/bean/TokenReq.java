/*
 * Request body that carries only the session token, read once when the object is built.
 */
package com.drarorel.wdg.ui.mine.bean;

import com.drarorel.wdg.base.bean.BaseBean;
import com.drarorel.wdg.base.ui.UserSessionManager;

/**
 * token
 */
public class TokenReq extends BaseBean {
    private String token;

    public TokenReq() {
        this.token = UserSessionManager.getInstance().getToken();
    }
}
