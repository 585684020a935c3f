/*
 * Stand-in for the playback screen of the BaiJiaYun playback SDK (not served by Maven Central; the
 * player itself can't be had). Opened by PBRoomUI.enterPBRoom, it says which playback was opened.
 */
package com.baijiayun.videoplayer.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class PBRoomActivity extends Activity {

    public static final String EXTRA_ROOM_ID = "roomId";
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_CLASS_ID = "classId";
    public static final String EXTRA_DOCS = "docs";

    private TextView mText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mText = new TextView(this);
        mText.setGravity(Gravity.CENTER);
        mText.setText("Playback of room " + getIntent().getStringExtra(EXTRA_ROOM_ID)
                + " (class " + getIntent().getStringExtra(EXTRA_CLASS_ID) + ")");
        setContentView(mText);
    }

    /**
     * What the screen says.
     */
    public CharSequence getRoomText() {
        return mText.getText();
    }
}
