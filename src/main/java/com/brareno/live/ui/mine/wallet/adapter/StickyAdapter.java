/*
 * Shows wallet entries grouped under sticky headers in a grouped RecyclerView. Each group has one
 * header showing its getYm text, one row per child entry, and no footer. setNewData copies the
 * groups into mGroups and refreshes the list. All counts and bindings then read mGroups by the
 * group and child positions the base adapter passes in.
 */
package com.brareno.live.ui.mine.wallet.adapter;

import android.content.Context;

import com.brareno.live.R;
import com.brareno.live.entity.WalletEntity;
import com.brareno.live.entity.WalletGroup;
import com.brareno.mvvm.adapter.sticky.GroupedRecyclerViewAdapter;
import com.brareno.mvvm.adapter.sticky.holder.BaseViewHolder;

import java.util.ArrayList;

public class StickyAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Holds every group this adapter shows. Each groupPosition the base adapter passes is an index
     * into this list.
     */
    protected ArrayList<WalletGroup> mGroups = new ArrayList<>();

    public StickyAdapter(Context context) {
        super(context);
    }


    /**
     * The list is cleared and refilled rather than replaced, so later changes to the caller's list
     * do not reach the adapter.
     */
    public void setNewData(ArrayList<WalletGroup> groups) {
        this.mGroups.clear();
        this.mGroups.addAll(groups);
        notifyDataChanged();
    }

    @Override
    public int getGroupCount() {
        return mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        ArrayList<WalletEntity> children = mGroups.get(groupPosition).getChildren();
        // A group whose children list is null counts as having no rows, so it shows only its
        // header.
        return children == null ? 0 : children.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.adapter_sticky_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // No footer layout is supplied, which matches hasFooter returning false for every group.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.adapter_sticky_children;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        WalletGroup entity = mGroups.get(groupPosition);
        holder.setText(R.id.item_sticky_header, entity.getYm());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        WalletEntity entity = mGroups.get(groupPosition).getChildren().get(childPosition);
        // Row numbers start at 1 within each group, so childPosition 0 shows "1". Both money views
        // get the same text, and showDeduct makes exactly one of them visible.
        holder.setText(R.id.item_sticky_index, childPosition + 1 + "")
                .setText(R.id.item_sticky_title, entity.getTitle())
                .setText(R.id.item_sticky_time, entity.getHm())
                .setText(R.id.item_sticky_money_one, entity.getMoney())
                .setText(R.id.item_sticky_money_two, entity.getMoney())
                .setVisible(R.id.item_sticky_money_one, entity.showDeduct())
                .setVisible(R.id.item_sticky_money_two, !entity.showDeduct());


    }
}
