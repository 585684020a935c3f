/*
 * Pairs a media type word with content. The type tests compare the raw word, getType turns it into
 * a wildcard MIME pattern, and the static helpers convert to and from JSON with Gson.
 */
package com.brareno.mvvm.user;

import com.google.gson.Gson;

import java.io.Serializable;

public class UploadEntity implements Serializable {

    private String type;
    private String content;

    public UploadEntity(String type, String content) {
        this.type = type;
        this.content = content;
    }

    /**
     * type must be non-null: a null type from the constructor, the setter or JSON makes isText and
     * isVideo throw NullPointerException.
     */
    public boolean isText() {
        return type.equals("text");
    }

    public boolean isVideo() {
        return type.equals("video");
    }
    
    public String getType() {
        return type + "/*";
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public static UploadEntity jsonToEntity(String jsonStr) {
        return new Gson().fromJson(jsonStr, UploadEntity.class);
    }

    public static String entityToJson(UploadEntity entity) {
        return new Gson().toJson(entity, UploadEntity.class);
    }

    @Override
    public String toString() {
        return "{" +
                "type='" + type + '\'' +
                ", content='" + content + '\'' +
                ", isText='" + isText() + '\'' +
                '}';
    }
}
