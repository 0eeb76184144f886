package com.tencent.mm.opensdk.modelbase;

/**
 * Stand-in for the WeChat OpenSDK's request (a billing service served nowhere).
 */
public abstract class BaseReq {

    public abstract int getType();
}
