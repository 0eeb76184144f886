package com.baijiayun.videoplayer.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the live-class SDK's video player (a player served nowhere): a plain screen naming
 * the video (extras {@code videoId}, {@code token}, {@code isOffline}) it was opened with.
 */
public class VideoPlayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("视频 " + getIntent().getLongExtra("videoId", 0)
                + (getIntent().getBooleanExtra("isOffline", false) ? "（离线）" : ""));
        setContentView(text);
    }
}
