package com.baijiayun.videoplayer.ui.playback;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;

/**
 * Stand-in for the live-class SDK's playback room (a player served nowhere): a plain screen naming
 * the playback room, session and viewer it was opened with.
 */
public class PBRoomActivity extends Activity {

    public static final String ROOM_ID = "roomId";
    public static final String TOKEN = "token";
    public static final String SESSION_ID = "sessionId";
    public static final String CONFIG = "config";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoPlayerConfig config = (VideoPlayerConfig) getIntent().getSerializableExtra(CONFIG);
        TextView text = new TextView(this);
        text.setText("回放 " + getIntent().getStringExtra(ROOM_ID)
                + " / " + getIntent().getStringExtra(SESSION_ID)
                + (config == null ? "" : "\n" + config.userName));
        setContentView(text);
    }
}
