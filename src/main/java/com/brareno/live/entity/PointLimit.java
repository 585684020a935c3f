/*
 * Holds one points release limit. The id and maxPoints are read back through nonNullString, while
 * beginAt and endAt are plain millisecond longs that stay 0 when never set.
 */
package com.brareno.live.entity;

import com.brareno.mvvm.utils.CommonUtils;

import java.io.Serializable;

/**
 * The points release limit (auth/my/pointsReleaseLimit/get and /set): at most maxPoints between
 * beginAt and endAt.
 */
public class PointLimit implements Serializable {

    /** 限制 id，修改时回传 */
    private String id;
    /** 开始时间，毫秒 */
    private long beginAt;
    /** 结束时间，毫秒 */
    private long endAt;
    /** 最大积分 */
    private String maxPoints;

    /**
     * Read through nonNullString, so a limit that has no id yet returns that helper's value rather
     * than null.
     */
    public String getId() {
        return CommonUtils.nonNullString(id);
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getBeginAt() {
        return beginAt;
    }

    public void setBeginAt(long beginAt) {
        this.beginAt = beginAt;
    }

    public long getEndAt() {
        return endAt;
    }

    public void setEndAt(long endAt) {
        this.endAt = endAt;
    }

    /**
     * Kept as text rather than a number; it is returned through nonNullString.
     */
    public String getMaxPoints() {
        return CommonUtils.nonNullString(maxPoints);
    }

    public void setMaxPoints(String maxPoints) {
        this.maxPoints = maxPoints;
    }
}
