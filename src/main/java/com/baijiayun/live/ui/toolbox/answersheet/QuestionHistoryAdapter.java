/*
 * Fills a spreadsheet-style panel with answer history. The top header has one cell per question,
 * showing its number and accuracy. The left header has one cell per student, showing the name and
 * accuracy. Each body cell shows one answer and its time. Every create method inflates a layout
 * and wraps it in its own holder class. The matching bind method asks the base adapter for the
 * item at that position and casts the holder back to that class, so each create and bind pair must
 * stay in step. The top-left corner is a plain view that shows the student count.
 */
package com.baijiayun.live.ui.toolbox.answersheet;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.live.ui.R;
import com.baijiayun.live.ui.toolbox.historybean.HistoryCell;
import com.baijiayun.live.ui.toolbox.historybean.HistoryCol;
import com.baijiayun.live.ui.toolbox.historybean.HistoryRow;
import com.baijiayun.live.ui.viewsupport.excelpanel.BaseExcelPanelAdapter;

public class QuestionHistoryAdapter extends BaseExcelPanelAdapter<HistoryRow, HistoryCol, HistoryCell> {

    /**
     * Kept for the corner view, which is inflated without a parent whose context could be used.
     */
    Context mContext;

    public QuestionHistoryAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_answer_history_cell, parent, false);
        return new CellHolder(layout);
    }

    @Override
    public void onBindCellViewHolder(RecyclerView.ViewHolder holder, int verticalPosition, int horizontalPosition) {
        // verticalPosition picks the row (the left item) and horizontalPosition the column (the
        // top item) of the body item.
        HistoryCell cell = getMajorItem(verticalPosition, horizontalPosition);
        CellHolder viewHolder = (CellHolder) holder;
        viewHolder.mAnswerTx.setText(cell.getChoices());
        // Wrong answers turn red and right ones dark grey, and the colour is set on every bind.
        // This matters because holders are recycled, and a reused red cell must be reset for a
        // correct answer.
        viewHolder.mAnswerTx.setTextColor(Color.parseColor(cell.isCorrect() ? "#3a3a3a" : "#fe1a1a"));
        // getTimes already returns an empty string when no time is set, so this never shows a bare
        // suffix.
        viewHolder.mTimeTx.setText(cell.getTimes());
    }

    @Override
    public RecyclerView.ViewHolder onCreateTopViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_answer_history_title_row, parent, false);
        return new RowHolder(layout);
    }

    @Override
    public void onBindTopViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryRow rowCell = getTopItem(position);
        RowHolder rowHolder = (RowHolder) holder;
        // position counts from zero, so the first column reads "第1题" and position 4 reads "第5题".
        rowHolder.mNumTx.setText("第" + (position + 1) + "题");
        rowHolder.mAccuracyTx.setText("正确率：" + rowCell.getAccuracy());
    }

    @Override
    public RecyclerView.ViewHolder onCreateLeftViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_answer_history_title_col, parent, false);
        return new ColHolder(layout);
    }

    @Override
    public void onBindLeftViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryCol colCell = getLeftItem(position);
        ColHolder colHolder = (ColHolder) holder;
        colHolder.mNameTx.setText(colCell.getName());
        colHolder.mAccuracyTx.setText("正确率：" + colCell.getAccuracy());
    }

    @Override
    public View onCreateTopLeftView() {
        // A null parent means the root's layout attributes get no parent layout params. This view
        // is returned to the base class rather than added here.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_answer_history_row_col, null);
        TextView textView = view.findViewById(R.id.cell_top_tx);
        // The count is read each time this method runs, so the label shows how many left items
        // exist at that moment.
        textView.setText("学生(" + getLeftCount() + "人)");
        return view;
    }

    /**
     * The view ids looked up by these holders must exist in the layout that the matching create
     * method inflates, or the fields stay null and binding fails.
     */
    class CellHolder extends RecyclerView.ViewHolder {
        public TextView mAnswerTx;
        public TextView mTimeTx;

        public CellHolder(View itemView) {
            super(itemView);
            mAnswerTx = itemView.findViewById(R.id.cell_answer_answer);
            mTimeTx = itemView.findViewById(R.id.cell_answer_time);
        }
    }

    class RowHolder extends RecyclerView.ViewHolder {
        public TextView mNumTx;
        public TextView mAccuracyTx;

        public RowHolder(View itemView) {
            super(itemView);
            mNumTx = itemView.findViewById(R.id.cell_answer_num);
            mAccuracyTx = itemView.findViewById(R.id.cell_answer_num_accuracy);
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
