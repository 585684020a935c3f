/*
 * Models a feature-permission entry for a sectioned list: it extends JSectionEntity and reports
 * its own header flag through isHeader. Entries form a tree through their child lists and
 * parentId, and getIconRes maps iconIndex to a mipmap resource. Selection is stored as the int 1
 * or 0 but is read and written as a boolean, so serialized data carries the int form.
 */
package com.brareno.live.entity;

import com.brareno.live.R;
import com.brareno.mvvm.adapter.entity.JSectionEntity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 功能权限实体类
 */
public class FunsEntity extends JSectionEntity  implements Serializable {

    /***id*/
    private String id;

    /**
     * Defaults to false; it is set only through setHeader and read through the isHeader override.
     */
    private boolean isHeader = false;

    /**权限名字*/
    private String name;

    /**图标下标*/
    private int iconIndex;

    /**父亲id*/
    private String parentId;

    /**权限身份*/
    private String identity;

    /** 是否选中 */
    private int selected;

    /** 子权限 */
    private ArrayList<FunsEntity> child;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIconIndex() {
        return iconIndex;
    }

    public void setIconIndex(int iconIndex) {
        this.iconIndex = iconIndex;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    /**
     * Only a stored 1 counts as selected; any other int, including values other than 0, reads as
     * false.
     */
    public boolean getSelected() {
        return selected == 1;
    }

    /**
     * Stores 1 or 0 so that getSelected returns the same boolean that was passed in.
     */
    public void setSelected(boolean selected) {
        this.selected = selected ? 1 : 0;
    }

    /**
     * When child is null, each call returns a new empty list, so adding to that result stores
     * nothing; setChild is the only way to attach children.
     */
    public ArrayList<FunsEntity> getChild() {
        return child == null ? new ArrayList<>() : child;
    }

    public void setChild(ArrayList<FunsEntity> child) {
        this.child = child;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    /**
     * Returns -1 for any iconIndex outside 0..12, so a caller that uses the result as a resource
     * id must handle that value.
     */
    public int getIconRes(){
        int iconRes = -1;
        switch (getIconIndex()) {
            // 课堂
            case 0:
                iconRes = R.mipmap.icon_funs_classroom;
                break;
            // 红包
            case 1:
                iconRes = R.mipmap.icon_funs_packet;
                break;
            // 点名
            case 2:
                iconRes = R.mipmap.icon_funs_call;
                break;
            // 计时器
            case 3:
                iconRes = R.mipmap.icon_funs_timer;
                break;
            // 画笔
            case 4:
                iconRes = R.mipmap.icon_funs_paint;
                break;
            // 公告
            case 5:
                iconRes = R.mipmap.icon_funs_notice;
                break;
            // 资料
            case 6:
                iconRes = R.mipmap.icon_funs_file;
                break;
            // 录课
            case 7:
                iconRes = R.mipmap.icon_funs_record;
                break;
            // 视频
            case 8:
                iconRes = R.mipmap.icon_funs_video;
                break;
            // 课件
            case 9:
                iconRes = R.mipmap.icon_funs_doc;
                break;
            // 创建
            case 10:
                iconRes = R.mipmap.icon_funs_create;
                break;
            // 录课
            case 11:
                // Same drawable as index 7; two indexes share the record icon.
                iconRes = R.mipmap.icon_funs_record;
                break;
            // 客服
            case 12:
                iconRes = R.mipmap.icon_funs_customer;
                break;
            default:
                break;
        }

        return iconRes;
    }

    /**
     * Overrides the JSectionEntity method so that code working with the base type sees the flag
     * set by setHeader.
     */
    @Override
    public boolean isHeader() {
        return isHeader;
    }

    /**
     * Prints child through ArrayList.toString, which calls each child's toString, so a whole
     * subtree prints recursively; an unset list prints as null because the field is read directly.
     */
    @Override
    public String toString() {
        return "FunsEntity{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", iconIndex=" + iconIndex +
                ", isHeader=" + isHeader +
                ", parentId='" + parentId + '\'' +
                ", identity='" + identity + '\'' +
                ", selected=" + selected +
                ", child=" + child +
                '}';
    }
}
