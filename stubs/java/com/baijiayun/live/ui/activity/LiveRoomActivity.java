/*
 * Stand-in for the live room screen of the BaiJiaYun live-class SDK (not served by Maven Central;
 * the live class itself can't be had). Opened by LiveSDKWithUI.enterRoom, it says which room and
 * user entered.
 */
package com.baijiayun.live.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class LiveRoomActivity extends Activity {

    public static final String EXTRA_ROOM_CODE = "roomCode";
    public static final String EXTRA_ROOM_ID = "roomId";
    public static final String EXTRA_ROOM_NAME = "roomName";
    public static final String EXTRA_SIGN = "sign";
    public static final String EXTRA_USER_NAME = "userName";
    public static final String EXTRA_AVATAR = "avatar";
    public static final String EXTRA_USER_NUMBER = "userNumber";
    public static final String EXTRA_USER_TYPE = "userType";

    private TextView mText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mText = new TextView(this);
        mText.setGravity(Gravity.CENTER);
        mText.setText(describe(getIntent()));
        setContentView(mText);
    }

    /**
     * "Live room <code or id> (<name>): <user> (<type>) entered".
     */
    static String describe(Intent intent) {
        String room = intent.hasExtra(EXTRA_ROOM_CODE) ? intent.getStringExtra(EXTRA_ROOM_CODE)
                : String.valueOf(intent.getLongExtra(EXTRA_ROOM_ID, 0));
        String name = intent.getStringExtra(EXTRA_ROOM_NAME);
        String type = intent.getStringExtra(EXTRA_USER_TYPE);
        return "Live room " + room + (name == null ? "" : " (" + name + ")") + ": "
                + intent.getStringExtra(EXTRA_USER_NAME) + (type == null ? "" : " (" + type + ")") + " entered";
    }

    /**
     * What the screen says.
     */
    public CharSequence getRoomText() {
        return mText.getText();
    }
}
