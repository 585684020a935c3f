/*
 * Groups WalletEntity items under one ym string. getChildren substitutes a new empty list for an
 * unset one, so callers can iterate without a null check.
 */
package com.brareno.live.entity;

import java.util.ArrayList;

public class WalletGroup {

    private String ym;
    private ArrayList<WalletEntity> children;

    public String getYm() {
        return ym;
    }

    public void setYm(String ym) {
        this.ym = ym;
    }

    public ArrayList<WalletEntity> getChildren() {
        return children == null ? new ArrayList<>() : children;
    }

    public void setChildren(ArrayList<WalletEntity> children) {
        this.children = children;
    }
}
