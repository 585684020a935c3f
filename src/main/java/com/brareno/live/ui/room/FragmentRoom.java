/*
 * Shows a month calendar of classes above a list of the selected day's rooms, and offers room
 * creation, room entry and class joining. A month load sets the calendar markers and, for the
 * entry flagged as selected, the list and total; a day load replaces only the list and total.
 * Loads start from the calendar's month and click callbacks, from onResume for the selected day,
 * and from event-bus messages received between initData and onDestroyView. The user's role picks
 * the empty-list text, the profile prompt text, the settings screen it leads to and how a room is
 * entered.
 */
package com.brareno.live.ui.room;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baijiayun.live.ui.LiveSDKWithUI;
import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentRoomBinding;
import com.brareno.live.entity.HomeEntity;
import com.brareno.live.entity.MonthClassEntity;
import com.brareno.live.ui.mine.FragmentSetting;
import com.brareno.live.ui.mine.FragmentStudentSetting;
import com.brareno.live.ui.room.adapter.RoomAdapter;
import com.brareno.live.ui.room.first.FirstViewModel;
import com.brareno.live.weight.dialog.CustomPopup;
import com.brareno.mvvm.base.BaseFragment;
import com.brareno.mvvm.user.UserManager;
import com.brareno.mvvm.utils.event.EventListener;
import com.brareno.mvvm.utils.event.PostData;
import com.brareno.mvvm.utils.event.XEventBus;
import com.brareno.mvvm.widget.corner.CornerButton;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class FragmentRoom extends BaseFragment<FragmentRoomBinding, FirstViewModel> implements EventListener {
    private RoomAdapter mRoomAdapter;
    /**
     * Set only when showAlertDialog builds a dialog; that dialog's buttons dismiss it through this
     * field.
     */
    AlertDialog dialog = null;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_room;
    }


    @Override
    public FirstViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(FirstViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    public void initData() {
        // Paired with the unregister call in onDestroyView.
        XEventBus.getDefault().register(this);
        Calendar calendar = Calendar.getInstance();
        // java.util.Calendar months start at 0, so 1 is added to match the 1-based months the
        // calendar view reports; for example, March is 2 here and 3 once sent.
        viewModel.byMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,"");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mRoomAdapter = new RoomAdapter();
        binding.recyclerView.setAdapter(mRoomAdapter);

        //设置数据为空的显示视图
        View view = LayoutInflater.from(getContext()).inflate(R.layout.empty_room_view, null);
        TextView tv = view.findViewById(R.id.empty_one_tv);
        // The empty-list hint differs for students and teachers.
        tv.setText(UserManager.getUser().isStudent() ? "同学，赶快去报名课程上课吧~":"老师，赶快去创建教室上课吧~");
        mRoomAdapter.setEmptyView(view);

        // Seeds the header with the calendar's current month; the month listener below updates it
        // as the user pages through months.
        binding.roomCalendarTv.setText(binding.calendarView.getCurYear() + "年" + binding.calendarView.getCurMonth() + "月");
        binding.calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                binding.roomCalendarTv.setText(year + "年" + month + "月");
                viewModel.byMonth(year, month,"");
            }
        });

        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // Only selections reported as clicks load that day's rooms; other selections only
                // move the calendar.
                if (isClick) {
                    binding.calendarView.scrollToCalendar(calendar.getYear(), calendar.getMonth(), calendar.getDay());
                    viewModel.byDay(calendar.getYear(), calendar.getMonth(), calendar.getDay());
                }
            }
        });

        binding.roomCreate.setOnClickListener(v -> {
            // A user with no tags gets the profile prompt instead of room creation.
            if(UserManager.getUser().getTags().isEmpty()){
                showAlertDialog();
            }else {
                viewModel.onCreateRoom.execute();
            }
        });

        binding.roomCalendarLeft.setOnClickListener(v -> binding.calendarView.scrollToPre());
        binding.roomCalendarRight.setOnClickListener(v -> binding.calendarView.scrollToNext());

        // The points check runs only when the points-limit value is 2.
        if (UserManager.getUser().getPointsLimitShow() == 2) {
            UserManager.funInfo().isButtonPoints();
        }

        mRoomAdapter.setOnItemChildClickListener((adapter, itemView, position) -> {
            // Only the enter button among the item's children is handled; clicks on other child
            // views are ignored.
            if (itemView.getId() == R.id.item_room_enter) {
                HomeEntity homeEntity = (HomeEntity) adapter.getData().get(position);
                if(UserManager.getUser().isStudent()){//判断是学生端进入教室还是老师
                    // Students go through the view model with the class id, while teachers enter
                    // the live room directly.
                    viewModel.studentClass(homeEntity.getId());
                }else {
                    // A teacher needs a non-empty name because it is passed to enterRoom; without
                    // one a warning popup is shown and no room is entered.
                    if (TextUtils.isEmpty(UserManager.getUser().getName())) {
                        warnPopup(new CustomPopup("用户名不能为空", false));
                        return;
                    }
                    // Messages from the SDK callback are shown in a tips popup.
                    LiveSDKWithUI.enterRoom(getContext(), homeEntity.getRoomCode(), UserManager.getUser().getName(), homeEntity, msg -> showTipsPopup(msg));
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.roombyMonth.observe(getViewLifecycleOwner(), new Observer<ArrayList<MonthClassEntity>>() {
            @Override
            public void onChanged(ArrayList<MonthClassEntity> monthClassEntities) {
                // Each marked day is keyed by the string form of its scheme calendar, which is
                // built a second time for the value.
                Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
                map.clear();
                if (!monthClassEntities.isEmpty()) {
                    for (MonthClassEntity monthClassEntity : monthClassEntities) {
                        // Only days with at least one class get a marker, and the marker text is
                        // the count of uncompleted classes; for example, a day with 3 classes, 1
                        // unfinished, shows 1, while a day with 0 classes gets no marker.
                        if (monthClassEntity.getTotalClass() != 0)
                            map.put(getSchemeCalendar(monthClassEntity.getY(), monthClassEntity.getM(), monthClassEntity.getDay(), String.valueOf(monthClassEntity.getUnComplete())).toString(),
                                    getSchemeCalendar(monthClassEntity.getY(), monthClassEntity.getM(), monthClassEntity.getDay(), String.valueOf(monthClassEntity.getUnComplete())));
                        // The entry flagged as selected fills the total and the list, then scrolls
                        // the calendar to its day.
                        if (monthClassEntity.isSelected()) {
                            binding.roomTotal.setText("总任务：" + monthClassEntity.getTotalClass());
                            mRoomAdapter.setNewInstance(monthClassEntity.getData());
                            mRoomAdapter.notifyDataSetChanged();
                            binding.calendarView.scrollToCalendar(monthClassEntity.getY(), monthClassEntity.getM(), monthClassEntity.getDay());
                        }
                    }
                    // Markers are applied once, after every entry in the month has been collected.
                    binding.calendarView.setSchemeDate(map);
                } else {
                    // An empty month clears the list and shows a total of 0.
                    binding.roomTotal.setText("总任务：0");
                    mRoomAdapter.setNewInstance(new ArrayList<>());
                    mRoomAdapter.notifyDataSetChanged();
                }
            }
        });
        viewModel.uc.roombyDay.observe(getViewLifecycleOwner(), new Observer<ArrayList<HomeEntity>>() {
            @Override
            public void onChanged(ArrayList<HomeEntity> entities) {
                // Here the total is the number of rooms returned for the day, not a count sent
                // with the data.
                binding.roomTotal.setText("总任务：" + entities.size());
                mRoomAdapter.setNewInstance(entities);
                mRoomAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Builds a calendar-view day with text as its scheme; the same object serves as the marker
     * and, through toString, as its map key.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    public void postMessage(PostData postData) {
        // Type 1 jumps to the date carried by the message and loads it, posted to the calendar
        // view so it runs later on the view's message queue rather than inside the sender's call.
        // Type 11 reloads the day already selected, and any other type is ignored.
        if (postData.getType() == 1) {
            binding.calendarView.post(() -> {
                binding.calendarView.scrollToCalendar(postData.getYear(), postData.getMonth(), postData.getDay());
                viewModel.byDay(postData.getYear(), postData.getMonth(), postData.getDay());
            });
        } else if (postData.getType() == 11) {
            if(viewModel!=null){
                viewModel.byDay(binding.calendarView.getSelectedCalendar().getYear(),
                        binding.calendarView.getSelectedCalendar().getMonth(),
                        binding.calendarView.getSelectedCalendar().getDay());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the selected day on every resume, so the list is fetched again when returning
        // from another screen.
        if(viewModel!=null){
            viewModel.byDay(binding.calendarView.getSelectedCalendar().getYear(),
                    binding.calendarView.getSelectedCalendar().getMonth(),
                    binding.calendarView.getSelectedCalendar().getDay());
        }
    }

    @Override
    public void onDestroyView() {
        XEventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Asks the user to complete their profile and, on confirm, opens the student or teacher
     * settings screen that matches their role.
     */
    void showAlertDialog() {
        View alertView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_info2, null);
        CornerButton confirm = alertView.findViewById(R.id.confirm);
        TextView tv = alertView.findViewById(R.id.dialog_content);
        String str = UserManager.getUser().isStudent() ? "同学，您的个人信息还未完善":"老师，您的个人信息还未完善";
        tv.setText(str);
        confirm.setText("去完善");
        confirm.setOnClickListener(view -> {
            // dialog is assigned below before show is called, so it is already set by the time
            // either button can be tapped.
            dialog.dismiss();
            if(UserManager.getUser().isStudent()){
                skipContainer(FragmentStudentSetting.class.getCanonicalName());
            }else {
                skipContainer(FragmentSetting.class.getCanonicalName());
            }
        });
        alertView.findViewById(R.id.dialog_close).setOnClickListener(view -> dialog.dismiss());
        dialog = new AlertDialog.Builder(getActivity()).setView(alertView).setCancelable(true).create();
        // A transparent window background leaves the inflated layout to supply the dialog's look.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }
}
