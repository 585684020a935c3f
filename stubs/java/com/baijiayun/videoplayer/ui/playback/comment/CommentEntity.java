/*
 * Stand-in for com.baijiayun.videoplayer.ui.playback.comment.CommentEntity of the BaiJiaYun
 * playback UI (not served by Maven Central): one class comment, read from JSON with Gson.
 */
package com.baijiayun.videoplayer.ui.playback.comment;

public class CommentEntity {

    private String userIconUrl;
    private String userName;
    private String content;
    /** Stars given, 0 to 5. */
    private float star;
    /** Milliseconds since the epoch. */
    private long commentCreateAt;

    public String getUserIconUrl() {
        return userIconUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getContent() {
        return content;
    }

    public float getStar() {
        return star;
    }

    public long getCommentCreateAt() {
        return commentCreateAt;
    }
}
