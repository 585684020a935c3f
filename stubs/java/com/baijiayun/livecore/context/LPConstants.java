/*
 * Stand-in for com.baijiayun.livecore.context.LPConstants of the BaiJiaYun live SDK (not served by
 * Maven Central).
 */
package com.baijiayun.livecore.context;

public class LPConstants {

    /**
     * A user's role in a live room.
     */
    public enum LPUserType {
        Student, Teacher, Assistant, Visitor
    }

    /**
     * A tool component shown in the room.
     */
    public enum ComponentType {
        Answerer
    }

    /**
     * The room's cloud recording.
     */
    public enum CloudRecordStatus {
        Stopped, Recording
    }
}
