package com.brareno.live.data;

import com.brareno.mvvm.utils.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of a paged list: the rows after the caller's last id (or of the asked page number) and
 * the total row count. JSON: {"result": [...], "total": N}; some lists add a summary in "other"
 * (e.g. the points released so far).
 */
public class PageResponse<T> implements Serializable {

    /** 每页条数，与请求的 pageSize 一致 */
    public static final int PAGE_SIZE = 10;

    private List<T> result;
    private int total;
    /** 列表汇总，如已发布积分 */
    private String other;

    /**
     * Never null: a page without rows gives an empty list, which is stored so additions stay.
     */
    public List<T> getResult() {
        if (result == null) {
            result = new ArrayList<>();
        }
        return result;
    }

    public void setResult(List<T> result) {
        this.result = result;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getOther() {
        return CommonUtils.nonNullString(other);
    }

    public void setOther(String other) {
        this.other = other;
    }

    /**
     * The last row, whose id the next request continues after; null for an empty page.
     */
    public T lastT() {
        return isEmpty() ? null : getResult().get(getResult().size() - 1);
    }

    /**
     * A full page (PAGE_SIZE rows or more) means more rows may follow; a shorter one is the last.
     */
    public boolean hasMore() {
        return getResult().size() >= PAGE_SIZE;
    }

    public boolean isEmpty() {
        return getResult().isEmpty();
    }
}
