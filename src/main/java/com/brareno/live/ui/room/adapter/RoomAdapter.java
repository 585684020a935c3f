/*
 * Binds each class entry to a list row. It sets texts, rating and status icon, and toggles every
 * action button from the user's permission flags combined with the entry's state. It colours the
 * row by whether the class has started, and attaches one click handler per action. The handlers
 * route to the invitation, live entry, statistics, room re-creation, comment and playback screens
 * through the holder's navigation and popup helpers.
 */
package com.brareno.live.ui.room.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.baijiayun.live.ui.LiveSDKWithUI;
import com.baijiayun.videoplayer.ui.playback.PBRoomUI;
import com.brareno.live.R;
import com.brareno.live.entity.HomeEntity;
import com.brareno.live.ui.mine.FragmentSetting;
import com.brareno.live.ui.mine.FragmentStudentSetting;
import com.brareno.live.ui.room.FragmentCreateRoom;
import com.brareno.live.ui.room.FragmentExcelShow;
import com.brareno.live.ui.room.FragmentInvitation;
import com.brareno.live.ui.room.first.FragmentComment;
import com.brareno.live.weight.dialog.CustomPopup;
import com.brareno.live.weight.dialog.InfoPopup;
import com.brareno.live.weight.dialog.SharePopup;
import com.brareno.mvvm.adapter.BaseQuickAdapter;
import com.brareno.mvvm.adapter.viewholder.BaseViewHolder;
import com.brareno.mvvm.user.UserManager;
import com.brareno.mvvm.utils.KLog;

public class RoomAdapter extends BaseQuickAdapter<HomeEntity, BaseViewHolder> {

