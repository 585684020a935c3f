/*
 * Shows a teacher's function terms as two lists: a row of top-level headers and, below it, a
 * sectioned list of the selected header's lower levels, each row holding a nested grid. The
 * fragment arguments set the teacher and customer, and initViewObservable loads the header list.
 * Binding a selected header calls termsList, which flattens that header's children into the lower
 * list. The view model's allTerms list is the shared store of expand and selected flags; each tap
 * writes to it through changeStatus, and setStatus copies those flags back onto the shown entities
 * by id before the lower list is reset.
 */
package com.brareno.live.ui.admin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.AdapterTermsHeaderBinding;
import com.brareno.live.databinding.FragmentTermsBinding;
import com.brareno.live.entity.TeacherEntity;
import com.brareno.live.entity.TermsEntity;
import com.brareno.mvvm.adapter.BaseQuickAdapter;
import com.brareno.mvvm.adapter.BaseSectionQuickAdapter;
import com.brareno.mvvm.adapter.viewholder.BaseDataBindingHolder;
import com.brareno.mvvm.adapter.viewholder.BaseViewHolder;
import com.brareno.mvvm.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentTerms extends BaseFragment<FragmentTermsBinding, AdminViewModel> {

    /**
     * Top-level header list; its data is funsList, which is replaced whole on each load or header
     * tap.
     */
    HeaderAdapter mHeaderAdapter;
    /**
     * Sectioned list of the selected header's second and third levels; changeStatus reads its
     * current data and resets it.
     */
    TermsAdapter mTermsAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_terms;
    }

    @Override
    public AdminViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(AdminViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initParam() {
        if (getArguments() != null) {
            // These keys match the ones TeacherAdapter puts: the customer is that adapter's first
            // row and the teacher is the tapped row.
            viewModel.customer.set((TeacherEntity) getArguments().getSerializable("teacher_customer"));
            viewModel.teacher.set((TeacherEntity) getArguments().getSerializable("teacher"));
            // Appends a full-width colon only when the name is non-empty, so a name "X" gives "X："
            // and an empty name gives an empty title.
            viewModel.funsTitle.set(viewModel.teacher.get().getName() + (TextUtils.isEmpty(viewModel.teacher.get().getName()) ? "" : "："));
        }
    }

    @Override
    public void initData() {
        mHeaderAdapter = new HeaderAdapter();
        mTermsAdapter = new TermsAdapter();
        // Both adapters must exist before the list observer or any row bind calls into them.
        binding.termsHeaderRecycler.setAdapter(mHeaderAdapter);
        binding.termsBottomRecycler.setAdapter(mTermsAdapter);
        viewModel.teacherFuns();
    }

    @Override
    public void initViewObservable() {
        // The delivered list is copied into a new ArrayList, stored as funsList and shown as
        // headers; binding the selected header then fills the lower list.
        viewModel.uc.funChange.observe(getViewLifecycleOwner(), termsEntities -> {
            ArrayList<TermsEntity> entities = new ArrayList<>();
            for (TermsEntity entity : termsEntities) {
                entities.add(entity);
            }
            viewModel.funsList.set(entities);
            mHeaderAdapter.setNewInstance(entities);
        });
    }


    /**
     * Applies a tap on a row or cell to allTerms and rebuilds the lower list; isExpand is true for
     * an expand toggle and false for a selection toggle.
     */
    void changeStatus(TermsEntity item, boolean isExpand) {
        // origin is a snapshot of allTerms, so its indexes keep matching allTerms while entries
        // are replaced by set, which does not change the size.
        ArrayList<TermsEntity> origin = new ArrayList<>();
        origin.clear();
        origin.addAll(viewModel.allTerms.get());
        ArrayList<TermsEntity> datas = new ArrayList<>();
        datas.clear();
        // datas holds the same entity objects the adapter shows, so flags set on them below change
        // those rows directly.
        datas.addAll(mTermsAdapter.getData());
        for (int i = 0; i < origin.size(); i++) {
            if (item.getId() == origin.get(i).getId()) {
                // Every allTerms entry with the tapped id is replaced by the tapped entity.
                viewModel.allTerms.get().set(i, item);
            }
        }
        for (TermsEntity data : datas) {
            // Every other shown row with the same parent id gets expand set to true and is written
            // back; convert passes isExpand as the gone flag of a row's grid.
            if (data.getParentId() == item.getParentId() && data.getId() != item.getId()) {
                data.setExpand(true);
                for (int i = 0; i < origin.size(); i++) {
                    if (data.getId() == origin.get(i).getId()) {
                        viewModel.allTerms.get().set(i, data);
                    }
                }
            }
        }

        // Only a selection toggle cascades: each child takes the parent's new selected value and
        // replaces its entry in allTerms.
        if (!item.getChilds().isEmpty() && !isExpand) {
            for (TermsEntity child : item.getChilds()) {
                child.setSelected(item.getSelected());
                for (int i = 0; i < origin.size(); i++) {
                    if (child.getId() == origin.get(i).getId()) {
                        viewModel.allTerms.get().set(i, child);
                    }
                }
            }
        }
        // Overlays the stored flags onto the shown rows and their children before the parent
        // totals below.
        setStatus(datas);
        for (TermsEntity data : datas) {
            int selectCount = 0;
            if (!data.getChilds().isEmpty()) {
                for (TermsEntity child : data.getChilds()) {
                    if (child.getSelected()) {
                        selectCount += 1;
                    }
                }
                // A row with children is selected only when all of them are, e.g. 2 of 3 gives
                // false and 3 of 3 gives true; rows without children keep their value.
                data.setSelected(selectCount == data.getChilds().size());
            }
        }
        mTermsAdapter.setNewInstance(datas);
    }

    /**
     * For each entity, copies expand and selected from every allTerms entry with the same id, so
     * the last match wins, then recurses into its children to cover any depth.
     */
    void setStatus(List<TermsEntity> entityList) {
        for (TermsEntity termsEntity : entityList) {
            for (TermsEntity term : viewModel.allTerms.get()) {
                if (term.getId() == termsEntity.getId()) {
                    termsEntity.setExpand(term.isExpand());
                    termsEntity.setSelected(term.getSelected());
                }
            }
            if (!termsEntity.getChilds().isEmpty()) {
                setStatus(termsEntity.getChilds());
            }
        }
    }

    /**
     * Marks only the header with the matching id as selected; resetting the header adapter rebinds
     * it, and the bind of the selected header loads its terms.
     */
    void changeHead(TermsEntity termsEntity) {
        ArrayList<TermsEntity> entities = new ArrayList<>();
        entities.clear();
        for (TermsEntity entity : viewModel.funsList.get()) {
            entity.setSelected(entity.getId() == termsEntity.getId());
            entities.add(entity);
        }
        viewModel.funsList.set(entities);
        mHeaderAdapter.setNewInstance(viewModel.funsList.get());
    }

    /**
     * Each second-level child becomes a section header followed by its third-level children, and
     * shown entities not yet in allTerms are registered there.
     */
    void termsList(TermsEntity termsEntity) {
        ArrayList<TermsEntity> entities = new ArrayList<>();
        entities.clear();
        for (TermsEntity child : termsEntity.getChilds()) {
            //二级筛选+二级标题全部添加
            child.setHeader(true);
            entities.add(child);
            entities.addAll(child.getChilds());
            // contains relies on TermsEntity equality, and only entries whose isShow is true are
            // stored.
            if (!viewModel.allTerms.get().contains(child) && child.isShow()) {
                viewModel.allTerms.get().add(child);
            }
            //三级筛选时如果没有添加过+显示过的添加进入可选容器
            for (TermsEntity childChild : child.getChilds()) {
                if (!viewModel.allTerms.get().contains(childChild) && childChild.isShow()) {
                    //如果为当前融汇级筛选个数且为最后一个数则伸缩状态为展开
                    childChild.setExpand(termsEntity.getChilds().size() > 1 && termsEntity.getChilds().get(termsEntity.getChilds().size() - 1).getId() == child.getId() ? false : childChild.isFold());
                    if (!childChild.getChilds().isEmpty()) {
                        int selectCount = 0;
                        for (TermsEntity entity : childChild.getChilds()) {
                            if (entity.getSelected()) {
                                selectCount += 1;
                            }
                        }
                        // A new third-level entry with children starts selected only when all of
                        // its children are selected.
                        boolean isSelected = selectCount == childChild.getChilds().size();
                        childChild.setSelected(isSelected);
                    }
                    viewModel.allTerms.get().add(childChild);
                    //四级筛选。显示添加进入可选容器
                    for (TermsEntity childChildChild : childChild.getChilds()) {
                        // Shown fourth-level entries are added without a contains check, each time
                        // their parent is first added.
                        if (childChildChild.isShow()) {
                            viewModel.allTerms.get().add(childChildChild);
                        }
                    }
                }
            }
        }
        // Stored flags from earlier taps override the defaults just computed for entries already
        // in allTerms.
        setStatus(entities);
        mTermsAdapter.setNewInstance(entities);
    }

    class HeaderAdapter extends BaseQuickAdapter<TermsEntity, BaseDataBindingHolder<AdapterTermsHeaderBinding>> {

        public HeaderAdapter() {
            super(R.layout.adapter_terms_header);
        }

        @Override
        protected void convert(BaseDataBindingHolder<AdapterTermsHeaderBinding> holder, TermsEntity item) {
            AdapterTermsHeaderBinding bind = holder.getDataBinding();
            if (null != bind) {
                bind.setTerms(item);
                bind.executePendingBindings();
            }
            // Each bind of the selected header sets the identity, shows its state as the tip and
            // rebuilds the lower list, so every rebind of that row reloads it.
            if (item.getSelected()) {
                viewModel.identity.set(item);
                binding.termsHeaderTip.setText(item.getState());
                termsList(item);
            }
            holder.addClickListener(R.id.item_terms_header, v -> changeHead(item));
        }
    }

    class TermsAdapter extends BaseSectionQuickAdapter<TermsEntity, BaseViewHolder> {
        public TermsAdapter() {
            super(R.layout.adapter_terms_header_tx);
            setNormalLayout(R.layout.adapter_terms_header_content);
        }

        @Override
        protected void convertHeader(BaseViewHolder helper, TermsEntity item) {
            // The empty-name check is the gone flag of the header layout, and the tip tells
            // whether the section is editable.
            helper.setGone(R.id.terms_header_layout, TextUtils.isEmpty(item.getName()))
                    .setText(R.id.terms_header_title, item.getName())
                    .setText(R.id.terms_header_tips, item.isEdit() ? "（可编辑）" : "（不可编辑）");
        }

        @Override
        protected void convert(BaseViewHolder holder, TermsEntity item) {
            // The arrow's gone flag is !isFold, so the arrow shows only for foldable rows, and its
            // image follows isExpand.
            holder.setText(R.id.terms_content_title, item.getName())
                    .setSelected(R.id.terms_content_image, item.getSelected())
                    .setGone(R.id.terms_content_recycler, item.isExpand())
                    .setGone(R.id.terms_content_arrow, !item.isFold())
                    .setImageResource(R.id.terms_content_arrow, item.isExpand() ? R.mipmap.icon_terms_arrow_down : R.mipmap.icon_terms_arrow_up)
                    .addClickListener(R.id.terms_content_image, v -> {
                        // The checkbox toggles selection only for editable rows, and changeStatus
                        // then cascades it to their children.
                        if (item.isEdit()) {
                            item.setSelected(!item.getSelected());
                            changeStatus(item,false);
                        }
                    }).addClickListener(R.id.terms_content_title, v -> {
                        // The title toggles expand only for foldable rows.
                        if (item.isFold()) {
                            item.setExpand(!item.isExpand());
                            changeStatus(item,true);
                        }
                    });
            RecyclerView recyclerView = holder.findView(R.id.terms_content_recycler);
            // Each bind creates a new 3-column grid over the row's own child list, so the grid
            // reflects the current child flags.
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            recyclerView.setAdapter(new TermsContentAdapter(item.getChilds()));
        }
    }

    class TermsContentAdapter extends BaseQuickAdapter<TermsEntity, BaseViewHolder> {

        public TermsContentAdapter(List<TermsEntity> data) {
            super(R.layout.adapter_funs_content, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, TermsEntity item) {
            holder.setText(R.id.item_funs_content_title, item.getName())
                    .setText(R.id.item_funs_content_title_select, item.getName())
                    .setImageResource(R.id.item_funs_content_image, item.getIconRes())
                    .setSelected(R.id.item_funs_content_image_select, item.getSelected())
                    .setVisible(R.id.item_funs_content_title, !item.getSelected())
                    .setVisible(R.id.item_funs_content_title_select, item.getSelected())
                    .addClickListener(R.id.item_funs_content, v -> {
                        // Editable cells toggle and go through changeStatus, where the parent
                        // row's all-selected value is recomputed.
                        if (item.isEdit()) {
                            item.setSelected(!item.getSelected());
                            changeStatus(item,false);
                        }
                    });
        }
    }

}
