package com.baijiayun.live.ui.entity;

/**
 * A courseware (edu coursewareList) that a room can be created with. JSON: id, name.
 */
public class CourseEntity {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
