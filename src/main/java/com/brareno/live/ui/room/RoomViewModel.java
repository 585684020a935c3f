/*
 * Backs the screens for creating a class room, listing rooms by month or day, loading invitation
 * templates, and filling in and sharing a class invitation. Bound fields hold the form input, and
 * BindingCommand fields run network calls through the repository and then show popups or navigate.
 * Invitation submission and media upload share state: mediaList, action and isInviteFill.
 * inviteFill validates the text and, while any picked file still lacks its uploaded result, only
 * shows a loading popup. upload() sends one pending file per call, chains to the next one, and
 * re-enters inviteFill once a submission is waiting.
 */
package com.brareno.live.ui.room;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.baijiayun.live.ui.entity.CourseEntity;
import com.baijiayun.live.ui.entity.RoomEntity;
import com.brareno.live.R;
import com.brareno.live.data.RoomRepository;
import com.brareno.live.entity.HomeEntity;
import com.brareno.live.entity.MarketEntity;
import com.brareno.live.entity.MonthClassEntity;
import com.brareno.live.entity.TemplatesEntity;
import com.brareno.live.ui.main.MainActivity;
import com.brareno.live.ui.mine.FragmentSetting;
import com.brareno.live.ui.mine.FragmentStudentSetting;
import com.brareno.live.weight.dialog.CoursewarePopup;
import com.brareno.live.weight.dialog.CustomPopup;
import com.brareno.live.weight.dialog.InfoPopup;
import com.brareno.live.weight.dialog.OverLimitPopup;
import com.brareno.live.weight.dialog.SharePopup;
import com.brareno.mvvm.base.AppManager;
import com.brareno.mvvm.base.BaseViewModel;
import com.brareno.mvvm.binding.command.BindingAction;
import com.brareno.mvvm.binding.command.BindingCommand;
import com.brareno.mvvm.bus.event.SingleLiveEvent;
import com.brareno.mvvm.http.BaseResponse;
import com.brareno.mvvm.pictureselector.entity.LocalMedia;
import com.brareno.mvvm.user.UploadEntity;
import com.brareno.mvvm.user.UserEntity;
import com.brareno.mvvm.user.UserManager;
import com.brareno.mvvm.utils.RxUtils;
import com.brareno.mvvm.utils.ToastUtils;
import com.brareno.mvvm.utils.event.PostData;
import com.brareno.mvvm.xpopup.XPopup;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RoomViewModel extends BaseViewModel<RoomRepository> {
    /**
     * Minimum gap in milliseconds between two accepted taps of creatRoomClick; a tap that comes
     * sooner only shows a toast.
     */
    public static final long TIME_INTERVAL = 1000L;

    public ObservableField<String> className = new ObservableField<>("");
    public ObservableField<String> shareTeacherUrl = new ObservableField<>("");

    public ObservableField<String> gradeId = new ObservableField<>("");
    public ObservableField<String> coursewareId = new ObservableField<>("");
    /**
     * Placeholder shown as the courseware name until a courseware is picked through
     * showCreateClick.
     */
    public ObservableField<String> coursewareName = new ObservableField<>("（可在教室内导入）");
    public ObservableField<String> schoolYearId = new ObservableField<>("");
    public ObservableField<String> subjectId = new ObservableField<>("");
    public ObservableField<String> classNum = new ObservableField<>("");
    /**
     * When true, the class size counts as unlimited: createRoom skips the empty-size check and
     * sends an empty classNum.
     */
    public ObservableField<Boolean> classNumChecked = new ObservableField<>(false);
    public ObservableField<String> timeStr = new ObservableField<>("");
    /**
     * Stored with dots as separators; createRoom turns every dot into a hyphen before sending it.
     */
    public ObservableField<String> classYMD = new ObservableField<>("");
    public ObservableField<String> classStart = new ObservableField<>("");
    public ObservableField<String> classEnd = new ObservableField<>("");
    public ObservableField<String> points = new ObservableField<>("");
    public ObservableField<String> price = new ObservableField<>("");
    public ObservableField<RoomEntity> room = new ObservableField<>();

    /**
     * Picked images for each invitation section. A LocalMedia counts as uploaded once its
     * otherPath holds the server's UploadEntity string; an empty otherPath means it still has to
     * go through upload().
     */
    public ObservableField<List<LocalMedia>> headerMedia = new ObservableField<>(new ArrayList<>());
    public ObservableField<List<LocalMedia>> infoMedia = new ObservableField<>(new ArrayList<>());
    public ObservableField<List<LocalMedia>> dingMedia = new ObservableField<>(new ArrayList<>());
    public ObservableField<List<LocalMedia>> mailMedia = new ObservableField<>(new ArrayList<>());
    /**
     * Scratch list rebuilt from the four section lists before every inviteFill call and at the
     * start of each upload() call; isFinishMedias checks it to decide whether uploads are still
     * pending.
     */
    public ObservableField<List<LocalMedia>> mediaList = new ObservableField<>(new ArrayList<>());
    /**
     * info1 to info4 start from the content of the user's first four tags, taken in order; a slot
     * stays empty when the user has no tags list or fewer tags than its position.
     */
    public ObservableField<String> info1 = new ObservableField<>(UserManager.getUser().getTags() != null && UserManager.getUser().getTags().size() >= 1 ? UserManager.getUser().getTags().get(0).getContent() : "");
    public ObservableField<String> info2 = new ObservableField<>(UserManager.getUser().getTags() != null && UserManager.getUser().getTags().size() >= 2 ? UserManager.getUser().getTags().get(1).getContent() : "");
    public ObservableField<String> info3 = new ObservableField<>(UserManager.getUser().getTags() != null && UserManager.getUser().getTags().size() >= 3 ? UserManager.getUser().getTags().get(2).getContent() : "");
    public ObservableField<String> info4 = new ObservableField<>(UserManager.getUser().getTags() != null && UserManager.getUser().getTags().size() >= 4 ? UserManager.getUser().getTags().get(3).getContent() : "");
    public ObservableField<String> ding1 = new ObservableField<>("");
    public ObservableField<String> ding2 = new ObservableField<>("");
    public ObservableField<String> ding3 = new ObservableField<>("");
    public ObservableField<String> ding4 = new ObservableField<>("");
    public ObservableField<String> email1 = new ObservableField<>("");
    public ObservableField<String> email2 = new ObservableField<>("");
    public ObservableField<String> email3 = new ObservableField<>("");
    public ObservableField<String> email4 = new ObservableField<>("");
    /**
     * Pending invitation mode: 0 means nothing is waiting, 1 opens a preview in WebFragment after
     * submitting, and 2 opens the share popup. The upload callback resubmits only while this is
     * non-zero.
     */
    public ObservableField<Integer> action = new ObservableField<>(0);
    public ObservableField<String> classId = new ObservableField<>("");
    public ObservableField<String> userName = new ObservableField<>(UserManager.getUser().getName());
    /**
     * Rebuilt on each inviteFill from ding1 to ding4, with uploaded ding images appended after the
     * text, and then sent as a JSON array.
     */
    public ObservableField<List<UploadEntity>> classIntroduce = new ObservableField<>(new ArrayList<>());
    public ObservableField<String> consultPhone = new ObservableField<>("");
    public ObservableField<String> iconUrl = new ObservableField<>("");
    /**
     * Built from email1 plus the uploaded mail images, in that order, and sent as a JSON array.
     */
    public ObservableField<List<UploadEntity>> mailIntroduce = new ObservableField<>(new ArrayList<>());
    public ObservableField<String> templateId = new ObservableField<>("");
    /**
     * Built from info1 to info4 plus the uploaded info images, in that order, and sent as a JSON
     * array.
     */
    public ObservableField<List<UploadEntity>> userIntroduce = new ObservableField<>(new ArrayList<>());

    /**
     * Receives the same response list as uc.templates on each successful templates call.
     */
    public SingleLiveEvent<ArrayList<TemplatesEntity>> templateList = new SingleLiveEvent<>(new ArrayList<>());

    /**
     * One-shot events that the view observes for room lists and templates.
     */
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Time of the last accepted creatRoomClick tap; rejected taps leave it unchanged.
     */
    private long mLastClickTime = 0;

    //清除输入框的文本
    public void clearTxt(ObservableField observableField) {
        // The parameter is a raw ObservableField, so any bound field can be passed, and it always
        // receives an empty string.
        observableField.set("");
    }

    /**
     * Groups the list events; each starts with an empty list so getValue() is non-null for the
     * in-place clear in byMonth and byDay.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<ArrayList<MonthClassEntity>> roombyMonth = new SingleLiveEvent<>(new ArrayList<>());
        public SingleLiveEvent<ArrayList<HomeEntity>> roombyDay = new SingleLiveEvent<>(new ArrayList<>());
        public SingleLiveEvent<ArrayList<TemplatesEntity>> templates = new SingleLiveEvent<>(new ArrayList<>());
    }

    /**
     * Debounces room creation. Because only accepted taps move mLastClickTime, repeated taps do
     * not stretch the window. For example, with an accepted tap at 5000 ms, a tap at 5800 is
     * rejected and a tap at 6100 is accepted.
     */
    public BindingCommand creatRoomClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            long nowTime = System.currentTimeMillis();
            if (nowTime - mLastClickTime > TIME_INTERVAL) {
                createRoom();
                mLastClickTime = nowTime;
            } else {
                ToastUtils.showShort("课程创建中，请稍后");
            }
        }
    });

    void createRoom() {
        // Class size must be entered unless the unlimited option is checked.
        if (!classNumChecked.get() && TextUtils.isEmpty(classNum.get())) {
            warnPopup(new CustomPopup("上课人数不能为空", false));
            return;
        }
        if (classNumChecked.get()) {//用户选择了无限制，则上课人数为空
            classNum.set("");
        }

        // Sends the twelve form values. classYMD must be non-null because replaceAll is called on
        // it directly.
        addSubscribe(model.createRoom(classStart.get(), coursewareId.get(), classEnd.get(), gradeId.get(), classNum.get(), className.get(), schoolYearId.get(), subjectId.get(), classYMD.get().replaceAll("\\.", "-"), points.get(), price.get(), classId.get())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response -> {
                    // The result popup shows for success and failure alike; the follow-up work
                    // runs only after it is dismissed, and only when the response was ok.
                    warnPopup(new CustomPopup(response.getMessage(), response.isOk()), new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            if (response.isOk()) {
                                // The created room is kept because later navigation builds the
                                // MainActivity bundle from its year, month and day.
                                room.set(response.getData());
                                //个人中心课程+1
                                UserEntity user = UserManager.getUser();
                                // Raises the cached class count locally instead of refetching the
                                // user.
                                user.setTotalClass(user.getTotalClass() + 1);
                                UserManager.setUser(user);

                                // With no profile tags, the user is sent to MainActivity on that
                                // room's date after the info popup closes; otherwise the
                                // invitation form opens with the room and the creation page is
                                // finished.
                                if (UserManager.getUser().getTags().isEmpty()) {
                                    showPopup(new InfoPopup("老师，您的个人信息还未完善", "去完善", false), new PopupWindow.OnDismissListener() {
                                        @Override
                                        public void onDismiss() {
                                            skip(MainActivity.class, MainActivity.setBundle("tag-room", PostData.create(1, room.get().getY(), room.get().getM(), room.get().getD())));
                                        }
                                    });
                                } else {
                                    //拉取邀请填写信息页面
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("room", room.get());
                                    skipContainer(FragmentInvitation.class.getCanonicalName(), bundle);
                                    AppManager.getAppManager().finishActivity();//关闭创建提交页面
                                }
                            }
                        }
                    });
                }));
    }

    public void byMonth(int year, int month, String day) {
        // Empties the current list in place before the request, so observers holding it see no
        // rooms; if the response fails, it stays empty and no new value is posted.
        uc.roombyMonth.getValue().clear();
        addSubscribe(model.byMonth(year, month, day)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<ArrayList<MonthClassEntity>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<MonthClassEntity>> response) throws Exception {
                        if (response.isOk()) {
                            // A fresh list is posted each time, so the event value is never the
                            // response's own list, and a null payload posts an empty list.
                            ArrayList<MonthClassEntity> list = new ArrayList<>();
                            list.clear();
                            if (response.getData() != null) {
                                list.addAll(response.getData());
                            }
                            uc.roombyMonth.setValue(list);
                        }
                    }
                }));

    }

    public void byDay(int y, int m, int d) {
        // Same pattern as byMonth: clear in place, then post a fresh copy on success only.
        uc.roombyDay.getValue().clear();
        addSubscribe(model.byDay(y, m, d)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<ArrayList<HomeEntity>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<HomeEntity>> response) throws Exception {
                        if (response.isOk()) {
                            ArrayList<HomeEntity> list = new ArrayList<>();
                            list.clear();
                            if (response.getData() != null) {
                                list.addAll(response.getData());
                            }
                            uc.roombyDay.setValue(list);
                        }
                    }
                }));

    }

    public void templates(String type, String target) {
        // On success the response data is posted unchanged to both events, null included; on
        // failure neither event changes.
        addSubscribe(model.templates(type, target)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<ArrayList<TemplatesEntity>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<TemplatesEntity>> response) throws Exception {
                        if (response.isOk()) {
                            templateList.setValue(response.getData());
                            uc.templates.setValue(response.getData());
                        }
                    }
                }));

    }

    /**
     * Checks marketing limits before opening the create screen. An incomplete profile wins first
     * and leads to the student or teacher settings screen; next comes the over-limit popup, and
     * only then FragmentCreateRoom. Nothing happens when the response is not ok.
     */
    public BindingCommand createRoom = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            addSubscribe(model.marketing()
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new Consumer<BaseResponse<MarketEntity>>() {
                        @Override
                        public void accept(BaseResponse<MarketEntity> response) throws Exception {
                            if (response.isOk()) {
                                if (UserManager.getUser().getTags().isEmpty()) {
                                    String message = "";
                                    if (UserManager.getUser().isStudent()) {//学生
                                        message = "同学，您的个人信息还未完善";
                                    } else {//老师
                                        message = "老师，您的个人信息还未完善";
                                    }
                                    showPopup(new InfoPopup(message, "去完善", false, new InfoPopup.CloseListener() {
                                        @Override
                                        public void onFinish() {
                                            if (UserManager.getUser().isStudent()) {//学生
                                                skipContainer(FragmentStudentSetting.class.getCanonicalName());
                                            } else {//老师
                                                skipContainer(FragmentSetting.class.getCanonicalName());
                                            }
                                        }
                                    }));
                                } else if (response.getData().isOverLimit()) {
                                    showPopup(new OverLimitPopup());
                                } else {
                                    skipContainer(FragmentCreateRoom.class.getCanonicalName());
                                }
                            }
                        }
                    }));
        }
    });


    public BindingCommand shareInvitation = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Submits only action, classId and templateId, with every other field null. A
            // successful share then jumps to MainActivity on the date of the room stored by
            // createRoom, so room must already be set.
            addSubscribe(model.inviteFill(action.get(), classId.get(), null, null, null, null, templateId.get(), null, null)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(response -> {
                        if (response.isOk()) {
                            showPopup(new SharePopup(className.get(), shareTeacherUrl.get(), new SharePopup.OnCloseListener() {
                                @Override
                                public void onClose(boolean isSuccess) {
                                    if (isSuccess) {
                                        skip(MainActivity.class, MainActivity.setBundle("tag-room", PostData.create(1, room.get().getY(), room.get().getM(), room.get().getD())));
                                    }
                                }
                            }));
                        }
                    }));
        }
    });

    public BindingCommand shareTeacher = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Shares the team-join link; the current activity is finished only when sharing
            // reports success.
            showPopup(new SharePopup("赶快加入我的团队吧！", shareTeacherUrl.get(), new SharePopup.OnCloseListener() {
                @Override
                public void onClose(boolean isSuccess) {
                    if (isSuccess) {
                        AppManager.getAppManager().finishActivity();
                    }
                }
            }));
        }
    });


    public BindingCommand showCreateClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The picker is filtered by the chosen grade, school year and subject, and the
            // selected course fills both coursewareId and coursewareName.
            Activity activity = AppManager.getAppManager().currentActivity();
            new XPopup.Builder(activity)
                    .moveUpToKeyboard(false)
                    .enableDrag(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(new CoursewarePopup(activity, gradeId.get(), schoolYearId.get(), subjectId.get(), new CoursewarePopup.OnCloseListener() {
                        @Override
                        public void onClose(CourseEntity courseEntity) {
                            coursewareId.set(courseEntity.getId());
                            coursewareName.set(courseEntity.getName());
                        }
                    })).show();
        }
    });

    public BindingCommand invitationShare = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Rebuilds mediaList from header, info, ding and mail images so inviteFill can tell
            // whether any upload is still pending, then submits in share mode 2.
            mediaList.get().clear();
            mediaList.get().addAll(headerMedia.get());
            mediaList.get().addAll(infoMedia.get());
            mediaList.get().addAll(dingMedia.get());
            mediaList.get().addAll(mailMedia.get());
            inviteFill(2);
        }
    });

    public BindingCommand invitationShow = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same gathering as invitationShare, but submits in preview mode 1.
            mediaList.get().clear();
            mediaList.get().addAll(headerMedia.get());
            mediaList.get().addAll(infoMedia.get());
            mediaList.get().addAll(dingMedia.get());
            mediaList.get().addAll(mailMedia.get());
            inviteFill(1);
        }
    });

    /**
     * Set to true when inviteFill starts, cleared once the submission is sent or an upload fails.
     * Together with a non-zero action it tells
     * the upload callback that a submission is waiting.
     */
    boolean isInviteFill = false;

    // 邀请填充
    public void inviteFill(int action) {
        // Records the mode and marks a submission as waiting before validating, so an upload
        // finishing later knows to call back in. The text lists are rebuilt from scratch on every
        // call, so re-entering from the upload callback does not duplicate entries.
        this.action.set(action);
        isInviteFill = true;
        userIntroduce.set(getTags(info1, info2, info3, info4));
        classIntroduce.set(getTags(ding1, ding2, ding3, ding4));
        mailIntroduce.set(getTags(email1));
        // Mail text and mail images must be both present or both absent. For example, email1
        // filled with no mail image gives tagSize 2 and mediaSize 1, which is rejected.
        int tagSize = mailIntroduce.get().isEmpty() ? 1 : 2;
        int mediaSize = mailMedia.get().isEmpty() ? 1 : 2;

        // Each validation failure resets action to 0; isInviteFill stays true, but the upload
        // callback also requires a non-zero action, so no resubmission follows.
        if (userIntroduce.get().isEmpty()) {
            this.action.set(0);
            warnPopup(new CustomPopup("老师简介不能为空", R.drawable.icon_dialog_fail));
            return;
        }
        if (classIntroduce.get().isEmpty()) {
            this.action.set(0);
            warnPopup(new CustomPopup("课程亮点不能为空", R.drawable.icon_dialog_fail));
            return;
        }
        if (mediaSize != tagSize) {
            this.action.set(0);
            warnPopup(new CustomPopup("邮寄图片和材料不能为空", false));
            return;
        }
        // While files are still uploading, only the loading popup is shown and action stays set.
        // Each successful upload then calls inviteFill again, and it returns here until every file
        // has its otherPath.
        if (!isFinishMedias(mediaList.get())) {
            loadingPopup("文件上传中，请稍后....");
            return;
        }
        // Uploaded images are appended after the text entries of their section, each parsed from
        // the stored otherPath string.
        for (LocalMedia localMedia : infoMedia.get()) {
            userIntroduce.get().add(UploadEntity.jsonToEntity(localMedia.getOtherPath()));
        }
        for (LocalMedia localMedia : mailMedia.get()) {
            mailIntroduce.get().add(UploadEntity.jsonToEntity(localMedia.getOtherPath()));
        }
        for (LocalMedia localMedia : dingMedia.get()) {
            classIntroduce.get().add(UploadEntity.jsonToEntity(localMedia.getOtherPath()));
        }
        // With more than one header image, the last one's content ends up as iconUrl.
        for (LocalMedia localMedia : headerMedia.get()) {
            iconUrl.set(UploadEntity.jsonToEntity(localMedia.getOtherPath()).getContent());
        }
        // Cleared before sending so upload callbacks arriving afterwards do not submit a second
        // time.
        isInviteFill = false;
        addSubscribe(model.inviteFill(this.action.get(), classId.get(), listToStr(classIntroduce.get()), consultPhone.get(), iconUrl.get(), listToStr(mailIntroduce.get()), templateId.get(), listToStr(userIntroduce.get()), userName.get())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        // Closes the loading popup with the server message, and the follow-up runs
                        // only when the callback receives true.
                        loadingFinish(response.isOk(), response.getMessage(), aBoolean -> {
                            if (!aBoolean) return;
                            // The link is the share base plus the class id; with base U and
                            // classId 42 it becomes U?classId=42.
                            String url = shareTeacherUrl.get() + "?classId=" + classId.get();
                            // Mode 1 previews the page in WebFragment; any other mode shares it. A
                            // successful share refreshes the cached user, returns to MainActivity
                            // on the room's date, and closes the invitation screens.
                            if (RoomViewModel.this.action.get() == 1) {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", url);
                                skipContainer(WebFragment.class.getCanonicalName(), bundle);
                            } else {
                                showPopup(new SharePopup(className.get(), url, new SharePopup.OnCloseListener() {
                                    @Override
                                    public void onClose(boolean isSuccess) {
                                        if (isSuccess) {
                                            userInfo();
                                            skip(MainActivity.class, MainActivity.setBundle("tag-room", PostData.create(1, room.get().getY(), room.get().getM(), room.get().getD())));
                                            AppManager.getAppManager().finishActivity();
                                            AppManager.getAppManager().removeFragment(FragmentInvitation.class);
                                            AppManager.getAppManager().removeFragment(FragmentInvitationCustom.class);
                                        }
                                    }
                                }));
                            }
                        });
                    }
                }));
    }

    // 提交报课信息图片
    public void upload() {
        // This order (header, info, mail, ding) decides which pending file is uploaded first; it
        // differs from the order used by the invitation commands, but only the pending check
        // depends on those.
        mediaList.get().clear();
        mediaList.get().addAll(headerMedia.get());
        mediaList.get().addAll(infoMedia.get());
        mediaList.get().addAll(mailMedia.get());
        mediaList.get().addAll(dingMedia.get());
        List<LocalMedia> data = new ArrayList<>();
        data.clear();
        data.addAll(mediaList.get());
        // Finds the first file without an otherPath and uploads it alone; the break leaves one
        // upload in flight per call, and the callback starts the next.
        for (int i = 0; i < data.size(); i++) {
            LocalMedia localMedia = data.get(i);
            if (TextUtils.isEmpty(localMedia.getOtherPath())) {
                // The part is built from the compressed file and the media's MIME type and sent
                // under the form name file.
                RequestBody requestBody = RequestBody.create(MediaType.parse(localMedia.getMimeType()), new File(localMedia.getCompressPath()));
                MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", localMedia.getFileName(), requestBody);
                addSubscribe(model.upload(filePart)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new Consumer<BaseResponse<UploadEntity>>() {
                            @Override
                            public void accept(BaseResponse<UploadEntity> response) throws Exception {
                                // On failure with a submission waiting, the submission is
                                // cancelled and the loading popup closes with the server message.
                                // In every failure case the chain stops, and the remaining files
                                // wait for another upload() call.
                                if (!response.isOk() || response.getData() == null) {
                                    if (isInviteFill && action.get() != 0) {
                                        isInviteFill = false;
                                        loadingFinish(false, response.getMessage(), aBoolean -> {
                                        });
                                    }
                                    return;
                                }
                                // Stores the server result as text; inviteFill and the header
                                // branch below parse it back with UploadEntity.jsonToEntity.
                                localMedia.setOtherPath(response.getData().toString());

                                // Each match is written back at the index it already has, found
                                // through contains and indexOf, which use LocalMedia.equals; only
                                // a header image changes visible state, by refreshing iconUrl.
                                for (LocalMedia local : mediaList.get()) {
                                    if (infoMedia.get().contains(local)) {
                                        infoMedia.get().set(infoMedia.get().indexOf(local), local);
                                    } else if (mailMedia.get().contains(local)) {
                                        mailMedia.get().set(mailMedia.get().indexOf(local), local);
                                    } else if (dingMedia.get().contains(local)) {
                                        dingMedia.get().set(dingMedia.get().indexOf(local), local);
                                    } else if (headerMedia.get().contains(local)) {
                                        iconUrl.set(UploadEntity.jsonToEntity(local.getOtherPath()).getContent());
                                    }
                                }

                                // Starts the next pending upload, if there is one. The
                                // waiting-submission check below still runs, and inviteFill
                                // returns at its pending check until the last file is done.
                                if (!isFinishMedias(mediaList.get())) {
                                    upload();
                                }
                                if (isInviteFill && action.get() != 0) {//提交正在等待上传完成，继续提交
                                    inviteFill(action.get());
                                }
                            }
                        }));
                break;
            }
        }
    }


    void userInfo() {
        // Replaces the cached user with the server copy on success; on failure the cached user
        // stays as it is.
        addSubscribe(model.userInfo()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<UserEntity>>() {
                    @Override
                    public void accept(BaseResponse<UserEntity> response) throws Exception {
                        if (response.isOk()) {
                            UserManager.setUser(response.getData());
                        }
                    }
                }));
    }

    /**
     * Turns each non-empty value into a "text" UploadEntity in argument order, skipping null or
     * empty ones. For example, "a", "", "b" gives two entries, and all-empty input gives an empty
     * list.
     */
    List<UploadEntity> getTags(ObservableField<String>... params) {
        List<UploadEntity> list = new ArrayList<>();
        list.clear();
        for (ObservableField<String> param : params) {
            if (!TextUtils.isEmpty(param.get())) {
                list.add(new UploadEntity("text", param.get()));
            }
        }
        return list;
    }

    /**
     * True when no item has an empty otherPath, so an empty list also counts as finished.
     */
    boolean isFinishMedias(List<LocalMedia> list) {
        // 检测是否所有文件上传完成
        int t = 0;
        for (LocalMedia media : list) {
            if (TextUtils.isEmpty(media.getOtherPath())) {
                t++;
            }
        }
        return t == 0;
    }

    ArrayList<UploadEntity> jsonToList(String tag) {
        // Parses a JSON array into UploadEntity objects, using a TypeToken so Gson keeps the
        // element type.
        Gson gson = new Gson();
        return gson.fromJson(tag, new TypeToken<ArrayList<UploadEntity>>() {
        }.getType());
    }

    String listToStr(List<UploadEntity> list) {
        // Serializes the list as a JSON array; an empty list becomes [].
        Gson gson = new Gson();
        return gson.toJson(list);
    }

    <E> boolean isListEqual(List<E> list1, List<E> list2) {
        // Treats the same reference, or one null list against an empty one, as equal. Otherwise it
        // compares sizes and then containment, so order and duplicate counts are ignored: [a, a,
        // b] and [a, b, b] count as equal.
        if (list1 == list2) {
            return true;
        }

        if ((list1 == null && list2 != null && list2.size() == 0)
                || (list2 == null && list1 != null && list1.size() == 0)) {
            return true;
        }

        if (list1.size() != list2.size()) {
            return false;
        }

        return list1.containsAll(list2);
    }

    /**
     * Hands the application and repository to BaseViewModel, which exposes the repository as model
     * for every call in this class.
     */
    public RoomViewModel(@NonNull Application application, RoomRepository model) {
        super(application, model);
    }
}
