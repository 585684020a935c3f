/*
 * Stand-in for cn.jpush.im.android.api.model.UserInfo of the JMessage IM SDK (not served by Maven
 * Central).
 */
package cn.jpush.im.android.api.model;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * An IM user's profile, as the IM service (ImStore) gives it; one it can't read has its user name
 * as nickname, no avatar and no extras.
 */
public class UserInfo {

    private final String userName;
    private final String nickname;
    private final String avatar;
    private final Map<String, String> extras;

    UserInfo(String userName, String nickname, String avatar, Map<String, String> extras) {
        this.userName = userName;
        this.nickname = nickname == null ? userName : nickname;
        this.avatar = avatar;
        this.extras = extras == null ? new HashMap<>() : new HashMap<>(extras);
    }

    public String getUserName() {
        return userName;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * The avatar's address, or null.
     */
    public String getAvatar() {
        return avatar;
    }

    /**
     * One extra field of the profile ("name", "iconUrl"...), or null.
     */
    public String getExtra(String key) {
        return extras.get(key);
    }

    public Map<String, String> getExtras() {
        return Collections.unmodifiableMap(extras);
    }
}
