/*
 * Binds one system notice into the shared message row layout, with the system icon shown in place
 * of the user avatar. A tap picks a destination from the notice's numeric type. Types 0 to 2 open
 * MainActivity with a tag and a PostData code, types 3 and 4 open a page in a container, and any
 * other type does nothing.
 */
package com.brareno.live.ui.mine.message.adapter;

import com.baijiahulian.common.utils.TimeUtils;
import com.brareno.live.R;
import com.brareno.live.entity.SystemMessage;
import com.brareno.live.ui.main.MainActivity;
import com.brareno.live.ui.mine.integral.FragmentIntegral;
import com.brareno.live.ui.mine.message.FragmentSignUp;
import com.brareno.live.utils.PatternUtils;
import com.brareno.mvvm.adapter.binder.QuickItemBinder;
import com.brareno.mvvm.adapter.viewholder.BaseViewHolder;
import com.brareno.mvvm.utils.event.PostData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 系统通知
 */
public class MessageSystemAdapter extends QuickItemBinder<SystemMessage> {

    @Override
    public int getLayoutId() {
        return R.layout.adapter_message;
    }

    @Override
    public void convert(BaseViewHolder holder, SystemMessage data) {
        holder.setVisible(R.id.header_user, false)
                .setVisible(R.id.header_system, true)
                .setGone(R.id.item_message_count, data.getCount() == 0)
                .setImageResource(R.id.header_system, data.getIconRes())
                .setText(R.id.item_message_title, data.getTypeStr())
                .setText(R.id.item_message_count, data.getCount() + "")
                .setText(R.id.item_message_time, TimeUtils.formatTime2(data.getCreateAt()))
                .setText(R.id.item_message_subtitle, data.getContent())
                .addClickListener(R.id.item_view, v -> {
                    if (data.getType() == 0) {
                        try {
                            // For type 0 the extra payload is a JSON string. Its "classAt" field
                            // is split on "-" and its first three parts are passed through
                            // PatternUtils.getNumber as the arguments after code 1.
                            JSONObject object = new JSONObject(data.getOther());
                            String[] date = object.optString("classAt").split("-");
                            // The "tag-room" tag together with PostData code 1 tells MainActivity
                            // which screen to use; types 1 and 2 instead use "tag-admin" with
                            // codes 2 and 3.
                            holder.skip(MainActivity.class, MainActivity.setBundle("tag-room",
                                    PostData.create(1, PatternUtils.getNumber(date[0]), PatternUtils.getNumber(date[1]),
                                            PatternUtils.getNumber(date[2]))));
                        } catch (JSONException e) {
                            // If the payload is not valid JSON, the error is only printed and no
                            // navigation happens.
                            e.printStackTrace();
                        }
                    } else if (data.getType() == 1) {
                        holder.skip(MainActivity.class, MainActivity.setBundle("tag-admin", PostData.create(2)));
                    } else if (data.getType() == 2) {
                        holder.skip(MainActivity.class, MainActivity.setBundle("tag-admin", PostData.create(3)));
                    } else if (data.getType() == 3) {
                        // Types 3 and 4 open their pages by the fragment's canonical class name
                        // rather than through MainActivity.
                        holder.skipContainer(FragmentSignUp.class.getCanonicalName());
                    } else if (data.getType() == 4) {
                        holder.skipContainer(FragmentIntegral.class.getCanonicalName());
                    }
                });
    }
}
