/*
 * Runs a teacher-side roll-call dialog that collects a duration and starts a round through the
 * live room's toolbox view model. It then follows the countdown, shows who answered, and keeps a
 * per-student history across rounds. Which panels are visible depends on the router's roll-call
 * status and on two flags stored through DataUtils: a history-view flag and a show-result flag.
 * The buttons, the countdown callback and onDismiss change these flags. initCurrentData merges the
 * latest result into a JSON history string, keyed by a round id that the confirm button
 * increments, and initHistoryData reads that string back into a students-by-rounds table.
 */
package com.baijiayun.live.ui.toolbox.rollcall;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.live.ui.R;
import com.baijiayun.live.ui.base.BaseDialogFragment;
import com.baijiayun.live.ui.toolbox.historybean.HistoryCell;
import com.baijiayun.live.ui.toolbox.historybean.HistoryCol;
import com.baijiayun.live.ui.toolbox.historybean.HistoryRow;
import com.baijiayun.live.ui.toolbox.historybean.RollHistory;
import com.baijiayun.live.ui.toolbox.historybean.RollStudent;
import com.baijiayun.live.ui.utils.DataUtils;
import com.baijiayun.live.ui.utils.GsonUtil;
import com.baijiayun.live.ui.utils.QueryPlus;
import com.baijiayun.live.ui.viewsupport.ArcSeekBar;
import com.baijiayun.live.ui.viewsupport.excelpanel.ExcelPanel;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.LPGroupItem;
import com.baijiayun.livecore.models.LPRoomRollCallResultModel;
import com.baijiayun.livecore.models.LPUserModel;
import com.baijiayun.liveuibase.base.RouterListener;
import com.baijiayun.liveuibase.toolbox.rollcall.RollCallStatus;
import com.brareno.mvvm.adapter.BaseQuickAdapter;
import com.brareno.mvvm.adapter.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class RollCallFragment extends BaseDialogFragment {

    /**
     * Maximum of the countdown arc, set by the caller; setRollCallCountDown applies it on every
     * tick.
     */
    public int mDuration = 0;
    public RouterListener mRouterListener;
    /**
     * Latest round result, set from outside; initCurrentData only records and shows a round when
     * this is non-null.
     */
    public LPRoomRollCallResultModel mResultModel;
    ArcSeekBar mArcSeekBar;
    RollCallHistoryAdapter mRollCallHistoryAdapter;
    ResultAdapter mResultAdapter;
    /**
     * Head-count label text, rebuilt in onResume from the current student list.
     */
    String mEnrollCount;

    public RollCallFragment() {
    }

    public RollCallFragment(String enrollCount, RouterListener routerListener) {
        // This must be assigned before the count is built, because getStudentList reaches the live
        // room through it.
        mRouterListener = routerListener;
        mEnrollCount = "在线人数：" + getStudentList().size() + "人";
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rool_call;
    }

    @Override
    protected void init(Bundle savedInstanceState, Bundle arguments) {
        // A dialog the system recreates gets the router from its host; onResume fills the count.
        if (mRouterListener == null) {
            mRouterListener = (RouterListener) getActivity();
        }
        title("").hideBackground();
        mResultAdapter = new ResultAdapter();
        mRollCallHistoryAdapter = new RollCallHistoryAdapter(getContext());
        mArcSeekBar = (ArcSeekBar) $.id(R.id.roll_call_seekbar).view();
        RecyclerView recyclerView = (RecyclerView) $.id(R.id.result_recycler).view();
        ExcelPanel excelPanel = (ExcelPanel) $.id(R.id.excel_panel).view();
        recyclerView.setAdapter(mResultAdapter);
        mResultAdapter.setEmptyView(R.layout.empty_view);
        excelPanel.setAdapter(mRollCallHistoryAdapter);
        $.id(R.id.sign_tips_one).text(mEnrollCount);
        // The status passed here does not matter: with the history flag set, showRollCallState
        // shows the table and returns before reading it.
        $.id(R.id.sign_history).clicked(v -> {
            DataUtils.setRollHistory(true);
            showRollCallState(RollCallStatus.None);
        });
        // Cancel clears both flags, so the next opening starts from the router status without a
        // leftover result list or table.
        $.id(R.id.cancel).clicked(v -> {
            DataUtils.setRollResult(false);
            DataUtils.setRollHistory(false);
            dismissAllowingStateLoss();
        });
        $.id(R.id.confirm).clicked(v -> {

            // A blank entry is rejected before parsing. Text that does not parse as a number after
            // trimming is rejected too.
            if (TextUtils.isEmpty($.text(R.id.sign_time).trim())) {
                showToast("点名时间不能为空");
                return;
            }

            long time;
            try {
                time = Long.parseLong($.text(R.id.sign_time).trim());
            } catch (NumberFormatException e) {
                showToast("点名时间必须大于或等于10秒");
                return;
            }
            // Rounds shorter than 10 seconds are refused; for example "8" parses but stops here,
            // while "10" goes on.
            if (time < 10) {
                showToast("点名时间必须大于或等于10秒");
                return;
            }

            mRouterListener.getLiveRoom().getToolBoxVM().startRollCall(time);
            // The round id is bumped after the start request, so this round's results are stored
            // under the new id; after rounds 1 and 2, the next start files its result under 3.
            DataUtils.setRollId(DataUtils.rollId() + 1);
            // Swaps the duration form for the countdown arc at once, without waiting for the
            // status to change.
            $.id(R.id.roll_call_send_layout).gone();
            $.id(R.id.roll_call_seek_layout).visible();
        });
        // Leaving the table or result view clears both flags and redraws for whatever status the
        // router now reports.
        $.id(R.id.restart).clicked(v -> {
            DataUtils.setRollHistory(false);
            DataUtils.setRollResult(false);
            showRollCallState(mRouterListener.getRollCallStatus());
        });
        showRollCallState(mRouterListener.getRollCallStatus());
    }

    @Override
    public void onResume() {
        super.onResume();
        mEnrollCount = "在线人数：" + getStudentList().size() + "人";
        $.id(R.id.sign_tips_one).text(mEnrollCount);
    }

    /**
     * Shows one set of panels for the given status, and the history flag wins over any status.
     * Going sets the show-result flag, so the following CoolDown shows the result list and stores
     * the round; without that flag, CoolDown keeps the arc up with a wait notice. Start and any
     * other status show the duration form.
     */
    public void showRollCallState(RollCallStatus status) {
        // Rebinds the query helper to the dialog's content view before any panel is toggled.
        $ = QueryPlus.with(contentView);
        if (DataUtils.isRollHistory()) {
            $.id(R.id.roll_call_title_layout).gone();
            $.id(R.id.roll_call_send_layout).gone();
            $.id(R.id.roll_call_result_layout).gone();
            $.id(R.id.roll_call_seek_layout).gone();
            $.id(R.id.history_layout).visible();
            $.id(R.id.restart).visible();
            initHistoryData();
            return;
        }
        $.id(R.id.history_layout).gone();
        if (status == RollCallStatus.Start) {
            $.id(R.id.restart).gone();
            $.id(R.id.roll_call_title_layout).visible();
            $.id(R.id.roll_call_send_layout).visible();
            $.id(R.id.roll_call_result_layout).gone();
            $.id(R.id.roll_call_seek_layout).gone();
            $.id(R.id.roll_call_tips).text("课程结束后可下载Excel");
        } else if (status == RollCallStatus.Going) {
            // Arms the result view for the CoolDown that follows this round.
            DataUtils.setRollResult(true);
            $.id(R.id.roll_call_title_layout).visible();
            $.id(R.id.roll_call_send_layout).gone();
            $.id(R.id.restart).gone();
            $.id(R.id.roll_call_seek_layout).visible();
            $.id(R.id.roll_call_result_layout).gone();
            $.id(R.id.roll_call_tips).text("课程结束后可下载Excel");
        } else if (status == RollCallStatus.CoolDown) {
            $.id(R.id.roll_call_send_layout).gone();
            if (DataUtils.isShowRollResult()) {
                $.id(R.id.restart).visible();
                $.id(R.id.roll_call_title_layout).gone();
                $.id(R.id.roll_call_seek_layout).gone();
                $.id(R.id.roll_call_result_layout).visible();
                $.id(R.id.roll_call_tips).text("课程结束后可下载Excel");
                initCurrentData();
            } else {
                $.id(R.id.restart).gone();
                $.id(R.id.roll_call_title_layout).visible();
                $.id(R.id.roll_call_seek_layout).visible();
                $.id(R.id.roll_call_result_layout).gone();
                $.id(R.id.roll_call_tips).text("倒计时结束后才能再次点名");
            }
        } else {
            $.id(R.id.roll_call_title_layout).visible();
            $.id(R.id.roll_call_seek_layout).gone();
            $.id(R.id.roll_call_send_layout).visible();
            $.id(R.id.roll_call_result_layout).gone();
            $.id(R.id.restart).gone();
            $.id(R.id.roll_call_tips).text("课程结束后可下载Excel");
        }
    }

    /**
     * Merges the latest result into the stored history. Stored students are keyed by number, and
     * online students not yet stored are added. Each ack and nack user then gets an entry for the
     * current round id, and any stored student still lacking one is marked absent. Example:
     * history has A with round 1 arrived, rollId is 2, ackList holds A and nackList holds B. A
     * ends with rounds 1 and 2 arrived, B with round 2 absent, and the list shows B then A with
     * counts 1 and 1.
     */
    void initCurrentData() {
        List<RollStudent> rollStudents = new ArrayList<>();
        Map<String, RollStudent> studentMap = new HashMap<>();
        rollStudents.clear();
        studentMap.clear();
        if (!TextUtils.isEmpty(DataUtils.rollHistory())) {
            rollStudents.addAll(new Gson().fromJson(DataUtils.rollHistory(), new TypeToken<List<RollStudent>>() {
            }.getType()));
            for (RollStudent student : rollStudents) {
                studentMap.put(student.getNumber(), student);
            }
            // Emptied because the output list is rebuilt from the map once the round is merged.
            rollStudents.clear();
        }

        for (LPUserModel userModel : getStudentList()) {
            if (!studentMap.containsKey(userModel.number)) {
                RollStudent rollStudent = new RollStudent();
                rollStudent.setName(userModel.name);
                rollStudent.setNumber(userModel.number);
                studentMap.put(userModel.number, rollStudent);
            }
        }

        if (mResultModel != null) {
            List<RollHistory> currentRolls = new ArrayList<>();
            currentRolls.clear();
            // Absent users are added before arrived ones, so they lead the result list.
            for (LPRoomRollCallResultModel.User user : mResultModel.nackList) {
                RollHistory rollHistory = new RollHistory();
                rollHistory.setIndex(DataUtils.rollId());
                rollHistory.setNumber(user.number);
                rollHistory.setArrive(false);
                rollHistory.setName(user.name);
                currentRolls.add(rollHistory);
            }

            for (LPRoomRollCallResultModel.User user : mResultModel.ackList) {
                RollHistory rollHistory = new RollHistory();
                rollHistory.setIndex(DataUtils.rollId());
                rollHistory.setNumber(user.number);
                rollHistory.setArrive(true);
                rollHistory.setName(user.name);
                currentRolls.add(rollHistory);
            }

            // The total counts ack plus nack users only, not students missing from both lists.
            $.id(R.id.result_txt_one).text("学生（" + currentRolls.size() + "）");
            $.id(R.id.result_num_ack).text(mResultModel.ackList.size() + "");
            $.id(R.id.result_num_nack).text(mResultModel.nackList.size() + "");

            for (RollHistory rollHistory : currentRolls) {
                RollStudent student = studentMap.get(rollHistory.getNumber());
                Map<Integer, RollHistory> rollMap;
                if (student == null) {
                    student = new RollStudent();
                    rollMap = new HashMap<>();
                } else {
                    rollMap = student.getRollMap();
                }
                // Name and number are overwritten from the result, so the stored entry carries the
                // name reported for this round.
                student.setNumber(rollHistory.getNumber());
                student.setName(rollHistory.getName());
                // Keyed by round id, so showing the same round again replaces its entries instead
                // of adding duplicates.
                rollMap.put(DataUtils.rollId(), rollHistory);
                student.setRollMap(rollMap);

                studentMap.put(rollHistory.getNumber(), student);
            }

            if (!studentMap.isEmpty()) {
                Map<Integer, RollHistory> rollMap;
                for (String userId : studentMap.keySet()) {
                    RollStudent student = studentMap.get(userId);
                    rollMap = student.getRollMap();
                    // Students in neither list get an absent entry for this round, so the round
                    // has an entry for each stored student.
                    if (!rollMap.containsKey(DataUtils.rollId())) {
                        RollHistory rollHistory = new RollHistory();
                        rollHistory.setIndex(DataUtils.rollId());
                        rollHistory.setArrive(false);
                        rollMap.put(DataUtils.rollId(), rollHistory);
                        student.setRollMap(rollMap);
                    }
                    studentMap.put(userId, student);
                    rollStudents.add(student);
                }
            }
            // Each result display rewrites the whole history string with this round included.
            DataUtils.setRollHistory(GsonUtil.gsonString(rollStudents));

            mResultAdapter.setNewInstance(currentRolls);
            mResultAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the history table from the stored JSON, with one left header per student, one top row
     * per round id and one cell per student per round. Each row carries the counts of arrived and
     * not-arrived entries for its round. Example: A arrived in rounds 1 and 2, and B was absent in
     * round 2 only. Row 1 then shows 1 and 0, row 2 shows 1 and 1, and B's round-1 cell shows not
     * arrived.
     */
    void initHistoryData() {
        List<HistoryRow> rowList = new ArrayList<>();
        List<HistoryCol> colList = new ArrayList<>();
        List<List<HistoryCell>> cellList = new ArrayList<>();
        // A TreeMap keeps round ids ascending, so each student's cells are built in the same id
        // order.
        Map<Integer, List<RollHistory>> historiesByRollId = new TreeMap<Integer, List<RollHistory>>((o1, o2) -> o1.compareTo(o2));

        rowList.clear();
        colList.clear();
        cellList.clear();
        historiesByRollId.clear();
        List<RollStudent> rollStudents = new ArrayList<>();
        if (!TextUtils.isEmpty(DataUtils.rollHistory())) {
            rollStudents.addAll(new Gson().fromJson(DataUtils.rollHistory(), new TypeToken<List<RollStudent>>() {
            }.getType()));
        }

        for (RollStudent student : rollStudents) {
            HistoryCol historyCol = new HistoryCol();
            historyCol.setName(student.getName());
            historyCol.setNumber(student.getNumber());
            colList.add(historyCol);

            for (Integer rollId : student.getRollMap().keySet()) {
                RollHistory history = student.getRollMap().get(rollId);
                List<RollHistory> list = historiesByRollId.get(rollId);
                if (list == null) {
                    list = new ArrayList<>();
                }
                list.add(history);
                historiesByRollId.put(rollId, list);
            }
        }

        // Cells follow the ascending ids of all rounds, so they line up with the header rows; a
        // round missing from a student's map shows as not arrived.
        for (RollStudent student : rollStudents) {
            List<HistoryCell> cells = new ArrayList<>();
            cellList.add(cells);
            for (Integer rollId : historiesByRollId.keySet()) {
                RollHistory history = student.getRollMap().get(rollId);
                cells.add(HistoryCell.create("", "", history != null && history.isArrive()));
            }
        }

        // The absent figure counts only students with an entry for that round, not every student
        // in the table.
        for (Integer rollId : historiesByRollId.keySet()) {
            int arrived = 0;
            for (RollHistory history : historiesByRollId.get(rollId)) {
                if (history.isArrive()) {
                    arrived += 1;
                }
            }
            rowList.add(HistoryRow.create(rollId, String.valueOf(arrived),
                    String.valueOf(historiesByRollId.get(rollId).size() - arrived)));
        }
        // Orders the rows by HistoryRow's own comparison.
        Collections.sort(rowList);
        // With no stored history, or no rounds recorded in it, the tips view is shown instead of
        // the table.
        if (cellList.size() > 0 && rowList.size() > 0 && colList.size() > 0) {
            mRollCallHistoryAdapter.setAllData(colList, rowList, cellList);
            mRollCallHistoryAdapter.notifyDataSetChanged();
            $.id(R.id.excel_tips).gone();
        } else {
            $.id(R.id.excel_tips).visible();
        }
    }

    /**
     * Collects online users who are neither teacher nor assistant from every group, tagging each
     * one with its group's model. When the groups yield no such user, it falls back to the view
     * model's own student set.
     */
    private Set<LPUserModel> getStudentList() {
        Set<LPUserModel> studentList = new HashSet<>();
        List<LPGroupItem> groupList = mRouterListener.getLiveRoom().getOnlineUserVM().getGroupList();
        for (LPGroupItem groupItem : groupList) {
            List<LPUserModel> userModelList = groupItem.userModelList;
            for (LPUserModel lpUserModel : userModelList) {
                if (lpUserModel.getType() != LPConstants.LPUserType.Teacher && lpUserModel.getType() != LPConstants.LPUserType.Assistant) {
                    lpUserModel.groupItem = groupItem.groupItemModel;
                    studentList.add(lpUserModel);
                }
            }
        }
        if (studentList.isEmpty()) {
            Set<LPUserModel> userModels = mRouterListener.getLiveRoom().getOnlineUserVM().getStudentList();
            if (userModels != null && !userModels.isEmpty()) {
                studentList.addAll(userModels);
            }
        }
        return studentList;
    }


    /**
     * Ignored while the fragment is hidden or not added, so a tick arriving then touches no views.
     * A negative duration skips the arc update but still redraws the panels for the current router
     * status.
     */
    public void setRollCallCountDown(int duration) {
        if (!isHidden() && isAdded()) {
            mArcSeekBar.setMax(mDuration);
            if (duration >= 0) {
                mArcSeekBar.setProgress(duration);
                mArcSeekBar.setLabelText(duration + "S");
            }
            showRollCallState(mRouterListener.getRollCallStatus());
        }
    }


    /**
     * One row per user of the current round, showing the name and an ack or nack icon.
     */
    class ResultAdapter extends BaseQuickAdapter<RollHistory, BaseViewHolder> {

        public ResultAdapter() {
            super(R.layout.adapter_roll_call);
        }

        @Override
        protected void convert(BaseViewHolder holder, RollHistory item) {
            holder.setText(R.id.adapter_roll_call_name, item.getName())
                    .setImageResource(R.id.adapter_roll_call_result, item.isArrive() ? R.drawable.roll_call_ack : R.drawable.roll_call_nack);
        }
    }

    /**
     * Closing leaves the history view and arms the result flag, so reopening during CoolDown shows
     * the result list.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        DataUtils.setRollHistory(false);
        DataUtils.setRollResult(true);
    }
}
