/*
 * Feeds the roll-call history table in ExcelPanel: top headers are rounds, left headers are
 * students, and each body cell shows whether that student arrived in that round. The data comes
 * from the fragment through setAllData. Each create method inflates one layout per area, and each
 * bind method reads its item by position through the base adapter's getters. The three holder
 * classes cache the views that each area binds.
 */
package com.baijiayun.live.ui.toolbox.rollcall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.live.ui.R;
import com.baijiayun.live.ui.toolbox.historybean.HistoryCell;
import com.baijiayun.live.ui.toolbox.historybean.HistoryCol;
import com.baijiayun.live.ui.toolbox.historybean.HistoryRow;
import com.baijiayun.live.ui.viewsupport.excelpanel.BaseExcelPanelAdapter;

public class RollCallHistoryAdapter extends BaseExcelPanelAdapter<HistoryRow, HistoryCol, HistoryCell> {

    Context mContext;

    public RollCallHistoryAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_roll_history_cell,
                parent, false);
        return new CellHolder(layout);

    }

    @Override
    public void onBindCellViewHolder(RecyclerView.ViewHolder holder, int verticalPosition, int horizontalPosition) {
        // A missing cell is drawn as not arrived, the same as a cell whose isCorrect is false.
        HistoryCell cell = getMajorItem(verticalPosition, horizontalPosition);
        CellHolder viewHolder = (CellHolder) holder;
        viewHolder.mResultImg.setImageResource(cell != null && cell.isCorrect() ? R.drawable.roll_call_ack : R.drawable.roll_call_nack);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTopViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_roll_history_title_row,
                parent, false);
        return new RowHolder(layout);
    }

    @Override
    public void onBindTopViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryRow rowCell = getTopItem(position);
        RowHolder rowHolder = (RowHolder) holder;
        // The label numbers rounds by position from 1, not by stored round id, so a history with
        // ids 3 and 5 reads as rounds 1 and 2.
        rowHolder.mNumTx.setText("答到情况" + (position + 1));
        rowHolder.mAckTx.setText(rowCell.getAck());
        rowHolder.mNAckTx.setText(rowCell.getNack());
    }

    @Override
    public RecyclerView.ViewHolder onCreateLeftViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_answer_history_title_col,
                parent, false);
        return new ColHolder(layout);
    }

    @Override
    public void onBindLeftViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryCol colCell = getLeftItem(position);
        ColHolder colHolder = (ColHolder) holder;
        colHolder.mNameTx.setText(colCell.getName());
        // The student header layout has an accuracy field that this table does not fill, so it is
        // hidden.
        colHolder.mAccuracyTx.setVisibility(View.GONE);
    }

    @Override
    public View onCreateTopLeftView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_roll_history_row_col,
                null);
        TextView textView = view.findViewById(R.id.cell_top_tx);
        // The count comes from getLeftCount, the number of student headers; 12 students gives
        // "学生(12人)".
        textView.setText("学生(" + getLeftCount() + "人)");
        return view;
    }

    class CellHolder extends RecyclerView.ViewHolder {
        public ImageView mResultImg;

        public CellHolder(View itemView) {
            super(itemView);
            mResultImg = itemView.findViewById(R.id.cell_roll_call_result);
        }
    }

    class RowHolder extends RecyclerView.ViewHolder {
        public TextView mNumTx;
        public TextView mAckTx;
        public TextView mNAckTx;

        public RowHolder(View itemView) {
            super(itemView);
            mNumTx = itemView.findViewById(R.id.cell_row_title);
            mAckTx = itemView.findViewById(R.id.cell_num_ack);
            mNAckTx = itemView.findViewById(R.id.cell_num_nack);
        }
    }

    class ColHolder extends RecyclerView.ViewHolder {
        public TextView mNameTx;
        public TextView mAccuracyTx;

        public ColHolder(View itemView) {
            super(itemView);
            mNameTx = itemView.findViewById(R.id.cell_answer_name);
            mAccuracyTx = itemView.findViewById(R.id.cell_answer_accuracy);
        }
    }
}
