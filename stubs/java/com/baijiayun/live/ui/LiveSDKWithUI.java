/*
 * Stand-in for com.baijiayun.live.ui.LiveSDKWithUI of the BaiJiaYun live-class SDK (not served by
 * Maven Central). The live-class host program can't be had: enterRoom checks its arguments, reports
 * a refusal through the listener, and otherwise opens LiveRoomActivity, which shows the room and
 * user that entered.
 */
package com.baijiayun.live.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.baijiayun.live.ui.activity.LiveRoomActivity;
import com.baijiayun.live.ui.entity.RoomEntity;
import com.baijiayun.livecore.context.LPConstants;

public class LiveSDKWithUI {

    private static final String TAG = "LiveSDKWithUI";

    private LiveSDKWithUI() {
    }

    /**
     * Why a room could not be entered.
     */
    public interface LiveSDKEnterRoomListener {
        void onError(String msg);
    }

    /**
     * The user entering by room id and signature.
     */
    public static class LiveRoomUserModel {
        private final String name;
        private final String avatar;
        private final String number;
        private final LPConstants.LPUserType type;

        public LiveRoomUserModel(String name, String avatar, String number, LPConstants.LPUserType type) {
            this.name = name;
            this.avatar = avatar;
            this.number = number;
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNumber() {
            return number;
        }

        public LPConstants.LPUserType getType() {
            return type;
        }
    }

    /**
     * Enters by room code (teachers).
     */
    public static void enterRoom(Context context, String roomCode, String userName, RoomEntity room, LiveSDKEnterRoomListener listener) {
        enterRoom(context, roomCode, userName, null, room, listener);
    }

    public static void enterRoom(Context context, String roomCode, String userName, String avatarUrl, RoomEntity room, LiveSDKEnterRoomListener listener) {
        if (context == null) {
            fail(listener, "context is null");
        } else if (TextUtils.isEmpty(roomCode)) {
            fail(listener, "房间号不能为空");
        } else if (TextUtils.isEmpty(userName) || userName.trim().isEmpty()) {
            fail(listener, "用户名不能为空");
        } else {
            Intent intent = new Intent(context, LiveRoomActivity.class);
            intent.putExtra(LiveRoomActivity.EXTRA_ROOM_CODE, roomCode);
            intent.putExtra(LiveRoomActivity.EXTRA_USER_NAME, userName);
            intent.putExtra(LiveRoomActivity.EXTRA_AVATAR, avatarUrl);
            intent.putExtra(LiveRoomActivity.EXTRA_ROOM_NAME, room == null ? null : room.getName());
            intent.putExtra(LiveRoomActivity.EXTRA_ROOM, room);
            start(context, intent);
        }
    }

    /**
     * Enters by room id and signature with the given user (students).
     */
    public static void enterRoom(Context context, long roomId, String sign, LiveRoomUserModel user, LiveSDKEnterRoomListener listener) {
        if (context == null) {
            fail(listener, "context is null");
        } else if (roomId <= 0) {
            fail(listener, "房间号不能为空");
        } else if (TextUtils.isEmpty(sign)) {
            fail(listener, "签名不能为空");
        } else if (user == null || TextUtils.isEmpty(user.getName()) || user.getName().trim().isEmpty()) {
            fail(listener, "用户名不能为空");
        } else {
            Intent intent = new Intent(context, LiveRoomActivity.class);
            intent.putExtra(LiveRoomActivity.EXTRA_ROOM_ID, roomId);
            intent.putExtra(LiveRoomActivity.EXTRA_SIGN, sign);
            intent.putExtra(LiveRoomActivity.EXTRA_USER_NAME, user.getName());
            intent.putExtra(LiveRoomActivity.EXTRA_AVATAR, user.getAvatar());
            intent.putExtra(LiveRoomActivity.EXTRA_USER_NUMBER, user.getNumber());
            intent.putExtra(LiveRoomActivity.EXTRA_USER_TYPE, user.getType() == null ? null : user.getType().name());
            start(context, intent);
        }
    }

    private static void fail(LiveSDKEnterRoomListener listener, String msg) {
        Log.w(TAG, "enterRoom refused: " + msg);
        if (listener != null) {
            listener.onError(msg);
        }
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
