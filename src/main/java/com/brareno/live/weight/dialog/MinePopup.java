/*
 * Shows a bottom-sheet list of NormalEntity rows and flips each row's selected flag in place on
 * the caller's own list, not on a copy. The constructor snapshots every entry's flag into
 * mSavedSelected before any toggles happen. onCreate binds the list to MineAdapter, whose convert
 * draws the title, its selected state and the tick from the flag. Because toggles change the
 * caller's entries directly, the cancel path has to write the snapshot back to undo them.
 */
package com.brareno.live.weight.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.brareno.live.R;
import com.brareno.mvvm.adapter.BaseQuickAdapter;
import com.brareno.mvvm.adapter.viewholder.BaseViewHolder;
import com.brareno.mvvm.base.AppManager;
import com.brareno.mvvm.user.NormalEntity;
import com.brareno.mvvm.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of entries whose selected flag toggles on tap. Finish hands the adapter's list to
 * the listener, and cancel restores the earlier flags and closes.
 */
public class MinePopup extends BottomPopupView {
    /**
     * Replaced in the constructor by the caller's list itself, so toggles are visible to the
     * caller even without finish.
     */
    ArrayList<NormalEntity> mData = new ArrayList<>();
    MineAdapter mMineAdapter;
    OnCloseListener mOnCloseListener;
    /**
     * One flag per entry, in list order, taken at construction; cancel indexes mData with it, so
     * mData must not shrink while the popup is open.
     */
    boolean[] mSavedSelected;

    /**
     * @param data          当前已经选择的内容
     */
    public MinePopup(ArrayList<NormalEntity> data, OnCloseListener closeListener) {
        super(AppManager.getAppManager().currentActivity());
        mData = data;
        mOnCloseListener = closeListener;
        mSavedSelected = saveSelected(data);
    }

    private static boolean[] saveSelected(List<NormalEntity> data) {
        // A null list gives a zero-length array, so both this loop and cancel's restore do
        // nothing; three entries flagged true, false, true save as {true, false, true}.
        boolean[] saved = new boolean[data == null ? 0 : data.size()];
        for (int i = 0; i < saved.length; i++) {
            saved[i] = data.get(i).isSelected();
        }
        return saved;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_mine;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mMineAdapter = new MineAdapter();
        // Cancel puts back the flags the entries had before this round of toggles, then dismisses.
        findViewById(R.id.dialog_cancel).setOnClickListener(v -> {
            for (int i = 0; i < mSavedSelected.length; i++) {
                mData.get(i).setSelected(mSavedSelected[i]);
            }
            mMineAdapter.notifyDataSetChanged();
            doDismissAnimation();
        });
        findViewById(R.id.dialog_finish).setOnClickListener(v -> {
            if (mOnCloseListener != null) {
                // The listener gets the full list the adapter holds, with every entry's current
                // flag; it is not filtered down to the selected ones.
                mOnCloseListener.onClose(mMineAdapter.getData());
            }
            doDismissAnimation();
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(mMineAdapter);

        mMineAdapter.setNewInstance(mData);
    }

    class MineAdapter extends BaseQuickAdapter<NormalEntity, BaseViewHolder> {

        public MineAdapter() {
            super(R.layout.adapter_mine);
        }

        @Override
        protected void convert(BaseViewHolder holder, NormalEntity item) {
            holder.setText(R.id.item_mine_title, item.getValue())
                    .setSelected(R.id.item_mine_title, item.isSelected())
                    .setVisible(R.id.item_mine_select, item.isSelected())
                    .addClickListener(R.id.content_panel, v -> {
                        // A holder that is being removed or is not yet laid out reports
                        // NO_POSITION (-1), and indexing with that would throw, so the tap is
                        // ignored.
                        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                        // Flips the entry at the holder's current position; notifyDataSetChanged
                        // then rebinds every row so the title state and tick follow the new flag.
                        getData().get(holder.getAdapterPosition()).setSelected(!item.isSelected());
                        notifyDataSetChanged();
                    });
        }
    }

    public interface OnCloseListener {
        void onClose(List<NormalEntity> selectList);
    }
}
