/*
 * A dialog for the person sending a quick answer-sheet question in a live room: it sets up the
 * question, publishes it, shows the results and shows past results. The user picks a question
 * number, a question type, the options, which options are right and a time limit. publish sends
 * the question through the room's toolbox view model. showState then switches between four panes:
 * setup, waiting, results and history. The results pane ends the answer, and its end event
 * requests the results, which come back through the pull subscription made in init. Those results
 * are merged with the online students and the stored history in DataUtils, then saved as JSON,
 * which the history pane reads back to build a grid of accuracy per student and per question.
 */
package com.baijiayun.live.ui.toolbox.answersheet;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.live.ui.R;
import com.baijiayun.live.ui.base.BaseDialogFragment;
import com.baijiayun.live.ui.toolbox.historybean.AnswerScore;
import com.baijiayun.live.ui.toolbox.historybean.AnswerStudent;
import com.baijiayun.live.ui.toolbox.historybean.HistoryCell;
import com.baijiayun.live.ui.toolbox.historybean.HistoryCol;
import com.baijiayun.live.ui.toolbox.historybean.HistoryRow;
import com.baijiayun.live.ui.utils.DataUtils;
import com.baijiayun.live.ui.utils.GsonUtil;
import com.baijiayun.live.ui.viewsupport.ArcSeekBar;
import com.baijiayun.live.ui.viewsupport.excelpanel.ExcelPanel;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.LPAnswerEndModel;
import com.baijiayun.livecore.models.LPAnswerModel;
import com.baijiayun.livecore.models.LPAnswerRecordModel;
import com.baijiayun.livecore.models.LPAnswerSheetOptionModel;
import com.baijiayun.livecore.models.LPGroupItem;
import com.baijiayun.livecore.models.LPUserAnswerDetail;
import com.baijiayun.livecore.models.LPUserModel;
import com.baijiayun.liveuibase.base.RouterListener;
import com.brareno.mvvm.adapter.BaseQuickAdapter;
import com.brareno.mvvm.adapter.viewholder.BaseViewHolder;
import com.brareno.mvvm.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class QuestionSendFragment extends BaseDialogFragment {
    /**
     * Question number shown in the setup pane. It is loaded from the stored index in init and
     * again when confirming the result or history pane, and the minus button never takes it below
     * 1.
     */
    int mQuestionCount = 0;
    RouterListener mRouterListener;
    LPAnswerModel mLPAnswerModel;
    SelectAdapter mSelectAdapter;
    NormalAdapter mNormalAdapter;
    ResultAdapter mResultAdapter;
    QuestionHistoryAdapter mHistoryAdapter;
    ArcSeekBar mArcSeekBar;
    /**
     * Time limit in seconds, read from the input at publish. setCountDown uses it as the arc's
     * maximum, so countdown updates only scale correctly after a publish.
     */
    public int mDuration = 0;
    /**
     * Id of the running answer, set by setCountDown. Pulled results and stored scores are keyed by
     * it, and the history button sets it to null so incoming pulls are ignored.
     */
    public String mAnswerId = "";
    private Disposable answerEndDisposable;
    /**
     * Recomputed from selectList on every publish.
     */
    private boolean hasSetRightAnswer = false;

    /**
     * Letter options edited by the add and remove buttons, shown without interaction by
     * NormalAdapter.
     */
    List<LPAnswerSheetOptionModel> normalList = new ArrayList<>();
    /**
     * Options shown by SelectAdapter, where the right answer is marked. For single and multiple
     * choice it holds the same objects as normalList, and for true/false it holds two separate
     * ones.
     */
    List<LPAnswerSheetOptionModel> selectList = new ArrayList<>();
    //试题类型 0:单选题  1:多选题 2:判断题
    private int mType = 0;
    //试题视图样式（状态）：试题配置视图；试题发布视图；试题结果视图；试题历史视图
    private int mViewType = 0;

    /**
     * Leaves the router null, so init casts the host activity to RouterListener, which fails if
     * the activity does not implement it.
     */
    public QuestionSendFragment() {
    }

    public QuestionSendFragment(LPAnswerModel lpAnswerModel, RouterListener routerListener) {
        this.mLPAnswerModel = lpAnswerModel;
        this.mRouterListener = routerListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bjy_dialog_question_send;
    }


    @Override
    protected void init(Bundle savedInstanceState, Bundle arguments) {
        // A dialog the system recreates gets the router from its host.
        if (mRouterListener == null) {
            mRouterListener = (RouterListener) getActivity();
        }
        super.title("");
        hideBackground();
        mSelectAdapter = new SelectAdapter();
        mNormalAdapter = new NormalAdapter();
        mResultAdapter = new ResultAdapter();
        mHistoryAdapter = new QuestionHistoryAdapter(getContext());
        // Starts from the stored index, which publish advances after each question.
        mQuestionCount = DataUtils.questionIndex();

        normalList.clear();
        // 'A' + i is an int, so String.valueOf gives its decimal code and dec2Str turns that back
        // into a letter; for example, i = 2 gives 67, then "67", then "C", so the defaults are A
        // to D.
        char start = 'A';
        for (int i = 0; i < 4; i++) {
            normalList.add(createOption(dec2Str(String.valueOf(start + i)), false));
        }
        selectList.clear();
        // Copies references only, so marking an option as right in select also changes the
        // matching entry in normalList.
        selectList.addAll(normalList);
        mArcSeekBar = (ArcSeekBar) $.id(R.id.answer_seekbar).view();
        $.id(R.id.close).clicked(v -> dismissAllowingStateLoss());
        $.id(R.id.cancel).clicked(v -> dismissAllowingStateLoss());
        ExcelPanel excelPanel = (ExcelPanel) $.id(R.id.excel_panel).view();
        RecyclerView recyclerView = (RecyclerView) $.id(R.id.answer_recycler_lable).view();
        RecyclerView resultRecycler = (RecyclerView) $.id(R.id.result_recycler).view();
        RecyclerView selectRecycler = (RecyclerView) $.id(R.id.answer_recycler_select).view();
        selectRecycler.setLayoutManager(new GridLayoutManager(getContext(), 5));
        selectRecycler.setAdapter(mSelectAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        recyclerView.setAdapter(mNormalAdapter);
        resultRecycler.setAdapter(mResultAdapter);
        mResultAdapter.setEmptyView(R.layout.empty_view);
        excelPanel.setAdapter(mHistoryAdapter);
        RadioGroup radioGroup = (RadioGroup) $.id(R.id.answer_type).view();
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // post runs the rebuild on a later pass of the UI thread's message queue instead
                // of inside the check-change callback.
                radioGroup.post(() -> {
                    selectList.clear();
                    if (checkedId == R.id.answer_type_one) {
                        // Single choice clears every isRight mark on the shared objects, because
                        // multiple choice may have left several marked; switching to multiple
                        // choice keeps the current marks.
                        mType = 0;
                        for (LPAnswerSheetOptionModel model : normalList) {
                            model.isRight = false;
                        }
                        selectList.addAll(normalList);
                        $.id(R.id.answer_label_layout).visible();
                    } else if (checkedId == R.id.answer_type_two) {
                        mType = 1;
                        selectList.addAll(normalList);
                        $.id(R.id.answer_label_layout).visible();
                    } else if (checkedId == R.id.answer_type_three) {
                        // True/false uses two new option objects, so the marks on normalList stay
                        // as they were, and the letter editor is hidden.
                        mType = 2;
                        selectList.add(createOption("对", false));
                        selectList.add(createOption("错", false));
                        $.id(R.id.answer_label_layout).gone();
                    }
                    // The adapter is handed the same list instance, so notifyDataSetChanged is
                    // what forces the redraw.
                    mSelectAdapter.setNewInstance(selectList);
                    mSelectAdapter.notifyDataSetChanged();
                });

            }
        });
        $.id(R.id.answer_number).text("第" + mQuestionCount + "题");
        mNormalAdapter.setNewInstance(normalList);
        mSelectAdapter.setNewInstance(selectList);
        //取消和关闭
        $.id(R.id.answer_result_cancel).clicked(v -> dismissAllowingStateLoss());
        $.id(R.id.cancel).clicked(v -> dismissAllowingStateLoss());
        $.id(R.id.close).clicked(v -> dismissAllowingStateLoss());
        //点击结果界面的确定
        $.id(R.id.answer_result_confirm).clicked(v -> {
            // After results or history, confirming reloads the index that publish already advanced
            // and returns to setup for the next question.
            mQuestionCount = DataUtils.questionIndex();
            showState(1);
        });

        //关闭历史界面
        $.id(R.id.history_answer_cancel).clicked(v -> dismissAllowingStateLoss());
        //点击历史界面的确定
        $.id(R.id.history_answer_confirm).clicked(v -> {
            mQuestionCount = DataUtils.questionIndex();
            showState(1);
        });
        //点击查看历史答题记录，初始化历史界面
        $.id(R.id.answer_history).clicked(v -> {
            // Clearing the id before showing history makes the pull handler skip any late results
            // instead of merging them into the stored history.
            mAnswerId = null;
            showState(4);
        });
        $.id(R.id.answer_number_reduce).clicked(v -> {
            // Keeps the number at 1 or above; at 1 the label is only redrawn.
            if (mQuestionCount > 1) {
                mQuestionCount = mQuestionCount - 1;
            }
            $.id(R.id.answer_number).text("第" + mQuestionCount + "题");
        });
        $.id(R.id.answer_number_add).clicked(v -> {
            // Adds only while the number is at least 1, which the minus button preserves.
            if (mQuestionCount >= 1) {
                mQuestionCount = mQuestionCount + 1;
            }
            $.id(R.id.answer_number).text("第" + mQuestionCount + "题");
        });
        $.id(R.id.answer_select_reduce).clicked(v -> {
            // Does nothing to normalList when it is empty. selectList is then rebuilt from
            // normalList whatever the current type, which drops any marks held by separate option
            // objects.
            if (normalList.size() > 0) normalList.remove(normalList.size() - 1);
            selectList.clear();
            selectList.addAll(normalList);
            mNormalAdapter.setNewInstance(normalList);
            mSelectAdapter.setNewInstance(selectList);
            mNormalAdapter.notifyDataSetChanged();
            mSelectAdapter.notifyDataSetChanged();
        });
        $.id(R.id.answer_select_add).clicked(v -> {
            // The next letter comes from the current size: with four options, 'A' + 4 = 69, then
            // "69", then "E".
            normalList.add(createOption(dec2Str(String.valueOf(start + normalList.size())), false));
            selectList.clear();
            selectList.addAll(normalList);
            mNormalAdapter.setNewInstance(normalList);
            mSelectAdapter.setNewInstance(selectList);
            mNormalAdapter.notifyDataSetChanged();
            mSelectAdapter.notifyDataSetChanged();
        });

        $.id(R.id.confirm).clicked(v -> {
            publish();
        });
        // This subscription lasts as long as compositeDisposable and updates the results pane only
        // while an answer id is set.
        compositeDisposable.add(mRouterListener.getLiveRoom().getToolBoxVM().getObservableOfAnswerPullRes()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Map<Object, LPAnswerRecordModel>>() {
                    @Override
                    public void accept(Map<Object, LPAnswerRecordModel> records) throws Exception {
                        if (!TextUtils.isEmpty(mAnswerId)) {
                            // getDetailDatas also rewrites the stored history as a side effect, so
                            // every accepted pull updates what the history pane shows later.
                            List<LPUserAnswerDetail> answerDetails = getDetailDatas(records);
                            int correct = 0;
                            for (LPUserAnswerDetail detail : answerDetails) {
                                if (detail.isCorrect) correct++;
                            }
                            // Accuracy is correct × 100 / total at scale 2 with half-up rounding,
                            // then intValue drops the fraction: 2 of 3 gives 200 / 3 = 66.67,
                            // shown as 66. The zero check also avoids dividing by an empty list,
                            // since correct is 0 then.
                            int correctPercent = correct * 100;
                            int accuracy = 0;
                            if (correctPercent != 0)
                                accuracy = new BigDecimal(correctPercent).divide(new BigDecimal(answerDetails.size()), 2, BigDecimal.ROUND_HALF_UP).intValue();
                            $.id(R.id.result_accuracy).text("正确率：" + accuracy + "%");
                            mResultAdapter.setNewInstance(answerDetails);
                            mResultAdapter.notifyDataSetChanged();
                        }
                    }
                }));
        // The dialog always opens on the setup pane.
        showState(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from the background while on history goes back to setup; history is rebuilt
        // from storage whenever it is opened again.
        if (mViewType == 4) {
            showState(1);
        }
    }

    /**
     * 控制答题器中视图显示的状态
     *
     * @param type
     *             试题配置视图；试题发布视图；试题结果视图；试题历史视图
     */
    public void showState(int type) {
        // Recorded for onResume. The history button is shown by default and hidden only in the
        // waiting and history panes.
        mViewType = type;
        $.id(R.id.answer_history).visible();
        if (type == 2) {// 试题发布视图
            // publish stores the count plus one, so subtracting one gives the number just
            // published; for example, a count of 3 stores 4 and the label shows 3.
            $.id(R.id.adapter_answer_tips_two).text("第" + (DataUtils.questionIndex() - 1) + "题");
            $.id(R.id.answer_history).gone();
            $.id(R.id.answer_number_tips).text("第" + (DataUtils.questionIndex() - 1) + "题");
            $.id(R.id.history_layout).gone();
            $.id(R.id.answer_puhlish).gone();
            $.id(R.id.answer_result_layout).gone();
            $.id(R.id.answer_loading).visible();
        } else if (type == 3) {//试题结果视图
            $.id(R.id.adapter_answer_tips_two).text("第" + (DataUtils.questionIndex() - 1) + "题");
            $.id(R.id.history_layout).gone();
            $.id(R.id.answer_result_layout).visible();
            $.id(R.id.answer_puhlish).gone();
            $.id(R.id.answer_loading).gone();
            // Ends the running answer, then waits for the end event. That event pulls results for
            // mAnswerId, destroys the answerer component and notifies the router. Each call to
            // this branch replaces the previous subscription.
            mRouterListener.getLiveRoom().getToolBoxVM().requestAnswerEnd(false, 0);
            // Removing from a CompositeDisposable also disposes it, so at most one end handler is
            // active.
            if (answerEndDisposable != null) compositeDisposable.remove(answerEndDisposable);
            answerEndDisposable = mRouterListener.getLiveRoom().getToolBoxVM().getObservableOfAnswerEnd()
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<LPAnswerEndModel>() {
                        @Override
                        public void accept(LPAnswerEndModel lpAnswerEndModel) throws Exception {
                            mRouterListener.getLiveRoom().getToolBoxVM().requestAnswerPullReq(mAnswerId);
                            mRouterListener.getLiveRoom().getToolBoxVM().requestComponentDestroy(LPConstants.ComponentType.Answerer);
                            mRouterListener.onDismissAnswerer();
                        }
                    });
            compositeDisposable.add(answerEndDisposable);

        } else if (type == 4) {//历史界面
            // History data is rebuilt from storage each time this pane opens.
            $.id(R.id.answer_history).gone();
            $.id(R.id.history_layout).visible();
            $.id(R.id.answer_result_layout).gone();
            $.id(R.id.answer_puhlish).gone();
            $.id(R.id.answer_loading).gone();
            initHistoryData();
        } else {
            // Any other type, including 1, shows the setup pane.
            $.id(R.id.history_layout).gone();
            $.id(R.id.answer_result_layout).gone();
            $.id(R.id.answer_puhlish).visible();
            $.id(R.id.answer_loading).gone();
        }
    }

    /**
     * 初始化历史答卷记录视图
     */
    void initHistoryData() {
        // Builds the data for ExcelPanel: one column per stored student, one row per answer id,
        // and one list of cells per student in the order of that student's scores.
        List<HistoryRow> rowList = new ArrayList<>();
        List<HistoryCol> colList = new ArrayList<>();
        List<List<HistoryCell>> cellList = new ArrayList<>();
        // A TreeMap keyed by answer id groups all scores for one answer together and iterates them
        // in string order of the ids.
        Map<String, List<AnswerScore>> answerMap = new TreeMap<>((o1, o2) -> o1.compareTo(o2));
        rowList.clear();
        colList.clear();
        cellList.clear();
        answerMap.clear();
        List<AnswerStudent> answerStudents = new ArrayList<>();
        // With no stored history, every list stays empty and the tip is shown instead of the
        // panel.
        if (!TextUtils.isEmpty(DataUtils.answerHistory()))
            answerStudents.addAll(new Gson().fromJson(DataUtils.answerHistory(), new TypeToken<List<AnswerStudent>>() {
            }.getType()));
        for (AnswerStudent student : answerStudents) {
            HistoryCol historyCol = new HistoryCol();
            historyCol.setName(student.getName());
            historyCol.setNumber(student.getNumber());
            List<HistoryCell> cells = new ArrayList<>();
            cellList.add(cells);
            int correct = 0;
            // For each score, this counts whether it is correct, files it under its answer id and
            // adds a cell with the choice, time and correctness.
            Set<String> keys = student.getScoreMap().keySet();
            for (String key : keys) {
                AnswerScore score = student.getScoreMap().get(key);
                if (score.isCorrect()) correct++;
                // The first score seen for an id starts a new list, and later ones are appended to
                // it.
                if (answerMap.get(key) == null) {
                    List<AnswerScore> scores = new ArrayList<>();
                    scores.add(score);
                    answerMap.put(key, scores);
                } else {
                    List<AnswerScore> scores = answerMap.get(key);
                    scores.add(score);
                    answerMap.put(key, scores);
                }
                cells.add(HistoryCell.create(score.getChoice(), score.getTime(), score.isCorrect()));
            }
            int peopleAccuracy = 0;
            // Same rounding as the results pane: 1 correct of 4 scores gives 100 / 4 = 25.00,
            // stored as "25%"; students with no correct answers get 0 without a division.
            if (correct * 100 != 0)
                peopleAccuracy = new BigDecimal(correct * 100).divide(new BigDecimal(student.getScoreMap().size()), 2, BigDecimal.ROUND_HALF_UP).intValue();
            historyCol.setAccuracy(peopleAccuracy + "%");
            colList.add(historyCol);
        }
        Collection<String> answerIds = answerMap.keySet();
        for (String key : answerIds) {
            int correctCount = 0;
            // The row index is taken from the last score in the group; getDetailDatas writes the
            // same index for every score it adds under one id in a single call.
            int index = 1;
            for (AnswerScore score : answerMap.get(key)) {
                if (score.isCorrect()) correctCount++;
                index = score.getIndex();
            }
            int accuracy = 0;
            // Per-question accuracy across all students with a score for that id, using the same
            // half-up rounding and truncation.
            if (correctCount * 100 != 0)
                accuracy = new BigDecimal(correctCount * 100).divide(new BigDecimal(answerMap.get(key).size()), 2, BigDecimal.ROUND_HALF_UP).intValue();
            rowList.add(HistoryRow.create(index, accuracy + "%"));
        }
        // Sorts rows by HistoryRow's natural order.
        Collections.sort(rowList);
        // The panel is filled only when all three lists are non-empty. Otherwise only the tip is
        // shown, and the panel keeps whatever it held before.
        if (cellList.size() > 0 && rowList.size() > 0 && colList.size() > 0) {
            mHistoryAdapter.setAllData(colList, rowList, cellList);
            mHistoryAdapter.notifyDataSetChanged();
            $.id(R.id.excel_tips).gone();
        } else {
            $.id(R.id.excel_tips).visible();
        }

    }

    /**
     * 在线组中的除了老师和助教之外的用户
     */
    private Set<LPUserModel> getStudentList() {
        // Collects every grouped user who is neither a teacher nor an assistant, and stamps each
        // with the group it came from.
        Set<LPUserModel> studentList = new HashSet<>();
        List<LPGroupItem> groupList = mRouterListener.getLiveRoom().getOnlineUserVM().getGroupList();
        for (LPGroupItem groupItem : groupList) {
            for (LPUserModel model : groupItem.userModelList) {
                if (model.getType() == LPConstants.LPUserType.Teacher
                        || model.getType() == LPConstants.LPUserType.Assistant) {
                    // ignore
                } else {
                    model.groupItem = groupItem.groupItemModel;
                    studentList.add(model);
                }
            }
        }
        // When the groups yield no students, this falls back to the view model's student set, and
        // adds nothing if that is null or empty.
        if (studentList.isEmpty()) {
            Set<LPUserModel> models = mRouterListener.getLiveRoom().getOnlineUserVM().getStudentList();
            if (models != null && !models.isEmpty()) {
                studentList.addAll(models);
            }
        }
        return studentList;
    }

    /**
     * 获取试卷历史数据
     *
     * @param answerRecordModelMap 试卷记录
     * @return 学生答卷
     */
    private List<LPUserAnswerDetail> getDetailDatas(Map<Object, LPAnswerRecordModel> answerRecordModelMap) {
        // Steps: load stored students keyed by number, add online students that have no entry,
        // apply each answer detail for mAnswerId, give unanswered students a placeholder, then
        // save everything back.
        List<AnswerStudent> answerStudents = new ArrayList<>();
        Map<String, AnswerStudent> studentMap = new HashMap<>();
        studentMap.clear();
        if (!TextUtils.isEmpty(DataUtils.answerHistory())) {
            answerStudents.addAll(new Gson().fromJson(DataUtils.answerHistory(), new TypeToken<List<AnswerStudent>>() {
            }.getType()));
            for (AnswerStudent student : answerStudents) {
                studentMap.put(student.getNumber(), student);
            }
            // Emptied so it can be refilled at the end from studentMap with the merged entries.
            answerStudents.clear();
        }
        Set<LPUserModel> studentList = getStudentList();
        for (LPUserModel userModel : studentList) {
            // Students already in the history keep their stored entry and earlier scores; only new
            // numbers get a blank entry.
            if (!studentMap.containsKey(userModel.number)) {
                AnswerStudent answerStudent = new AnswerStudent();
                answerStudent.setName(userModel.name);
                answerStudent.setNumber(userModel.number);
                studentMap.put(userModel.number, answerStudent);
            }
        }
        List<LPUserAnswerDetail> userAnswerDetails = new LinkedList<>();
        if (answerRecordModelMap != null) {
            // Only the record for the current answer id is read; other records in the map are
            // ignored.
            LPAnswerRecordModel lpAnswerRecordModel = answerRecordModelMap.get(mAnswerId);
            if (lpAnswerRecordModel != null && lpAnswerRecordModel.userDetails != null) {
                Map<Object, LPUserAnswerDetail> userDetails = lpAnswerRecordModel.userDetails;
                for (Object key : userDetails.keySet()) {
                    LPUserAnswerDetail lpUserAnswerDetail = userDetails.get(key);
                    // Matched by user number; a user with no entry gets a new one with a fresh
                    // score map.
                    AnswerStudent student = studentMap.get(lpUserAnswerDetail.user.number);
                    Map<String, AnswerScore> scoreMap = null;
                    if (student == null) {
                        student = new AnswerStudent();
                        scoreMap = new HashMap<>();
                    } else {
                        scoreMap = student.getScoreMap();
                    }
                    student.setNumber(lpUserAnswerDetail.user.number);
                    student.setName(lpUserAnswerDetail.user.name);
                    // The index is the question just published, and the choices are joined with
                    // commas, so ["A", "C"] becomes "A,C".
                    AnswerScore answerScore = AnswerScore.create(DataUtils.questionIndex() - 1, mAnswerId,
                            TextUtils.join(",", lpUserAnswerDetail.choices),
                            String.valueOf(lpUserAnswerDetail.timeUsed),
                            lpUserAnswerDetail.isCorrect);
                    scoreMap.put(mAnswerId, answerScore);
                    student.setScoreMap(scoreMap);
                    studentMap.put(lpUserAnswerDetail.user.number, student);
                    userAnswerDetails.add(lpUserAnswerDetail);
                }
            }
        }

        // Every student without a score for this answer gets a placeholder with no time and marked
        // incorrect. answerStudents is filled only here, so it has entries only when mAnswerId is
        // set, which is the only case the pull handler calls this in.
        if (!TextUtils.isEmpty(mAnswerId)) {
            for (String key : studentMap.keySet()) {
                AnswerStudent student = studentMap.get(key);
                Map<String, AnswerScore> scoreMap = student.getScoreMap();
                if (!scoreMap.containsKey(mAnswerId)) {
                    AnswerScore answerScore = AnswerScore.create(DataUtils.questionIndex() - 1, mAnswerId,
                            "未作答",
                            "",
                            false);
                    scoreMap.put(mAnswerId, answerScore);
                    student.setScoreMap(scoreMap);
                }
                studentMap.put(key, student);
                answerStudents.add(student);
            }
        }
        // Overwrites the stored history with the merged list as JSON, which initHistoryData reads
        // later.
        DataUtils.setAnswerHistory(GsonUtil.gsonString(answerStudents));
        // Returns only the details from the record, not the placeholders, so the results pane
        // lists just the users in the record.
        return userAnswerDetails;
    }

    /**
     * 设置 进度条 以及相关信息
     *
     * @param duration
     *             设置进度条的进度值
     * @param type
     *             视图状态类型 （1. 试题配置 2. 试题发布 3. 试题结果 4. 试卷历史）
     * @param answerId
     *             试卷id
     */
    public void setCountDown(int duration, int type, String answerId) {
        // The id is stored before the visibility check, so pulls still match this answer while the
        // dialog is hidden or detached.
        mAnswerId = answerId;
        if (this.isHidden() || !this.isAdded()) return;
        // The maximum comes from the mDuration set at publish. A negative duration leaves the
        // progress and label as they were, but the pane still switches.
        mArcSeekBar.setMax(mDuration);
        if (duration >= 0) {
            mArcSeekBar.setProgress(duration);
            mArcSeekBar.setLabelText(duration + "S");
        }
        showState(type);
    }

    /**
     * 将每两位十进制数字转换为对应字符
     *
     * @param ascii
     *             要转换的字符串
     * @return 转化后的字符串
     */
    public String dec2Str(String ascii) {
        // Reads the string two digits at a time and casts each pair to a char, so "6566" becomes
        // "AB"; a trailing odd digit is skipped.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ascii.length() - 1; i = i + 2) {
            int dec = Integer.parseInt(ascii.substring(i, i + 2), 10);
            sb.append((char) dec);
        }
        return sb.toString();
    }

    /**
     * 选中选项
     *
     * @param selectModel
     *             已选选项
     */
    void select(LPAnswerSheetOptionModel selectModel) {
        // Rebuilds from the same option objects, then refills selectList in place so the adapter
        // keeps the same list instance.
        List<LPAnswerSheetOptionModel> list = new ArrayList<>();
        list.clear();
        // Multiple choice toggles only the tapped option. The other types mark exactly the tapped
        // option as right and correct and clear the rest. Options are matched by text, so two
        // options with the same label change together.
        if (mType == 1) {
            for (LPAnswerSheetOptionModel model : selectList) {
                if (selectModel.text.equals(model.text)) {
                    model.isRight = !model.isRight;
                }
                list.add(model);
            }
        } else {
            for (LPAnswerSheetOptionModel model : selectList) {
                model.isRight = selectModel.text.equals(model.text);
                model.isCorrect = selectModel.text.equals(model.text);
                list.add(model);
            }
        }
        selectList.clear();
        selectList.addAll(list);
        mSelectAdapter.setNewInstance(selectList);
        mSelectAdapter.notifyDataSetChanged();
    }

    /**
     * 设置答卷选项
     *
     * @param text
     *             答卷选项内容
     * @param isSelect
     *             该选项的复选框是否被选中
     * @return 包含答卷选项内容的实体类
     */
    public LPAnswerSheetOptionModel createOption(String text, boolean isSelect) {
        // The one flag sets both isRight and isActive.
        LPAnswerSheetOptionModel sheetOptionModel = new LPAnswerSheetOptionModel();
        sheetOptionModel.isRight = isSelect;
        sheetOptionModel.isActive = isSelect;
        sheetOptionModel.text = text;
        return sheetOptionModel;
    }

    /**
     * 发布答题
     */
    private void publish() {
        // The time field must be non-empty and at least 10 seconds; either check failing leaves
        // the pane unchanged.
        if (TextUtils.isEmpty($.text(R.id.answer_time).trim())) {
            showToast("答题时间不能为空");
            return;
        }
        long time = Long.parseLong($.text(R.id.answer_time).trim());

        if (time < 10) {
            showToast("答题时间必须大于或等于10秒");
            return;
        }
        hasSetRightAnswer = false;
        // At least one option must be marked as right before anything is sent.
        for (LPAnswerSheetOptionModel model : selectList) {
            if (model.isRight) {
                hasSetRightAnswer = true;
                break;
            }
        }
        if (!hasSetRightAnswer) {
            ToastUtils.showShort(getString(R.string.base_timer_setting_answer));
            return;
        }

        // Stores the next number, so after publishing question 3 the stored index is 4, which the
        // other panes subtract one from.
        DataUtils.setQuestIndex(mQuestionCount + 1);
        mDuration = Integer.valueOf($.text(R.id.answer_time).trim());
        mArcSeekBar.setMax(mDuration);
        mArcSeekBar.setLabelText(mDuration + "S");
        $.id(R.id.answer_puhlish).gone();
        $.id(R.id.answer_number_tips).text("(第" + (DataUtils.questionIndex() - 1) + "题)");
        $.id(R.id.answer_loading).visible();
        LPAnswerModel lpAnswerModel = new LPAnswerModel();
        // The flag is true only for the true/false type.
        lpAnswerModel.setType(mType == 2);
        try {
            lpAnswerModel.duration = time;
        } catch (NumberFormatException exception) {
            exception.printStackTrace();
            lpAnswerModel.duration = 60;
        }
        lpAnswerModel.setDescription($.text(R.id.answer_number));
        // Start time in milliseconds since the epoch, taken just before the request.
        lpAnswerModel.timeStart = System.currentTimeMillis();
        // This is the selectList instance itself, not a copy, so later changes to selectList are
        // visible through the model.
        lpAnswerModel.options = selectList;
        lpAnswerModel.isShowAnswer = true;
        mRouterListener.getLiveRoom().getToolBoxVM().requestAnswerStart(lpAnswerModel);
    }

    /**
     * Marked options use white text on the selected background and others grey on the normal one.
     * Tapping an option calls select, which rebuilds the list and redraws it.
     */
    class SelectAdapter extends BaseQuickAdapter<LPAnswerSheetOptionModel, BaseViewHolder> {

        public SelectAdapter() {
            super(R.layout.adapter_answer_lable);
        }

        @Override
        protected void convert(BaseViewHolder holder, LPAnswerSheetOptionModel item) {
            holder.setText(R.id.item_tag, item.text)
                    .setTextColor(R.id.item_tag, Color.parseColor(item.isRight ? "#ffffff" : "#939393"))
                    .setBackgroundResource(R.id.item_tag, item.isRight ? R.drawable.shape_btn_select : R.drawable.shape_btn_normal)
                    .addClickListener(R.id.item_tag, v -> QuestionSendFragment.this.select(item));
        }
    }

    /**
     * One row per answer detail. Each detail covers a single question, so the accuracy shown is
     * either 100% or 0%, and wrong answers are shown in red.
     */
    class ResultAdapter extends BaseQuickAdapter<LPUserAnswerDetail, BaseViewHolder> {

        public ResultAdapter() {
            super(R.layout.adapter_answer);
        }

        @Override
        protected void convert(BaseViewHolder holder, LPUserAnswerDetail item) {
            holder.setText(R.id.adapter_answer_name, item.user.name)
                    .setText(R.id.adapter_answer_accuracy, item.isCorrect ? "正确率：100%" : "正确率：0%")
                    .setText(R.id.adapter_answer_answer, TextUtils.join(",", item.choices))
                    .setTextColor(R.id.adapter_answer_answer, Color.parseColor(item.isCorrect ? "#3a3a3a" : "#fe1a1a"))
                    .setText(R.id.adapter_answer_time, item.timeUsed + "''");
        }
    }

    /**
     * Shows only the option labels, always on the normal background and with no click handling.
     */
    class NormalAdapter extends BaseQuickAdapter<LPAnswerSheetOptionModel, BaseViewHolder> {

        public NormalAdapter() {
            super(R.layout.adapter_answer_lable);
        }

        @Override
        protected void convert(BaseViewHolder holder, LPAnswerSheetOptionModel item) {
            holder.setText(R.id.item_tag, item.text)
                    .setBackgroundResource(R.id.item_tag, R.drawable.shape_btn_normal);
        }
    }
}
