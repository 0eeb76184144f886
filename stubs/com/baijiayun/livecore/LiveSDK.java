package com.baijiayun.livecore;

import com.baijiayun.livecore.context.LPConstants;

/**
 * Stand-in for the live-class SDK's global settings (the SDK is served nowhere): holds the
 * deployment the app picks before it enters a room.
 */
public class LiveSDK {

    public static LPConstants.LPDeployType deployType = LPConstants.LPDeployType.Product;
}
