package com.brareno.mvvm.user;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A key/value choice such as a grade, subject or role, with its selection state. A grade carries
 * its school years in relateSelectResult.
 */
public class NormalEntity implements Serializable {

    private String key;
    private String value;
    private boolean selected;
    private List<NormalEntity> relateSelectResult;

    public NormalEntity() {
    }

    public NormalEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The dependent choices; an absent list reads as a new empty one.
     */
    public List<NormalEntity> getRelateSelectResult() {
        return relateSelectResult == null ? new ArrayList<>() : relateSelectResult;
    }

    public void setRelateSelectResult(List<NormalEntity> relateSelectResult) {
        this.relateSelectResult = relateSelectResult;
    }

    @Override
    public String toString() {
        return "NormalEntity{" +
                "key='" + key + '\'' +
                ", value='" + value + '\'' +
                ", selected=" + selected +
                ", relateSelectResult=" + relateSelectResult +
                '}';
    }
}
