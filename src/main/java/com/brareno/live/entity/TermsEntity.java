/*
 * Models one entry of a tree of terms that AdminViewModel filters and uploads. The flags selected,
 * expand and fold are stored as ints where 1 means true, and boolean accessors convert them both
 * ways. Child entries hang off childs, and a separate header flag answers the base class's
 * isHeader. getIconRes turns the icon code and the selection state into a drawable resource.
 */
package com.brareno.live.entity;

import com.brareno.live.R;
import com.brareno.mvvm.adapter.entity.JSectionEntity;

import java.util.ArrayList;

public class TermsEntity extends JSectionEntity {
    /**
     * The boolean getters test for exactly 1, so a fold of 2 set through setFold(int) reads as not
     * folded. expand starts at 0, so an entry is collapsed until setExpand(true).
     */
    private int id, selected, expand = 0, parentId, icon, leaf, fold, edit, identity;
    private String name, idx, state;
    /**
     * May be null. getChilds then hands out a new empty list, so adding to that result is not
     * stored on this entry.
     */
    private ArrayList<TermsEntity> childs;
    private boolean show, isHeader = false;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdx() {
        return idx;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    /**
     * Returns a boolean despite the get prefix. It picks the icon variant in getIconRes and
     * decides which leaves resetFun sends.
     */
    public boolean getSelected() {
        return selected == 1;
    }

    public void setSelected(boolean selected) {
        this.selected = selected ? 1 : 0;
    }

    public int getEdit() {
        return edit;
    }

    /**
     * isEdit tests for exactly 1, while getEdit returns the raw stored int.
     */
    public boolean isEdit() {
        return edit == 1;
    }

    public void setEdit(int edit) {
        this.edit = edit;
    }

    public boolean isExpand() {
        return expand == 1;
    }

    public void setExpand(boolean expand) {
        this.expand = expand ? 1 : 0;
    }

    public boolean isFold() {
        return fold == 1;
    }

    public int getFold() {
        return fold;
    }

    public void setFold(int fold) {
        this.fold = fold;
    }

    /**
     * This overload stores 1 or 0, while setFold(int) stores any value as given.
     */
    public void setFold(boolean fold) {
        this.fold = fold ? 1 : 0;
    }

    public int getLeaf() {
        return leaf;
    }

    public void setLeaf(int leaf) {
        this.leaf = leaf;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    /**
     * An entry whose childs is null or empty counts as a leaf for resetFun, since that only checks
     * for an empty result here.
     */
    public ArrayList<TermsEntity> getChilds() {
        return childs == null ? new ArrayList<>() : childs;
    }

    public void setChilds(ArrayList<TermsEntity> childs) {
        this.childs = childs;
    }

    /**
     * Stores the value that the isHeader override returns. It is false unless set here.
     */
    public void setHeader(boolean header) {
        isHeader = header;
    }

    /**
     * Codes 1 to 18 each map to a pair of mipmaps, and the selected flag chooses between them. For
     * example, icon 5 with selected 1 gives icon_funs_paint, and with selected 0 gives
     * icon_funs_paint_normal.
     */
    public int getIconRes() {
        switch (getIcon()) {
            case 1:
                return getSelected() ? R.mipmap.icon_terms_teacher_select : R.mipmap.icon_terms_teacher_normal;
            case 2:
                return getSelected() ? R.mipmap.icon_terms_assistant_select : R.mipmap.icon_terms_assistant_normal;
            case 3:
                return getSelected() ? R.mipmap.icon_terms_customer_select : R.mipmap.icon_terms_customer_normal;
            case 4:
                return getSelected() ? R.mipmap.icon_funs_create : R.mipmap.icon_funs_create_normal;
            case 5:
                return getSelected() ? R.mipmap.icon_funs_paint : R.mipmap.icon_funs_paint_normal;
            case 6:
                return getSelected() ? R.mipmap.icon_funs_call : R.mipmap.icon_funs_call_normal;
            case 7:
                return getSelected() ? R.mipmap.icon_funs_file : R.mipmap.icon_funs_file_normal;
            case 8:
                return getSelected() ? R.mipmap.icon_funs_administration : R.mipmap.icon_funs_administration_normal;
            case 9:
                return getSelected() ? R.mipmap.icon_funs_student : R.mipmap.icon_funs_student_normal;
            case 10:
                return getSelected() ? R.mipmap.icon_funs_teacher : R.mipmap.icon_funs_teacher_normal;
            case 11:
                return getSelected() ? R.mipmap.icon_funs_assistant : R.mipmap.icon_funs_assistant_normal;
            case 12:
                return getSelected() ? R.mipmap.icon_funs_customer_select : R.mipmap.icon_funs_customer_normal;
            case 13:
                return getSelected() ? R.mipmap.icon_funs_packet : R.mipmap.icon_funs_packet_normal;
            case 14:
                return getSelected() ? R.mipmap.icon_funs_answer : R.mipmap.icon_funs_answer_normal;
            case 15:
                return getSelected() ? R.mipmap.icon_funs_notice : R.mipmap.icon_funs_notice_normal;
            case 16:
                return getSelected() ? R.mipmap.icon_funs_record : R.mipmap.icon_funs_record_normal;
            case 17:
                return getSelected() ? R.mipmap.icon_funs_doc : R.mipmap.icon_funs_doc_normal;
            case 18:
                return getSelected() ? R.mipmap.icon_funs_video : R.mipmap.icon_funs_video_normal;
            // Any other code falls through to the class icons, including 0, which is the value of
            // an unset icon.
            default:
                return getSelected() ? R.mipmap.icon_funs_class : R.mipmap.icon_funs_class_normal;
        }
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    @Override
    public String toString() {
        // Only some fields are printed; icon, leaf, fold, edit, idx, state, show and the children
        // are left out.
        return "TermsEntity{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", selected=" + selected +
                ", expand=" + expand +
                ", parentId=" + parentId +
                ", identity=" + identity +
                ", isHeader=" + isHeader +
                '}';
    }
}
