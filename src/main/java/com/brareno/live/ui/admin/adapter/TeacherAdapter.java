/*
 * Binds teacher entities to a row layout with two variants chosen by identity. Identity 3 drives
 * one set of visibility flags, and any other identity drives the opposite set. The same name,
 * phone, area and icon are written to both variants. Tapping the function count in either variant
 * opens FragmentTerms through the holder, passing the list's first item and the tapped item as
 * arguments.
 */
package com.brareno.live.ui.admin.adapter;

import android.os.Bundle;

import com.brareno.live.R;
import com.brareno.live.entity.TeacherEntity;
import com.brareno.live.ui.admin.FragmentTerms;
import com.brareno.mvvm.adapter.BaseQuickAdapter;
import com.brareno.mvvm.adapter.viewholder.BaseViewHolder;

public class TeacherAdapter extends BaseQuickAdapter<TeacherEntity, BaseViewHolder> {

    public TeacherAdapter() {
        super(R.layout.adapter_teach);
    }

    @Override
    protected void convert(BaseViewHolder holder, TeacherEntity item) {
        // Identity 3 and its negation are passed to setVGone on the paired layouts, so only one
        // variant's views are flagged at a time; identities 2 and 1 each drive the flag of one
        // icon.
        holder.setVGone(R.id.item_customer_layout, item.getIdentity() == 3)
                .setVGone(R.id.item_content_layout, item.getIdentity() != 3)
                .setHeadImage(R.id.item_student_header, item.getIconUrl())
                .setHeadImage(R.id.item_customer_header, item.getIconUrl())
                .setText(R.id.item_customer_name, item.getName())
                .setText(R.id.item_student_name, item.getName())
                .setText(R.id.item_customer_phone, item.getPhone())
                .setText(R.id.item_student_phone, item.getPhone())
                .setText(R.id.item_customer_area, item.getArea())
                .setText(R.id.item_area, item.getArea())
                .setText(R.id.invitation_tips_2, item.getInviteCount())
                .setText(R.id.item_inviteStr, item.getInviteStr())
                .setText(R.id.item_type, item.getTypeStr())
                .setText(R.id.item_customer_fun, item.getFunCountStr())
                .setText(R.id.item_student_funcount, item.getFunCountStr())
                .setText(R.id.item_student_des, item.getSubjectStr())
                .setVGone(R.id.item_student_des, item.getIdentity() != 3)
                .setVGone(R.id.item_bottom,  item.getIdentity() != 3)
                .setVGone(R.id.item_customer, item.getIdentity() == 3)
                .setVGone(R.id.item_icon_2, item.getIdentity() == 2)
                .setVGone(R.id.item_icon_3, item.getIdentity() == 1)
                .addClickListener(R.id.item_customer_fun, v -> {
                    Bundle bundle = new Bundle();
                    // The first list item is passed as the customer whichever row is tapped; these
                    // keys are the ones FragmentTerms.initParam reads.
                    bundle.putSerializable("teacher_customer",getItem(0));
                    bundle.putSerializable("teacher",item);
                    holder.skipContainer(FragmentTerms.class.getCanonicalName(),bundle);
                }).addClickListener(R.id.item_student_funcount,v -> {
                    // This is the same navigation as the listener above, for the function-count
                    // view of the other layout variant.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("teacher_customer",getItem(0));
                    bundle.putSerializable("teacher",item);
                    holder.skipContainer(FragmentTerms.class.getCanonicalName(),bundle);
                });
    }
}
