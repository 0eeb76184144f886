/*
 * Request parameters for a classified course list, filled by chained setters that each return
 * this. Defaults apply to any field left unset: type1Id "0", sourceType "1", sortType "0" and an
 * empty token.
 */
package com.drarorel.wdg.ui.classify.bean;

import com.drarorel.wdg.base.bean.BaseBean;

public class ClassifyReq extends BaseBean {
    private String type1Id = "0";
    private String sourceType = "1";
    private String sortType = "0";
    private String token = "";

    public String getSortType() {
        return sortType;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getToken() {
        return token;
    }

    public String getType1Id() {
        return type1Id;
    }

    /**
     * Values are kept as strings exactly as given; nothing here checks them.
     */
    public ClassifyReq setSortType(String sortType) {
        this.sortType = sortType;
        return this;
    }

    public ClassifyReq setSourceType(String sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    public ClassifyReq setToken(String token) {
        this.token = token;
        return this;
    }

    public ClassifyReq setType1Id(String type1Id) {
        this.type1Id = type1Id;
        return this;
    }
}
