/*
 * Entering a room reports a null context or a room id of zero or less to the listener's onError.
 * Otherwise it starts LiveRoomActivity with the room id and the user's name and number.
 */
package com.baijiayun.live.ui;

import android.content.Context;
import android.content.Intent;

import com.baijiayun.livecore.context.LPConstants;

/**
 * Stand-in for the live-class SDK's room entry (a live service served nowhere): entering a room
 * opens {@link LiveRoomActivity}, a plain screen naming the room and the user it was given.
 */
public class LiveSDKWithUI {

    private static RoomEnterConflictListener conflictListener;

    public static void enterRoom(Context context, long roomId, String apiSign, LiveRoomUserModel user,
                                 LPActionListener listener) {
        if (context == null || roomId <= 0) {
            if (listener != null) {
                listener.onError("无效的直播间：" + roomId);
            }
            return;
        }
        Intent intent = new Intent(context, LiveRoomActivity.class);
        intent.putExtra(LiveRoomActivity.ROOM_ID, roomId);
        intent.putExtra(LiveRoomActivity.USER_NAME, user == null ? null : user.name);
        intent.putExtra(LiveRoomActivity.USER_NUMBER, user == null ? null : user.userNumber);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void setEnterRoomConflictListener(RoomEnterConflictListener listener) {
        conflictListener = listener;
    }

    public static class LiveRoomUserModel {
        public String name;
        public String avatarUrl;
        public String userNumber;
        public LPConstants.LPUserType userType;
        public int groupId;

        public LiveRoomUserModel(String name, String avatarUrl, String userNumber,
                                 LPConstants.LPUserType userType, int groupId) {
            this.name = name;
            this.avatarUrl = avatarUrl;
            this.userNumber = userNumber;
            this.userType = userType;
            this.groupId = groupId;
        }
    }

    public interface LPActionListener {
        void onError(String message);
    }

    public interface LPRoomExitCallback {
    }

    public interface RoomEnterConflictListener {
        void onConflict(Context context, LPConstants.LPEndType endType, LPRoomExitCallback callback);
    }
}
