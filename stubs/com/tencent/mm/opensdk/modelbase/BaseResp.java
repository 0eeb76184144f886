package com.tencent.mm.opensdk.modelbase;

/**
 * Stand-in for the WeChat OpenSDK's answer (a billing service served nowhere): errCode 0 is done,
 * -2 cancelled, other values failed.
 */
public abstract class BaseResp {

    public int errCode;
    public String errStr;

    public abstract int getType();
}
