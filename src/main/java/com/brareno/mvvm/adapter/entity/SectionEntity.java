package com.brareno.mvvm.adapter.entity;

/**
 * An item of a BaseSectionQuickAdapter: either a section header or a normal row. The item type
 * picks the layout, so headers and rows may look different.
 */
public interface SectionEntity {

    int HEADER_TYPE = -99;

    int NORMAL_TYPE = -100;

    boolean isHeader();

    int getItemType();
}
