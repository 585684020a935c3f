package com.brareno.mvvm.pictureselector.entity;

import java.io.Serializable;

/**
 * One picked picture or video. Equality is identity: the app finds the very objects it handed in
 * through selectionData again in the result.
 */
public class LocalMedia implements Serializable {

    private long id;
    /** What to show: a file path, content uri or http url. */
    private String path;
    /** The file itself on the device (or the remote url of an uploaded item). */
    private String realPath;
    private String originalPath;
    /**
     * The file to send: the compressed copy of a picture when compression was asked for, else the
     * cut or the picked file itself.
     */
    private String compressPath;
    /** The cut (cropped) copy of a picture when cropping was asked for. */
    private String cutPath;
    /** Free slot for the app: it keeps the upload result here. */
    private String otherPath;
    private String mimeType;
    private String fileName;
    private long size;
    private long duration;
    private long dateModified;

    public LocalMedia() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public String getOtherPath() {
        return otherPath;
    }

    public void setOtherPath(String otherPath) {
        this.otherPath = otherPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * Length of a video in milliseconds, 0 for a picture.
     */
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDateModified() {
        return dateModified;
    }

    public void setDateModified(long dateModified) {
        this.dateModified = dateModified;
    }
}
