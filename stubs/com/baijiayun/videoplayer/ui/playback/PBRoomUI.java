/*
 * Entering a playback room reports a null context, empty room id or empty token to the listener.
 * Otherwise it starts PBRoomActivity with those values, the session id and the config.
 */
package com.baijiayun.videoplayer.ui.playback;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;

/**
 * Stand-in for the live-class SDK's playback room entry (a player served nowhere): entering opens
 * {@link PBRoomActivity}, a plain screen naming the playback it was given.
 */
public class PBRoomUI {

    public static void enterPBRoom(Context context, String roomId, String token, String sessionId,
                                   OnEnterPBRoomFailedListener listener) {
        enterPBRoom(context, roomId, token, sessionId, null, listener);
    }

    public static void enterPBRoom(Context context, String roomId, String token, String sessionId,
                                   VideoPlayerConfig config, OnEnterPBRoomFailedListener listener) {
        if (context == null || TextUtils.isEmpty(roomId) || TextUtils.isEmpty(token)) {
            if (listener != null) {
                listener.onEnterPBRoomFailed("回放参数无效");
            }
            return;
        }
        Intent intent = new Intent(context, PBRoomActivity.class);
        intent.putExtra(PBRoomActivity.ROOM_ID, roomId);
        intent.putExtra(PBRoomActivity.TOKEN, token);
        intent.putExtra(PBRoomActivity.SESSION_ID, sessionId);
        intent.putExtra(PBRoomActivity.CONFIG, config);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public interface OnEnterPBRoomFailedListener {
        void onEnterPBRoomFailed(String message);
    }
}
