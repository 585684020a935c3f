/*
 * Stand-in for com.baijiayun.videoplayer.ui.playback.comment.CommentResponse of the BaiJiaYun
 * playback UI (not served by Maven Central): a class's comments and totals, read from JSON with
 * Gson.
 */
package com.baijiayun.videoplayer.ui.playback.comment;

import java.util.ArrayList;
import java.util.List;

public class CommentResponse {

    private List<CommentEntity> classCommentLikeds = new ArrayList<>();
    private String commentCount;
    private String likedCount;
    /** Average stars, 0 to 5. */
    private float avgStar;

    public List<CommentEntity> getClassCommentLikeds() {
        return classCommentLikeds;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getLikedCount() {
        return likedCount;
    }

    public float getAvgStar() {
        return avgStar;
    }
}
