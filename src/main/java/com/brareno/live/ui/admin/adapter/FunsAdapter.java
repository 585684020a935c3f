/*
 * Binds function entities in a sectioned list. Section headers show the name followed by a colon,
 * with a checkbox checked from the selected flag. Content cells show an icon, a selection overlay
 * and one of two title views: the plain one when unselected and the alternate one when selected.
 */
package com.brareno.live.ui.admin.adapter;

import com.brareno.live.R;
import com.brareno.live.entity.FunsEntity;
import com.brareno.mvvm.adapter.BaseSectionQuickAdapter;
import com.brareno.mvvm.adapter.viewholder.BaseViewHolder;

public class FunsAdapter extends BaseSectionQuickAdapter<FunsEntity, BaseViewHolder> {

    public FunsAdapter() {
        super(R.layout.adapter_funs_header);
        setNormalLayout(R.layout.adapter_funs_content);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, FunsEntity item) {
        helper.setText(R.id.item_funs_header_title, item.getName() + ":")
                .setChecked(R.id.item_funs_header_checkbox, item.getSelected());
    }

    @Override
    protected void convert(BaseViewHolder holder, FunsEntity item) {
        // Both title views get the same name, so a change in selection only swaps which one is
        // visible.
        holder.setText(R.id.item_funs_content_title, item.getName())
                .setText(R.id.item_funs_content_title_select, item.getName())
                .setImageResource(R.id.item_funs_content_image, item.getIconRes())
                .setSelected(R.id.item_funs_content_image_select, item.getSelected())
                .setVisible(R.id.item_funs_content_title, !item.getSelected())
                .setVisible(R.id.item_funs_content_title_select, item.getSelected());
    }
}
