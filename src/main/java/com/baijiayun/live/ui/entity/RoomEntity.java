/*
 * Holds one scheduled class as the server sends it and carries it between screens as a Parcelable.
 * The Parcel constructor and writeToParcel move the same 28 fields in the same order. The plain
 * getters return raw values. The *Str getters format them for display, and isZero decides when
 * price, points and maxPerson count as free or unlimited.
 */
package com.baijiayun.live.ui.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * A class (live room) of the schedule, as the server sends it (edu/class/byDay, edu/class/add) and
 * as screens pass it to each other under "room". The JSON names are the field names. Status: 0 and
 * 4 coming, 1 in class, 2 finished, 3 failed.
 */
public class RoomEntity implements Parcelable {

    private String id;
    private String name;
    private String subject;
    private String subjectId;
    private String gradeId;
    private String schoolYearId;
    /** Date of the class. */
    private int y;
    private int m;
    private int d;
    /** "HH:mm" */
    private String beginHm;
    private String endHm;
    private int status;
    /** Code the teacher enters the live room with. */
    private String roomCode;
    /** Live room id of the playback. */
    private String roomId;
    private String playbackToken;
    /** Documents of the playback, passed on as they are. */
    private String docs;
    private String xlsUrl;
    private String inviteUrl;
    private String templateId;
    private String templateUrl;
    private String coursewareId;
    private String coursewareName;
    /** Money, empty or "0" when free. */
    private String price;
    /** Points, empty or "0" when free. */
    private String points;
    /** Empty or "0" when unlimited. */
    private String maxPerson;
    private int likedCount;
    private int commentCount;
    private float avgStar;

    public RoomEntity() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Parcel values carry no
     * names, so adding, removing or reordering a field in one method but not the other shifts
     * every later value, for example a string read as an int.
     */
    protected RoomEntity(Parcel in) {
        id = in.readString();
        name = in.readString();
        subject = in.readString();
        subjectId = in.readString();
        gradeId = in.readString();
        schoolYearId = in.readString();
        y = in.readInt();
        m = in.readInt();
        d = in.readInt();
        beginHm = in.readString();
        endHm = in.readString();
        status = in.readInt();
        roomCode = in.readString();
        roomId = in.readString();
        playbackToken = in.readString();
        docs = in.readString();
        xlsUrl = in.readString();
        inviteUrl = in.readString();
        templateId = in.readString();
        templateUrl = in.readString();
        coursewareId = in.readString();
        coursewareName = in.readString();
        price = in.readString();
        points = in.readString();
        maxPerson = in.readString();
        likedCount = in.readInt();
        commentCount = in.readInt();
        avgStar = in.readFloat();
    }

    /**
     * This order is the wire format the constructor above reads back. Strings may be null, since
     * Parcel.writeString accepts null and readString returns it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(subject);
        dest.writeString(subjectId);
        dest.writeString(gradeId);
        dest.writeString(schoolYearId);
        dest.writeInt(y);
        dest.writeInt(m);
        dest.writeInt(d);
        dest.writeString(beginHm);
        dest.writeString(endHm);
        dest.writeInt(status);
        dest.writeString(roomCode);
        dest.writeString(roomId);
        dest.writeString(playbackToken);
        dest.writeString(docs);
        dest.writeString(xlsUrl);
        dest.writeString(inviteUrl);
        dest.writeString(templateId);
        dest.writeString(templateUrl);
        dest.writeString(coursewareId);
        dest.writeString(coursewareName);
        dest.writeString(price);
        dest.writeString(points);
        dest.writeString(maxPerson);
        dest.writeInt(likedCount);
        dest.writeInt(commentCount);
        dest.writeFloat(avgStar);
    }

    @Override
    public int describeContents() {
        // 0 says the parcel holds no file descriptors.
        return 0;
    }

    /**
     * The Parcelable contract uses this static CREATOR to rebuild a RoomEntity, for example when a
     * screen reads the "room" extra; newArray serves arrays of them.
     */
    public static final Creator<RoomEntity> CREATOR = new Creator<RoomEntity>() {
        @Override
        public RoomEntity createFromParcel(Parcel in) {
            return new RoomEntity(in);
        }

        @Override
        public RoomEntity[] newArray(int size) {
            return new RoomEntity[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The name for display, never null.
     */
    public String getNameStr() {
        return name == null ? "" : name;
    }

    public String getSubject() {
        return subject;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getGradeId() {
        return gradeId;
    }

    public String getSchoolYearId() {
        return schoolYearId;
    }

    public int getY() {
        return y;
    }

    public int getM() {
        return m;
    }

    public int getD() {
        return d;
    }

    public String getBeginHm() {
        return beginHm;
    }

    public String getEndHm() {
        return endHm;
    }

    /**
     * "2024.3.5 09:00-10:00"
     */
    public String getTimeStr() {
        // Month and day print without leading zeros, and beginHm and endHm are inserted as stored,
        // so the result is only as padded as those strings.
        return y + "." + m + "." + d + " " + beginHm + "-" + endHm;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The class is going on.
     */
    public boolean isStart() {
        // Only status 1 counts; 0, 2, 3 and 4 all give false.
        return status == 1;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getPlaybackToken() {
        return playbackToken;
    }

    public String getDocs() {
        return docs;
    }

    public String getXlsUrl() {
        return xlsUrl;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getTemplateUrl() {
        return templateUrl;
    }

    public void setTemplateUrl(String templateUrl) {
        this.templateUrl = templateUrl;
    }

    public String getCoursewareId() {
        return coursewareId;
    }

    public String getCoursewareName() {
        return coursewareName;
    }

    public String getPrice() {
        return price;
    }

    /**
     * "免费" or "30元"
     */
    public String getPriceStr() {
        // isZero decides the case: an empty price or "0.00" gives "免费", "30" gives "30元", and a
        // non-number such as "abc" is not zero, so it gives "abc元".
        return isZero(price) ? "免费" : price + "元";
    }

    public String getPoints() {
        return points;
    }

    /**
     * "免费" or "100积分"
     */
    public String getPointsStr() {
        // Same rule as getPriceStr: null, empty, or any value that parses to 0 shows "免费".
        return isZero(points) ? "免费" : points + "积分";
    }

    public String getMaxPerson() {
        return maxPerson;
    }

    /**
     * "不限" or "30人"
     */
    public String getMaxPersonStr() {
        // Same isZero rule, so "0.0" also reads as unlimited.
        return isZero(maxPerson) ? "不限" : maxPerson + "人";
    }

    public int getLikedCount() {
        return likedCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public float getAvgStar() {
        return avgStar;
    }

    /**
     * Empty, or a number equal to 0.
     */
    private static boolean isZero(String value) {
        // TextUtils.isEmpty covers both null and "", so a missing value counts as zero.
        if (TextUtils.isEmpty(value)) {
            return true;
        }
        try {
            // Parsing as a double lets "0", "0.0" and "-0" all compare equal to 0; "0.01" does
            // not.
            return Double.parseDouble(value) == 0;
        } catch (NumberFormatException e) {
            // Text that is not a number counts as non-zero rather than free, and is then shown
            // with its unit.
            return false;
        }
    }
}
