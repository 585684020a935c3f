/*
 * Backs the admin screens that list bound students and teachers and edit one teacher's functions.
 * Both lists page by a last-id cursor. Each query sends the stored cursor and search text; an OK
 * reply appends the results, advances the cursor, updates the count title and fires a one-shot
 * event for the view. Deleting an entry asks for confirmation, then removes it from the local list
 * by index, lowers the count parsed from the title and posts an XEventBus event. resetFun reads
 * teacher, customer, identity and allTerms, so all four must be set first.
 */
package com.brareno.live.ui.admin;

import android.app.Application;
import android.widget.PopupWindow;

import androidx.databinding.ObservableField;

import com.brareno.live.data.AdminRepository;
import com.brareno.live.data.PageResponse;
import com.brareno.live.entity.StudentEntity;
import com.brareno.live.entity.TeacherEntity;
import com.brareno.live.entity.TemplatesEntity;
import com.brareno.live.entity.TermsEntity;
import com.brareno.live.ui.mine.FragmentSetting;
import com.brareno.live.ui.mine.FragmentStudentSetting;
import com.brareno.live.ui.room.FragmentInvitationTeacher;
import com.brareno.live.utils.PatternUtils;
import com.brareno.live.weight.dialog.CustomPopup;
import com.brareno.live.weight.dialog.InfoPopup;
import com.brareno.mvvm.base.AppManager;
import com.brareno.mvvm.base.BaseViewModel;
import com.brareno.mvvm.binding.command.BindingAction;
import com.brareno.mvvm.binding.command.BindingCommand;
import com.brareno.mvvm.bus.event.SingleLiveEvent;
import com.brareno.mvvm.http.BaseResponse;
import com.brareno.mvvm.user.UserManager;
import com.brareno.mvvm.utils.RxUtils;
import com.brareno.mvvm.utils.event.PostData;
import com.brareno.mvvm.utils.event.XEventBus;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class AdminViewModel extends BaseViewModel<AdminRepository> {

    /* ------------------------------ Fields ------------------------------ */
    public ObservableField<String> query = new ObservableField<>(""),
            queryTeacher = new ObservableField<>(""), studentTitle = new ObservableField<>("学生：0人"),
            teacherTitle = new ObservableField<>("教师：0人"), funsTitle = new ObservableField<>(""),
            teacherLastId = new ObservableField<>(""), studentLastId = new ObservableField<>("");
    /**
     * showStudent starts true and is toggled by changeStudent; showFuns is toggled by changeFuns.
     */
    public ObservableField<Boolean> showStudent = new ObservableField<>(true), loadMore = new ObservableField<>(false),
            showFuns = new ObservableField<>(true);
    public ObservableField<TeacherEntity> teacher = new ObservableField<>(), customer = new ObservableField<>();
    public ObservableField<TermsEntity> identity = new ObservableField<>();
    /**
     * The shown code mutates this list in place and never calls set. Views therefore learn of
     * changes through uc.dataChange rather than through field notifications; teacherList works the
     * same way with dataTeacherChange.
     */
    public ObservableField<ArrayList<StudentEntity>> studentList = new ObservableField<>(new ArrayList<>());
    public ObservableField<ArrayList<TeacherEntity>> teacherList = new ObservableField<>(new ArrayList<>());
    public ObservableField<ArrayList<TermsEntity>> funsList = new ObservableField<>(new ArrayList<>()),
            allTerms = new ObservableField<>(new ArrayList<>());
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * One-shot events the view observes. uiChange starts true, matching the initial showStudent,
     * and funChange carries the function tree fetched by teacherFuns.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<PageResponse> dataChange = new SingleLiveEvent<>(),
                dataTeacherChange = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> uiChange = new SingleLiveEvent<>(true);
        public SingleLiveEvent<ArrayList<TermsEntity>> funChange = new SingleLiveEvent<>();
        public SingleLiveEvent<TemplatesEntity> templates = new SingleLiveEvent<>();
    }

    /* ------------------------------ Binding Command ------------------------------ */
    public BindingCommand changeStudent = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Flips the field first, then pushes the new value so the view can swap between the
            // two lists.
            showStudent.set(!showStudent.get());
            uc.uiChange.setValue(showStudent.get());
        }
    });

    public BindingCommand changeFuns = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            showFuns.set(!showFuns.get());
        }
    });

    public BindingCommand invitationTeacher = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // 老师，您的个人信息还未完善
            if (UserManager.getUser().getTags().isEmpty() && !UserManager.getUser().isStudent())
                showPopup(new InfoPopup("老师，您的个人信息还未完善", "去完善", false, new InfoPopup.CloseListener() {
                    @Override
                    public void onFinish() {
                        if (UserManager.getUser().isStudent())
                            skipContainer(FragmentStudentSetting.class.getCanonicalName());
                        else
                            skipContainer(FragmentSetting.class.getCanonicalName());
                    }
                }));
            else
                skipContainer(FragmentInvitationTeacher.class.getCanonicalName());
        }
    });

    public BindingCommand saveFuns = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            resetFun();
        }
    });

    /* ------------------------------ Constructor ------------------------------ */
    public AdminViewModel(Application application, AdminRepository model) {
        super(application, model);
    }

    /* ------------------------------ Business ------------------------------ */
    public void query() {
        addSubscribe(model.studentQuery("", "").compose(RxUtils.schedulersTransformer())
                .subscribe(response -> {
                    if (response.isOk())
                        studentTitle.set("学生：" + response.getData().getTotal() + "人");
                }));
        addSubscribe(model.teacherQuery("", "").compose(RxUtils.schedulersTransformer())
                .subscribe(response -> {
                    if (response.isOk())
                        teacherTitle.set("教师：" + response.getData().getTotal() + "人");
                }));
    }

    /**
     * This method does not clear studentLastId, so studentLastId must already be empty when a
     * refresh from the top is wanted. isRefresh only decides whether an OK reply replaces or
     * extends the list.
     */
    public void studentQuery(boolean isRefresh) {
        addSubscribe(model.studentQuery(studentLastId.get(), query.get()).compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<PageResponse<StudentEntity>>>() {
                    @Override
                    public void accept(BaseResponse<PageResponse<StudentEntity>> response) throws Exception {
                        // Clearing happens when an OK reply arrives, not when the request is sent.
                        // A failed reply keeps the list, and no dataChange is fired.
                        if (isRefresh && response.isOk())
                            studentList.get().clear();
                        if (response.isOk()) {
                            studentTitle.set("学生：" + response.getData().getTotal() + "人");
                            studentList.get().addAll(response.getData().getResult());
                            // An empty page has no last element, so the cursor becomes an empty
                            // string.
                            studentLastId.set(response.getData().lastT() == null ? "" : response.getData().lastT().getId());
                            uc.dataChange.setValue(response.getData());
                        }
                    }
                }));
    }

    public void studentDel(int index) {
        // The index must be inside the list. This check only catches an empty list or a null
        // entry, and List.get throws for any other out-of-range index.
        if (studentList.get().isEmpty() || studentList.get().get(index) == null) {
            warnPopup(new CustomPopup("学生数据异常，请刷新后再试！", false));
            return;
        }

        String content = "老师，您确定与" + studentList.get().get(index).getName() + "解除绑定并删除吗？";
        showPopup(new InfoPopup("解 绑", content, "", false, new InfoPopup.CloseListener() {
            @Override
            public void onFinish() {
                loadingPopup();
                // The entry is looked up by index again when the user confirms, so its id comes
                // from the list as it is at that moment.
                addSubscribe(model.studentDel(studentList.get().get(index).getId()).compose(RxUtils.schedulersTransformer())
                        .subscribe(new Consumer<BaseResponse>() {
                            @Override
                            public void accept(BaseResponse response) throws Exception {
                                loadingFinish(response.isOk(), response.getMessage(), isOk -> {
                                    if (isOk) {
                                        // The count is derived from the current title rather than
                                        // fetched again. If getNumber yields 12 from 学生：12人, the
                                        // title becomes 学生：11人.
                                        int count = PatternUtils.getNumber(studentTitle.get());
                                        studentTitle.set("学生：" + (count - 1) + "人");
                                        studentList.get().remove(index);
                                        // The admin tab's counts live in its own view model.
                                        XEventBus.getDefault().post(PostData.create(2));

                                        // Builds a fresh PageResponse whose result is the whole
                                        // remaining list, so the observer receives the full list
                                        // after a delete rather than a single page.
                                        PageResponse pageResponse = new PageResponse();
                                        pageResponse.setResult(studentList.get());
                                        uc.dataChange.setValue(pageResponse);
                                    }
                                });
                            }
                        }));
            }
        }));
    }

    public void teacherQuery(boolean isRefresh) {
        // Same paging scheme as studentQuery, using teacherLastId and queryTeacher; teacherLastId
        // is likewise not cleared here on refresh.
        addSubscribe(model.teacherQuery(teacherLastId.get(), queryTeacher.get()).compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<PageResponse<TeacherEntity>>>() {
                    @Override
                    public void accept(BaseResponse<PageResponse<TeacherEntity>> response) throws Exception {
                        if (isRefresh && response.isOk())
                            teacherList.get().clear();
                        if (response.isOk()) {
                            teacherList.get().addAll(response.getData().getResult());
                            teacherLastId.set(response.getData().lastT() == null ? "" : response.getData().lastT().getId());
                            teacherTitle.set("教师：" + response.getData().getTotal() + "人");
                            uc.dataTeacherChange.setValue(response.getData());
                        }
                    }
                }));
    }

    public void teacherDel(int index) {
        if (teacherList.get().isEmpty() || teacherList.get().get(index) == null) {
            warnPopup(new CustomPopup("老师数据异常，请刷新后再试！", false));
            return;
        }

        String content = "老师，您确定与" + teacherList.get().get(index).getName() + "解除绑定并删除吗？";
        showPopup(new InfoPopup("解 绑", content, "", false, new InfoPopup.CloseListener() {
            @Override
            public void onFinish() {
                loadingPopup();
                addSubscribe(model.teacherDel(teacherList.get().get(index).getId()).compose(RxUtils.schedulersTransformer())
                        .subscribe(new Consumer<BaseResponse>() {
                            @Override
                            public void accept(BaseResponse response) throws Exception {
                                loadingFinish(response.isOk(), response.getMessage(), isOk -> {
                                    if (isOk) {
                                        int count = PatternUtils.getNumber(teacherTitle.get());
                                        teacherTitle.set("教师：" + (count - 1) + "人");
                                        teacherList.get().remove(index);
                                        // The teacher counterpart of the event posted after a
                                        // student delete.
                                        XEventBus.getDefault().post(PostData.create(3));

                                        PageResponse pageResponse = new PageResponse();
                                        pageResponse.setResult(teacherList.get());
                                        uc.dataTeacherChange.setValue(pageResponse);
                                    }
                                });
                            }
                        }));
            }
        }));
    }

    /**
     * teacher must be set before this call. The reply goes out only through funChange; nothing is
     * stored in funsList or allTerms here.
     */
    public void teacherFuns() {
        addSubscribe(model.teacherFuns(teacher.get().getId()).compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<ArrayList<TermsEntity>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<TermsEntity>> response) throws Exception {
                        if (response.isOk()) uc.funChange.setValue(response.getData());
                    }
                }));
    }

    public void resetFun() {
        // Saving stops with a message naming the customer when the chosen identity is 3, the
        // customer record's identity is also 3 and it belongs to a different person than teacher.
        // identity, customer and teacher must all be non-null here.
        if (identity.get().getIdentity() == 3 && customer.get().getIdentity() == 3 && !customer.get().getId().equals(teacher.get().getId())) {
            String content = "老师，您已设置" + customer.get().getName() + "为客服\n请先修改" + customer.get().getName() + "权限";
            showPopup(new CustomPopup(content, false));
            return;
        }

        // Collects idx from the entries in allTerms that match the chosen identity, have no
        // children and are selected, then joins them with commas. For example, idx values a and b
        // give a,b, and an empty match gives an empty string.
        List<String> resetStr = new ArrayList<>();
        for (TermsEntity entity : allTerms.get()) {
            if (entity.getIdentity() == identity.get().getIdentity() && entity.getChilds().isEmpty() && entity.getSelected())
                resetStr.add(entity.getIdx());
        }

        addSubscribe(model.resetFun(teacher.get().getId(), identity.get().getIdentity(), String.join(",", resetStr))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response -> warnPopup(new CustomPopup(response.isOk() ? "保存成功"
                        : response.getMessage(), response.isOk()), new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (response.isOk())
                            AppManager.getAppManager().finishActivity();
                    }
                })));
    }
}
