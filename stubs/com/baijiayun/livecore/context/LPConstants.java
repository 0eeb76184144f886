package com.baijiayun.livecore.context;

/**
 * Stand-in for the live-class SDK's constants (the SDK is served nowhere): the deployment, the
 * user's role in a room and the reason a room was left.
 */
public class LPConstants {

    public enum LPDeployType {
        Product
    }

    public enum LPUserType {
        Student
    }

    public enum LPEndType {
        ConflictLogin
    }
}
