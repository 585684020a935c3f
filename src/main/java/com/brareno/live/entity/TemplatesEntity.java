package com.brareno.live.entity;

import com.brareno.mvvm.utils.CommonUtils;

import java.io.Serializable;

/**
 * An invitation template (edu/invite/templates): its id and the H5 page that renders it.
 */
public class TemplatesEntity implements Serializable {

    /** 模板 id */
    private String id;
    /** 模板 H5 地址 */
    private String h5Url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getH5Url() {
        return CommonUtils.nonNullString(h5Url);
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }
}
