package com.brareno.mvvm.adapter.entity;

/**
 * The item type depends only on isHeader(), so every section entity is one of exactly two types.
 */
public abstract class JSectionEntity implements SectionEntity {
    @Override
    public int getItemType() {
        // -99: header item type, -100: normal item type
        return isHeader() ? -99 : -100;
    }
}