    public RoomAdapter() {
        super(R.layout.adapter_room);
        // Enter and statistics are also registered as child-click views of the adapter. A listener
        // set on the adapter can therefore react to them alongside the handlers attached in
        // convert.
        addChildClickViewIds(R.id.item_room_enter, R.id.item_room_statistics);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeEntity item) {
        // substring(0, 1) needs a non-empty subject. An empty string throws
        // StringIndexOutOfBoundsException and a null one throws NullPointerException.
        holder.setText(R.id.item_room_subject, item.getSubject().substring(0, 1))
                .setText(R.id.item_room_title, item.getName())
                .setText(R.id.item_top_time_start_tv, item.getBeginHm())
                .setText(R.id.item_top_time_end_tv, item.getEndHm())
                .setText(R.id.item_room_zan, String.valueOf(item.getLikedCount()))
                .setText(R.id.item_room_comment, String.valueOf(item.getCommentCount()))
                .setRating(R.id.item_room_rating, item.getAvgStar())
                .setImageResource(R.id.item_room_stauts, item.getStatusRes())
                .setGone(R.id.item_room_stauts, item.getStatus() == 0)
                .setGone(R.id.item_room_finish, item.getStatus() != 2)
                .setVGone(R.id.item_room_invitation, UserManager.funInfo().isButtonInviteStudent() && item.isWillStart())
                .setVGone(R.id.item_room_class, UserManager.funInfo().isButtonAttendClass() && (item.getStatus() == 4 || item.getStatus() == 0))
                .setVGone(R.id.item_room_enter, holder.getView(R.id.item_room_class).getVisibility() == View.GONE && UserManager.funInfo().isButtonInClass() && item.isWillStart())
                .setVGone(R.id.item_room_restart, UserManager.funInfo().isButtonReClassCreate() && item.getStatus() == 3)
                .setVGone(R.id.item_room_review, UserManager.funInfo().isButtonPlayback() && !TextUtils.isEmpty(item.getPlaybackToken()))
                .setVGone(R.id.item_room_statistics, UserManager.funInfo().isButtonClassStatistic() && !TextUtils.isEmpty(item.getXlsUrl()))
                .setVGone(R.id.item_room_more, (UserManager.funInfo().isButtonPlayback() && !TextUtils.isEmpty(item.getPlaybackToken())) || (UserManager.funInfo().isButtonClassStatistic() && (!TextUtils.isEmpty(item.getXlsUrl()))))
                .setBackgroundResource(R.id.item_room_subject, item.isStart() ? R.drawable.shape_gradient_one : R.drawable.shape_oval_4)
                .setBackgroundResource(R.id.item_top_time, item.isStart() ? R.drawable.shape_oval_1 : R.drawable.shape_oval_2)
                .setTextColor(R.id.item_top_time_end_tv, item.isStart() ? Color.parseColor("#eb8b7f") : Color.parseColor("#D4D9DC"))
                .setBackgroundColor(R.id.item_top_time_line, item.isStart() ? Color.parseColor("#eb8b7f") : Color.parseColor("#D4D9DC"))
                .setTextColor(R.id.item_room_subject, Color.parseColor(item.isStart() ? "#ffffff" : "#8C97A4"))
                .setTextColor(R.id.item_top_time_start_tv, item.isStart() ? Color.parseColor("#eb8b7f") : Color.parseColor("#D4D9DC"))
                .addClickListener(R.id.item_room_invitation, v -> {
                    // Without an invite URL, the user goes through the profile check or to the
                    // invitation page. With one, a share popup opens directly with the entry's
                    // display name and that URL.
                    if (TextUtils.isEmpty(item.getInviteUrl())) {
                        // A non-student whose tag list is empty is asked to complete the profile
                        // first. Everyone else goes straight to the invitation page for this
                        // entry.
                        if (UserManager.getUser().getTags().isEmpty() && !UserManager.getUser().isStudent()) {
                            String messageStr;
                            if(UserManager.getUser().isStudent()){
                                messageStr = "同学，您的个人信息还未完善";
                            }else {
                                messageStr = "老师，您的个人信息还未完善";
                            }
                            // On confirm, the popup sends students to the student settings page
                            // and everyone else to the general settings page.
                            holder.showPopup(new InfoPopup(messageStr, "去完善", false, new InfoPopup.CloseListener() {
                                @Override
                                public void onFinish() {
                                    if (UserManager.getUser().isStudent()) {
                                        holder.skipContainer(FragmentStudentSetting.class.getCanonicalName());
                                    } else {
                                        holder.skipContainer(FragmentSetting.class.getCanonicalName());
                                    }
                                }
                            }));
                        } else {
                            Bundle bundle = new Bundle();
                            // The whole entry is passed as a Parcelable under "room", so
                            // HomeEntity has to stay Parcelable for this and for the restart
                            // handler.
                            bundle.putParcelable("room", item);
                            holder.skipContainer(FragmentInvitation.class.getCanonicalName(), bundle);
                        }
                    } else {
                        holder.showPopup(new SharePopup(item.getNameStr(), item.getInviteUrl()));
                    }
                })
                .addClickListener(R.id.item_room_class, v -> {
                    // An empty or null user name blocks entry with a warning. Otherwise the live
                    // SDK enters by room code with the user's name, avatar and the entry itself,
                    // and any failure message appears as a tip popup.
                    if (TextUtils.isEmpty(UserManager.getUser().getName())) {
                        holder.warnPopup(new CustomPopup("用户名不能为空", false));
                    } else {
                        LiveSDKWithUI.enterRoom(getContext(),
                                item.getRoomCode(),
                                UserManager.getUser().getName(),
                                UserManager.getUser().getIconUrl(),
                                item,
                                msg -> holder.showTipsPopup(msg));
                    }
                })
                .addClickListener(R.id.item_room_statistics, v -> {
                    // The statistics page receives the display name and the spreadsheet URL, the
                    // same URL whose presence decides this button's visibility.
                    Bundle bundle = new Bundle();
                    bundle.putString("className", item.getNameStr());
                    bundle.putString("xlsurl", item.getXlsUrl());
                    KLog.e("=======getXlsUrl=======" + item.getXlsUrl());
                    holder.skipContainer(FragmentExcelShow.class.getCanonicalName(), bundle);
                })
                .addClickListener(R.id.item_room_restart, v -> {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("room", item);
                    // Restart reuses the "room" key, so the create-room page gets this entry under
                    // the same key the invitation page uses.
                    holder.skipContainer(FragmentCreateRoom.class.getCanonicalName(), bundle);
                })
                .addClickListener(R.id.item_room_content, v -> {
                    // Tapping the row body opens comments only for status 2; other statuses ignore
                    // the tap. The plain name and the class id are passed so the comment page can
                    // load and title itself.
                    if (item.getStatus() == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putString("className", item.getName());
                        bundle.putString("classId", item.getId());
                        holder.skipContainer(FragmentComment.class.getCanonicalName(), bundle);
                    }
                })
                .addClickListener(R.id.item_room_review, v -> {

                    // Playback uses the room id, the playback token checked by the review button's
                    // visibility condition, the class id and the documents. A failed entry shows
                    // its message as a tip popup.
                    PBRoomUI.enterPBRoom(getContext(), item.getRoomId(), item.getPlaybackToken(), item.getId(), item.getDocs(), new PBRoomUI.OnEnterPBRoomFailedListener() {
                        @Override
                        public void onEnterPBRoomFailed(String msg) {
                            holder.showTipsPopup(msg);
                        }
                    });
                });
    }
}
