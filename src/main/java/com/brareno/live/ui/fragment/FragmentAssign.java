/*
 * Lets the user pick a grade, one of the entries related to that grade, and a subject, using lists
 * held on the current user, and keeps each choice as a key string in AssignViewModel. initData
 * fills in defaults and attaches three adapters. Each adapter draws an item as selected when its
 * key equals the matching view model field. Tapping an item rewrites that field and redraws the
 * list. A grade tap also resets schoolYearId and loads that grade's related entries into the
 * second list.
 */
package com.brareno.live.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentAssignBinding;
import com.brareno.live.ui.viewmodel.AssignViewModel;
import com.brareno.mvvm.adapter.BaseQuickAdapter;
import com.brareno.mvvm.adapter.viewholder.BaseViewHolder;
import com.brareno.mvvm.base.BaseFragment;
import com.brareno.mvvm.user.NormalEntity;
import com.brareno.mvvm.user.UserEntity;
import com.brareno.mvvm.user.UserManager;

import java.util.List;

public class FragmentAssign extends BaseFragment<FragmentAssignBinding, AssignViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_assign;
    }

    @Override
    public AssignViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The provider is scoped to this fragment, so it can hand back an AssignViewModel that
        // already holds values; initData checks for that before setting defaults.
        return new ViewModelProvider(this, factory).get(AssignViewModel.class);
    }

    @Override
    public int initVariableId() {
        // Binding variable through which the layout reaches the view model.
        return BR.viewModel;
    }

    private ClassAdapter mClassAdapter;

    @Override
    public void initData() {
        // The result is used without a null check, so a user must be present when this runs.
        UserEntity userEntity = UserManager.getUser();
        mClassAdapter = new ClassAdapter();

        // Defaults are filled in only when nothing is chosen yet, so an earlier selection in the
        // view model is kept. With no grades, no default is set here.
        if (TextUtils.isEmpty(viewModel.gradeId.get()) && userEntity.getGrades().size() > 0) {
            viewModel.gradeId.set(userEntity.getGrades().get(0).getKey());
            // The first grade's related list must have at least one entry, or get(0) throws.
            viewModel.schoolYearId.set(userEntity.getGrades().get(0).getRelateSelectResult().get(0).getKey());
        }

        // Checked separately from the grade, so a subject default is set even when the user has no
        // grades.
        if (TextUtils.isEmpty(viewModel.subjectId.get()) && userEntity.getSubjects().size() > 0) {
            viewModel.subjectId.set(userEntity.getSubjects().get(0).getKey());
        }

        // mClassAdapter gets its data only when a grade is tapped.
        binding.assignRecyclerOne.setAdapter(new GradeAdapter(userEntity.getGrades()));
        binding.assignRecyclerTwo.setAdapter(mClassAdapter);
        binding.assignRecyclerThree.setAdapter(new SubjectAdapter(userEntity.getSubjects()));
    }

    class GradeAdapter extends BaseQuickAdapter<NormalEntity, BaseViewHolder> {
        public GradeAdapter(List<NormalEntity> data) {
            super(R.layout.adapter_room_grade, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NormalEntity item) {
            // Only the first character of the grade's value is shown, so each value must be
            // non-empty. A grade is highlighted when gradeId equals its key; while gradeId is
            // still the empty string, no grade matches.
            helper.setText(R.id.item_grade_tv, item.getValue().substring(0, 1))
                    .setBackgroundResource(R.id.item_grade_tv, viewModel.gradeId.get().equals(item.getKey()) ? R.drawable.shape_gradient_one : R.drawable.shape_oval_3)
                    .addClickListener(R.id.item_grade_tv, view -> {
                        // The rebind requested here runs after this listener returns, so the rows
                        // read the ids set just below.
                        notifyDataSetChanged();
                        viewModel.gradeId.set(item.getKey());
                        // Changing grade always moves the selection to the grade's first related
                        // entry, so each grade needs at least one.
                        viewModel.schoolYearId.set(item.getRelateSelectResult().get(0).getKey());
                        // Replaces the second list's data with this grade's related entries.
                        mClassAdapter.setNewInstance(item.getRelateSelectResult());
                    });
        }
    }

    class ClassAdapter extends BaseQuickAdapter<NormalEntity, BaseViewHolder> {
        public ClassAdapter() {
            super(R.layout.tag_one);
        }

        @Override
        protected void convert(BaseViewHolder helper, NormalEntity item) {
            helper.setText(R.id.item_tag, item.getValue())
                    .setTextColor(R.id.item_tag, Color.parseColor(viewModel.schoolYearId.get().equals(item.getKey()) ? "#ffffff" : "#d0d0d0"))
                    .setBackgroundResource(R.id.item_tag, viewModel.schoolYearId.get().equals(item.getKey()) ? R.drawable.shape_gradient_one : R.drawable.shape_oval_gray)
                    .addClickListener(R.id.item_tag, view -> {
                        notifyDataSetChanged();
                        // Only schoolYearId changes here; the grade and subject choices are left
                        // as they are.
                        viewModel.schoolYearId.set(item.getKey());
                    });
        }
    }


    class SubjectAdapter extends BaseQuickAdapter<NormalEntity, BaseViewHolder> {
        public SubjectAdapter(List<NormalEntity> data) {
            super(R.layout.tag_image, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NormalEntity item) {
            // The icon's selected or plain variant is chosen by comparing this subject's key with
            // subjectId.
            helper.setImageResource(R.id.tag_img, resId(item.getValue(), item.getKey().equals(viewModel.subjectId.get())))
                    .addClickListener(R.id.tag_img, view -> {
                        notifyDataSetChanged();
                        viewModel.subjectId.set(item.getKey());
                    });
        }
    }

    /**
     * Maps each of the nine subject names to its plain or selected icon. For example, "数学" with
     * isSelect true gives icon_subject_math_selected. Any other name matches no case, so -1 is
     * returned as the resource id.
     */
    int resId(String value, boolean isSelect) {
        int resId = -1;

        switch (value) {
            case "语文":
                resId = isSelect ? R.mipmap.icon_subject_chinese_selected : R.mipmap.icon_subject_chinese;
                break;
            case "数学":
                resId = isSelect ? R.mipmap.icon_subject_math_selected : R.mipmap.icon_subject_math;
                break;
            case "英语":
                resId = isSelect ? R.mipmap.icon_subject_english_selected : R.mipmap.icon_subject_english;
                break;
            case "生物":
                resId = isSelect ? R.mipmap.icon_subject_biology_selected : R.mipmap.icon_subject_biology;
                break;
            case "物理":
                resId = isSelect ? R.mipmap.icon_subject_physics_selected : R.mipmap.icon_subject_physics;
                break;
            case "化学":
                resId = isSelect ? R.mipmap.icon_subject_chemistry_selected : R.mipmap.icon_subject_chemistry;
                break;
            case "政治":
                resId = isSelect ? R.mipmap.icon_subject_politics_selected : R.mipmap.icon_subject_politics;
                break;
            case "历史":
                resId = isSelect ? R.mipmap.icon_subject_history_selected : R.mipmap.icon_subject_history;
                break;
            case "地理":
                resId = isSelect ? R.mipmap.icon_subject_grography_selected : R.mipmap.icon_subject_grography;
                break;
        }

        return resId;
    }



}
