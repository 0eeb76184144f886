/*
 * Payment parameters parsed by Gson. packageX maps the JSON key package, which is a Java keyword
 * and can't be a field name.
 */
package com.drarorel.wdg.ui.home.bean;

import com.google.gson.annotations.SerializedName;

public class PayWxBean {

    public String partnerId;
    public String nonceStr;
    public String imestamp;
    public String prepayId;
    @SerializedName("package")
    public String packageX;
    public String sign;
    public String timeStamp;


}
