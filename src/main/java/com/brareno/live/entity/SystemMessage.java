package com.brareno.live.entity;

import androidx.annotation.DrawableRes;

import com.brareno.live.R;
import com.brareno.mvvm.utils.CommonUtils;

import java.io.Serializable;

/**
 * The newest system message of one type (auth/sysMsg/newest) with the unread count of that type.
 * Type: 0 class reminder, 1 new student, 2 new teacher, 3 sign-up, 4 points.
 */
public class SystemMessage implements Serializable {

    /** 消息类型 0-4 */
    private int type;
    /** 未读数量 */
    private int count;
    /** 创建时间，毫秒 */
    private long createAt;
    /** 消息内容 */
    private String content;
    /** 附加信息，JSON 文本，如课程提醒的 {"classAt": ...} */
    private String other;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Title shown for the type; an unknown type gives "系统消息".
     */
    public String getTypeStr() {
        switch (type) {
            case 0:
                return "上课提醒";
            case 1:
                return "学生通知";
            case 2:
                return "教师通知";
            case 3:
                return "报名通知";
            case 4:
                return "积分通知";
            default:
                return "系统消息";
        }
    }

    /**
     * Icon for the type; an unknown type shows the class reminder icon.
     */
    @DrawableRes
    public int getIconRes() {
        switch (type) {
            case 1:
                return R.drawable.icon_message_student;
            case 2:
                return R.drawable.icon_message_teacher;
            case 3:
                return R.drawable.icon_message_sign;
            case 4:
                return R.drawable.icon_message_integral;
            default:
                return R.drawable.icon_message_class;
        }
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public String getContent() {
        return CommonUtils.nonNullString(content);
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Never null; an empty text fails to parse as JSON, which callers catch.
     */
    public String getOther() {
        return CommonUtils.nonNullString(other);
    }

    public void setOther(String other) {
        this.other = other;
    }
}
