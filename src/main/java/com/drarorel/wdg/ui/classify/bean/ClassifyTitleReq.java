/*
 * Request parameters for a classify title lookup, holding a type id that defaults to "0" and an
 * empty token; the type1Id accessors read and write the typeId field, and the setters chain.
 */
package com.drarorel.wdg.ui.classify.bean;

import com.drarorel.wdg.base.bean.BaseBean;

public class ClassifyTitleReq extends BaseBean {
    private String typeId = "0";
    private String token = "";

    public String getToken() {
        return token;
    }

    public String getType1Id() {
        return typeId;
    }

    public ClassifyTitleReq setToken(String token) {
        this.token = token;
        return this;
    }

    public ClassifyTitleReq setType1Id(String typeId) {
        this.typeId = typeId;
        return this;
    }
}
