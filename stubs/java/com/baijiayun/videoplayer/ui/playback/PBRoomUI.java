/*
 * Stand-in for com.baijiayun.videoplayer.ui.playback.PBRoomUI of the BaiJiaYun playback SDK (not
 * served by Maven Central). The playback player can't be had: enterPBRoom checks its arguments,
 * reports a refusal through the listener, and otherwise opens PBRoomActivity, which shows the
 * playback that was opened.
 */
package com.baijiayun.videoplayer.ui.playback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.baijiayun.videoplayer.ui.activity.PBRoomActivity;

public class PBRoomUI {

    private static final String TAG = "PBRoomUI";

    private PBRoomUI() {
    }

    public interface OnEnterPBRoomFailedListener {
        void onEnterPBRoomFailed(String msg);
    }

    /**
     * Opens the playback of a class: room id and playback token are required.
     */
    public static void enterPBRoom(Context context, String roomId, String token, String classId, String docs, OnEnterPBRoomFailedListener listener) {
        String error = null;
        if (context == null) {
            error = "context is null";
        } else if (TextUtils.isEmpty(roomId)) {
            error = "房间号不能为空";
        } else if (TextUtils.isEmpty(token)) {
            error = "回放token不能为空";
        }
        if (error != null) {
            Log.w(TAG, "enterPBRoom refused: " + error);
            if (listener != null) {
                listener.onEnterPBRoomFailed(error);
            }
            return;
        }
        Intent intent = new Intent(context, PBRoomActivity.class);
        intent.putExtra(PBRoomActivity.EXTRA_ROOM_ID, roomId);
        intent.putExtra(PBRoomActivity.EXTRA_TOKEN, token);
        intent.putExtra(PBRoomActivity.EXTRA_CLASS_ID, classId);
        intent.putExtra(PBRoomActivity.EXTRA_DOCS, docs);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
