package com.baijiayun.live.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the live-class SDK's live room (a live service served nowhere): a plain screen
 * naming the room and the user it was opened with.
 */
public class LiveRoomActivity extends Activity {

    public static final String ROOM_ID = "roomId";
    public static final String USER_NAME = "userName";
    public static final String USER_NUMBER = "userNumber";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("直播间 " + getIntent().getLongExtra(ROOM_ID, 0)
                + "\n" + getIntent().getStringExtra(USER_NAME)
                + " (" + getIntent().getStringExtra(USER_NUMBER) + ")");
        setContentView(text);
    }
}
