/*
 * Sets up a shared RoomViewModel for creating or editing a room, then lets the user pick a grade,
 * school year, subject, date and times. When a "room" argument is present its fields are copied
 * into the view model; otherwise the current user's first grade, its first school year and the
 * first subject become the defaults. initData builds three three-column grids: grade, school year
 * and subject. Each grid highlights the item whose key equals the matching id in the view model.
 * Picking a grade resets the school year and refills the school-year grid, so both grids share
 * gradeId and schoolYearId. showYMD opens a wheel picker and writes the formatted choice back to
 * the view model.
 */
package com.brareno.live.ui.room;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.baijiayun.live.ui.entity.RoomEntity;
import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentCreateRoomBinding;
import com.brareno.mvvm.adapter.BaseQuickAdapter;
import com.brareno.mvvm.adapter.viewholder.BaseViewHolder;
import com.brareno.mvvm.base.BaseFragment;
import com.brareno.mvvm.user.NormalEntity;
import com.brareno.mvvm.user.UserEntity;
import com.brareno.mvvm.user.UserManager;
import com.brareno.mvvm.utils.ToastUtils;
import com.brareno.mvvm.widget.pickerview.builder.TimePickerBuilder;
import com.brareno.mvvm.widget.pickerview.listener.OnTimeSelectListener;
import com.brareno.mvvm.widget.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FragmentCreateRoom extends BaseFragment<FragmentCreateRoomBinding, RoomViewModel> {
    /**
     * Adapter for the school-year grid. It is created in initData and refilled whenever a grade is
     * chosen, so it must exist before any grade item is clicked.
     */
    private ClassAdapter mClassAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_create_room;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RoomViewModel initViewModel() {
        // Requires the fragment to be attached, since getActivity() supplies the Application for
        // the factory.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(RoomViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        UserEntity userEntity = UserManager.getUser();
        // Any arguments bundle is treated as editing an existing room, so a "room" Parcelable must
        // be inside it. Without one, the getId() call below throws.
        if (null != getArguments()) {
            RoomEntity homeEntity = getArguments().getParcelable("room");
            viewModel.room.set(homeEntity);
            viewModel.classId.set(homeEntity.getId());
            viewModel.className.set(homeEntity.getName());
            viewModel.gradeId.set(homeEntity.getGradeId());
            viewModel.schoolYearId.set(homeEntity.getSchoolYearId());
            viewModel.subjectId.set(homeEntity.getSubjectId());
            // Points are held as text in the view model, so the numeric value is converted with
            // String.valueOf.
            viewModel.points.set(String.valueOf(homeEntity.getPoints()));
            viewModel.price.set(homeEntity.getPrice());
            viewModel.timeStr.set(homeEntity.getTimeStr());
            viewModel.classNum.set(homeEntity.getMaxPerson());
            viewModel.templateId.set(homeEntity.getTemplateId());
            viewModel.coursewareId.set(homeEntity.getCoursewareId());
            viewModel.coursewareName.set(homeEntity.getCoursewareName());
            // The icon comes from the logged-in user, not from the room being edited.
            viewModel.iconUrl.set(userEntity.getIconUrl());
        } else {
            // New-room defaults need a non-empty grades list, a non-empty related list on the
            // first grade, and a non-empty subjects list. Otherwise get(0) throws.
            viewModel.gradeId.set(userEntity.getGrades().get(0).getKey());
            viewModel.subjectId.set(userEntity.getSubjects().get(0).getKey());
            viewModel.schoolYearId.set(userEntity.getGrades().get(0).getRelateSelectResult().get(0).getKey());
        }
        // The date field defaults to today as year.month.day with no zero padding. It is later
        // replaced when a date is picked in showYMD with type 0.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to get the usual month number.
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        viewModel.classYMD.set(year + "." + month + "." + day);
    }

    @Override
    public void initData() {
        // Makes this fragment available to the layout as its click variable.
        binding.setClick(this);
        UserEntity userEntity = UserManager.getUser();
        mClassAdapter = new ClassAdapter();

        // Only fills grade and school year when they are still empty and the user has more than
        // one grade.
        if(TextUtils.isEmpty(viewModel.gradeId.get()) && userEntity.getGrades().size() > 1){
            viewModel.gradeId.set(userEntity.getGrades().get(0).getKey());
            viewModel.schoolYearId.set(userEntity.getGrades().get(0).getRelateSelectResult().get(0).getKey());
        }
        if(TextUtils.isEmpty(viewModel.subjectId.get()) && userEntity.getSubjects().size() > 1){
            viewModel.subjectId.set(userEntity.getSubjects().get(0).getKey());
        }
        binding.createRoomRecyclerOne.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.createRoomRecyclerOne.setAdapter(new GradeAdapter(userEntity.getGrades()));

        binding.createRoomRecyclerTwo.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.createRoomRecyclerTwo.setAdapter(mClassAdapter);

        binding.createRoomRecyclerThree.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.createRoomRecyclerThree.setAdapter(new SubjectAdapter(userEntity.getSubjects()));

        // Loads the school-year grid with the related list of the grade whose key matches gradeId.
        // If no grade matches, the grid stays empty. If keys repeat, the last match wins.
        for (NormalEntity one : userEntity.getGrades()) {
            if(one.getKey().equals(viewModel.gradeId.get())){
                mClassAdapter.setNewInstance(one.getRelateSelectResult());
            }
        }

        binding.createRoomEditNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any entry that starts with "0" is replaced by "1". The cursor is then placed
                // after that single character.
                if (editable.toString().startsWith("0")) {
                    ToastUtils.showShort("上课人数必须0人");
                    viewModel.classNum.set("1");
                    binding.createRoomEditNum.setSelection(1);
                }
            }
        });
        // Checking this box clears the class size. Unchecking it does not restore the old value.
        binding.createRoomEditNumNo.setOnCheckedChangeListener((compoundButton, b) -> {
            if(b){
                viewModel.classNum.set("");
            }
        });
    }

    //"语文","数学","英语","物理","化学","生物","历史","地理","政治"
    int resId(String key,boolean isSelect){
        // Maps the nine subject names listed above to an icon, choosing the selected variant when
        // isSelect is true. Any other name returns -1.
        int image = -1;
        switch (key){
            case "语文":
                image = isSelect?R.mipmap.icon_subject_chinese_selected:R.mipmap.icon_subject_chinese;
                break;
            case "数学":
                image = isSelect?R.mipmap.icon_subject_math_selected:R.mipmap.icon_subject_math;
                break;
            case "英语":
                image = isSelect?R.mipmap.icon_subject_english_selected:R.mipmap.icon_subject_english;
                break;
            case "物理":
                image = isSelect?R.mipmap.icon_subject_physics_selected:R.mipmap.icon_subject_physics;
                break;
            case "化学":
                image = isSelect?R.mipmap.icon_subject_chemistry_selected:R.mipmap.icon_subject_chemistry;
                break;
            case "生物":
                image = isSelect?R.mipmap.icon_subject_biology_selected:R.mipmap.icon_subject_biology;
                break;
            case "政治":
                image = isSelect?R.mipmap.icon_subject_politics_selected:R.mipmap.icon_subject_politics;
                break;
            case "历史":
                image = isSelect?R.mipmap.icon_subject_history_selected:R.mipmap.icon_subject_history;
                break;
            case "地理":
                image = isSelect?R.mipmap.icon_subject_grography_selected:R.mipmap.icon_subject_grography;
                break;
        }
        return image;
    }

    /**
     * Grid of grades, each shown as the first character of its value.
     */
    class GradeAdapter extends BaseQuickAdapter<NormalEntity, BaseViewHolder> {
        public GradeAdapter(List<NormalEntity> entities) {
            super(R.layout.adapter_room_grade, entities);
        }

        @Override
        protected void convert(BaseViewHolder helper, NormalEntity item) {
            // substring(0, 1) needs a non-empty value. The gradient background marks the grade
            // whose key equals gradeId.
            helper.setText(R.id.item_grade_tv, item.getValue().substring(0, 1))
                    .setBackgroundResource(R.id.item_grade_tv, viewModel.gradeId.get().equals(item.getKey()) ? R.drawable.shape_gradient_one : R.drawable.shape_oval_3)
                    .addClickListener(R.id.item_grade_tv, v -> {
                        // The ids below are set in the same click handler, so the rebinding
                        // triggered here reflects the new selection.
                        notifyDataSetChanged();
                        viewModel.gradeId.set(item.getKey());
                        // Choosing a grade also selects that grade's first school year, so the
                        // related list must not be empty.
                        viewModel.schoolYearId.set(item.getRelateSelectResult().get(0).getKey());
                        // Replaces the school-year grid contents with the chosen grade's options.
                        mClassAdapter.setNewInstance(item.getRelateSelectResult());
                    });
        }
    }

    /**
     * Built without items; its data arrives only through setNewInstance from initData or a grade
     * click.
     */
    class ClassAdapter extends BaseQuickAdapter<NormalEntity, BaseViewHolder> {
        public ClassAdapter() {
            super(R.layout.tag_one);
        }

        @Override
        protected void convert(BaseViewHolder helper, NormalEntity item) {
            // The selected school year gets white text on the gradient background; the others get
            // grey text on a grey oval.
            helper.setText(R.id.item_tag, item.getValue())
                    .setTextColor(R.id.item_tag, Color.parseColor(viewModel.schoolYearId.get().equals(item.getKey()) ? "#ffffff" : "#d0d0d0"))
                    .setBackgroundResource(R.id.item_tag, viewModel.schoolYearId.get().equals(item.getKey()) ? R.drawable.shape_gradient_one : R.drawable.shape_oval_gray)
                    .addClickListener(R.id.item_tag, v -> {
                        notifyDataSetChanged();
                        viewModel.schoolYearId.set(item.getKey());
                    });
        }
    }

    /**
     * Icon-only grid of subjects whose images come from resId.
     */
    class SubjectAdapter extends BaseQuickAdapter<NormalEntity, BaseViewHolder>{
        public SubjectAdapter(List<NormalEntity> entities) {
            super(R.layout.tag_image, entities);
        }

        @Override
        protected void convert(BaseViewHolder helper, NormalEntity item) {
            // An item counts as selected when its key equals subjectId. Its value is the subject
            // name passed to resId.
            helper.setImageResource(R.id.tag_img,resId(item.getValue(),item.getKey().equals(viewModel.subjectId.get())))
            .addClickListener(R.id.tag_img, v -> {
                notifyDataSetChanged();
                viewModel.subjectId.set(item.getKey());
            });
        }
    }

    /**
     * type 0 picks the class date, type 1 the start time, and type 2 the end time.
     */
    public void showYMD(int type) {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // For a date, the selectable range runs from now to one year ahead.
        if (0 == type) {
            endDate.add(Calendar.YEAR, 1);
        } else if (1 == type){

        } else if (2 == type){
            // End times start 15 minutes from now and run for 24 hours. For example, at 10:00 the
            // range is 10:15 to 10:15 the next day. The clone keeps endDate separate from
            // startDate before 24 hours is added.
            startDate.add(Calendar.MINUTE,15);
            endDate = (Calendar) startDate.clone();
            endDate.add(Calendar.HOUR_OF_DAY,24);
        }

        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int year = calendar.get(Calendar.YEAR);//通过Calendar算出的年数
                int month = calendar.get(Calendar.MONTH) + 1;//通过Calendar算出的月数
                int day = calendar.get(Calendar.DAY_OF_MONTH);//通过Calendar算出的天数
                int hour = calendar.get(Calendar.HOUR_OF_DAY);//通过Calendar算出的小时数
                int minute = calendar.get(Calendar.MINUTE);//通过Calendar算出的分钟数
                // Type 0 stores the date. Type 1 stores the start time, and any other type stores
                // the end time.
                if (0 == type) {
                    viewModel.classYMD.set(year + "." + month + "." + day);
                } else if (1 == type) {
                    // Only the minute is zero-padded, so hour 9 and minute 5 give "9:05", while
                    // hour 14 and minute 30 give "14:30".
                    viewModel.classStart.set(hour + (minute >= 10 ? ":" : ":0") + minute);
                } else {
                    viewModel.classEnd.set(hour + (minute >= 10 ? ":" : ":0") + minute);
                }
            }
        }).setRangDate(startDate, endDate)
                .setType(new boolean[]{0 == type, 0 == type, 0 == type, 0 != type, 0 != type, false})//分别设置 年，月，日，时，分，秒 的显示 与 隐藏
                .isDialog(false)        // 是否显示为对话框样式
                .setLabel("", "", "", "", "", "")   // 设置空字符串以隐藏单位提示
                .setItemVisibleCount(5)             // 设置选中项上下绘制项数
                .setLineSpacingMultiplier(2.0f)     // 设置两横线间的间距倍数
                .setCancelColor(Color.parseColor("#9ba0a7"))
                .setSubmitColor(Color.parseColor("#e87975"))
                .setSubmitText("完成")
                .isAlphaGradient(true)              // 设置滚轮文字显示为渐变效果
                .build();
        pvTime.show();
    }
}
