/*
 * Loads a user's classes by month and by day, enters a student into a live class, and guards room
 * creation. byMonth and byDay fetch through the repository using the scheduler transformer, then
 * publish a new list through the single-shot events in uc for the fragments to observe. A non-OK
 * response leaves the event without a new value. The two create-room commands first require
 * profile tags, then ask the marketing endpoint whether the room limit is reached before opening
 * the create page.
 */
package com.brareno.live.ui.room.first;

import android.app.Application;

import androidx.annotation.NonNull;

import com.baijiayun.live.ui.LiveSDKWithUI;
import com.baijiayun.livecore.context.LPConstants;
import com.brareno.live.data.RoomRepository;
import com.brareno.live.entity.HomeEntity;
import com.brareno.live.entity.MarketEntity;
import com.brareno.live.entity.MonthClassEntity;
import com.brareno.live.entity.StudentClass;
import com.brareno.live.ui.mine.FragmentSetting;
import com.brareno.live.ui.mine.FragmentStudentSetting;
import com.brareno.live.ui.room.FragmentCreateRoom;
import com.brareno.live.weight.dialog.InfoPopup;
import com.brareno.live.weight.dialog.OverLimitPopup;
import com.brareno.mvvm.base.AppManager;
import com.brareno.mvvm.base.BaseViewModel;
import com.brareno.mvvm.binding.command.BindingAction;
import com.brareno.mvvm.binding.command.BindingCommand;
import com.brareno.mvvm.bus.event.SingleLiveEvent;
import com.brareno.mvvm.http.BaseResponse;
import com.brareno.mvvm.user.UserManager;
import com.brareno.mvvm.utils.RxUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class FirstViewModel extends BaseViewModel<RoomRepository> {

    /**
     * Shared by the fragments that observe it. Each event starts with an empty list, so getValue()
     * is non-null before the first load.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public FirstViewModel(@NonNull Application application, RoomRepository repository) {
        super(application, repository);
    }

    public void byMonth(int year, int month, String date) {
        // Clears the stored month list at call time, before the request runs. If the request then
        // fails or is not OK, that list stays empty and no new value is emitted.
        uc.roombyMonth.getValue().clear();
        addSubscribe(model
                .byMonth(year, month, date)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<ArrayList<MonthClassEntity>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<MonthClassEntity>> response) throws Exception {
                        if (response.isOk()) {
                            // A fresh list is published instead of refilling the cleared one, so
                            // setValue hands observers a new object. Null data yields an empty
                            // list.
                            ArrayList<MonthClassEntity> arrayList = new ArrayList<>();
                            arrayList.clear();
                            if (response.getData() != null) {
                                arrayList.addAll(response.getData());
                            }
                            uc.roombyMonth.setValue(arrayList);
                        }
                    }
                }));
    }

    public void byDay(int year, int month, int day) {
        addSubscribe(model
                .byDay(year, month, day)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<ArrayList<HomeEntity>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<HomeEntity>> response) throws Exception {
                        // Unlike byMonth, the day list is cleared only once a response arrives, so
                        // the old list stays readable during the request. A non-OK response
                        // empties it without emitting a new value.
                        uc.roombyDay.getValue().clear();
                        if (response.isOk()) {
                            ArrayList<HomeEntity> arrayList = new ArrayList<>();
                            arrayList.clear();
                            if (response.getData() != null) {
                                arrayList.addAll(response.getData());
                            }
                            uc.roombyDay.setValue(arrayList);
                        }
                    }
                }));
    }

    public void studentClass(String id) {
        addSubscribe(model.studentClass(id).compose(RxUtils.schedulersTransformer()).subscribe(response -> {
            // A null name means nothing to enter, and nothing happens.
            if (response.isOk() && response.getData() != null && response.getData().getName() != null) {
                StudentClass studentClass = response.getData();
                // Builds the live-room user from the response's name, avatar and number, always
                // with the Student user type.
                LiveSDKWithUI.LiveRoomUserModel liveRoomUserModel = new LiveSDKWithUI.LiveRoomUserModel(studentClass.getName(), studentClass.getAvatar(), studentClass.getNumber(), LPConstants.LPUserType.Student);
                // Uses the activity AppManager reports as current as the context, and enters with
                // the room id and sign from the response.
                LiveSDKWithUI.enterRoom(AppManager.getAppManager().currentActivity(), studentClass.getRoomId(), studentClass.getSign(), liveRoomUserModel, null);
            }
        }));
    }

    public class UIChangeObservable {

        public SingleLiveEvent<ArrayList<MonthClassEntity>> roombyMonth = new SingleLiveEvent<>(new ArrayList<>());
        public SingleLiveEvent<ArrayList<HomeEntity>> roombyDay = new SingleLiveEvent<>(new ArrayList<>());

    }

    /**
     * With no tags, the user is asked to complete the profile. Otherwise the marketing check runs:
     * over the limit shows OverLimitPopup, under it opens the create page, and a non-OK response
     * shows its message as a tip.
     */
    public BindingCommand onCreateRoom = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (UserManager.getUser().getTags().isEmpty()) {
                showPopup(new InfoPopup("老师，您的个人信息还未完善", "去完善", false, new InfoPopup.CloseListener() {
                    @Override
                    public void onFinish() {
                        if (UserManager.getUser().isStudent()) {
                            skipContainer(FragmentStudentSetting.class.getCanonicalName());
                        } else {
                            skipContainer(FragmentSetting.class.getCanonicalName());
                        }
                    }
                }));
            } else {
                addSubscribe(model
                        .marketing()
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new Consumer<BaseResponse<MarketEntity>>() {
                            @Override
                            public void accept(BaseResponse<MarketEntity> response) throws Exception {
                                if (response.isOk()) {
                                    // An OK response is expected to carry data; a null body would
                                    // throw here inside the consumer.
                                    if (response.getData().isOverLimit()) {
                                        showPopup(new OverLimitPopup());
                                    } else {
                                        skipContainer(FragmentCreateRoom.class.getCanonicalName());
                                    }
                                } else {
                                    showTipsPopup(response.getMessage());
                                }
                            }
                        }));
            }
        }
    });

    /**
     * Returns at once for students. Others follow the same profile and limit checks as
     * onCreateRoom, but after opening the create page the current activity is finished, and non-OK
     * responses show nothing.
     */
    public BindingCommand onCreateRoom2 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (UserManager.getUser().isStudent()) {
                return;
            }

            if (UserManager.getUser().getTags().isEmpty()) {
                String messageStr ;
                if(UserManager.getUser().isStudent()){
                    messageStr = "同学，您的个人信息还未完善";
                }else {
                    messageStr = "老师，您的个人信息还未完善";
                }
                showPopup(new InfoPopup(messageStr, "去完善", false, new InfoPopup.CloseListener() {
                    @Override
                    public void onFinish() {
                        if (UserManager.getUser().isStudent()) {
                            skipContainer(FragmentStudentSetting.class.getCanonicalName());
                        } else {
                            skipContainer(FragmentSetting.class.getCanonicalName());
                        }
                    }
                }));
            } else {
                addSubscribe(model
                        .marketing()
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new Consumer<BaseResponse<MarketEntity>>() {
                            @Override
                            public void accept(BaseResponse<MarketEntity> response) throws Exception {
                                if (response.isOk()) {
                                    if (response.getData().isOverLimit()) {
                                        showPopup(new OverLimitPopup());
                                    } else {
                                        skipContainer(FragmentCreateRoom.class.getCanonicalName());
                                        // Runs after skipContainer, so the create page is launched
                                        // before AppManager finishes the current activity.
                                        AppManager.getAppManager().finishActivity();
                                    }
                                }
                            }
                        }));
            }
        }
    });



}
