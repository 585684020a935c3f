/*
 * Stand-in for a joined room of the live-class SDK core (BaiJiaYun livecore, not served by Maven
 * Central; the live server and the students' devices can't be had): the room in memory, with only
 * the members the live-UI toolbox calls. Online are the one who entered and the students of the
 * system property live.students, "number:name:option,..." (the option a student answers with, "-"
 * for one who doesn't answer; default none). Students with an option answer roll calls, answer
 * sheets (with that option, as the sheet arrives) and grab red packets, in the setting's order.
 * What the server broadcasts to the room's screen goes to its Listener.
 */
package com.baijiayun.livecore.context;

import android.os.Handler;
import android.os.Looper;

import com.baijiayun.livecore.models.LPAdminAuthModel;
import com.baijiayun.livecore.models.LPAnswerEndModel;
import com.baijiayun.livecore.models.LPAnswerModel;
import com.baijiayun.livecore.models.LPAnswerRecordModel;
import com.baijiayun.livecore.models.LPAnswerSheetOptionModel;
import com.baijiayun.livecore.models.LPCheckRecordStatusModel;
import com.baijiayun.livecore.models.LPCloudRecordModel;
import com.baijiayun.livecore.models.LPGroupItem;
import com.baijiayun.livecore.models.LPRedPacketModel;
import com.baijiayun.livecore.models.LPRoomRollCallResultModel;
import com.baijiayun.livecore.models.LPShortResult;
import com.baijiayun.livecore.models.LPUserAnswerDetail;
import com.baijiayun.livecore.models.LPUserModel;
import com.baijiayun.livecore.models.RedPacketTopList;
import com.baijiayun.livecore.models.RedPacketTopModel;
import com.baijiayun.livecore.viewmodels.OnlineUserVM;
import com.baijiayun.livecore.viewmodels.ToolBoxVM;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class MemoryLiveRoom implements LiveRoom {

    /**
     * What the server tells the room's screen.
     */
    public interface Listener {

        /** The class started, or cloud recording started or stopped. */
        void onStatusChanged();

        void onRollCallStart(int duration);

        void onAnswerStart(String answerId, int duration);

        void onRedPacketStart(String packageId, int duration);
    }

    private final LPUserModel currentUser;
    private final Listener listener;
    /** The students online, in the setting's order, and the option each answers with. */
    private final Map<LPUserModel, String> students = new LinkedHashMap<>();
    private final LPGroupItem group = new LPGroupItem();
    private final Tools tools = new Tools();
    private final Users users = new Users();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean classStarted;
    private boolean recording;
    /** Published red packets by id: their count and total points. */
    private final Map<Integer, int[]> redPackets = new HashMap<>();

    public MemoryLiveRoom(LPUserModel currentUser, Listener listener) {
        this.currentUser = currentUser;
        this.listener = listener;
        for (String entry : System.getProperty("live.students", "").split(",")) {
            if (!entry.trim().isEmpty()) {
                String[] fields = entry.trim().split(":");
                LPUserModel student = new LPUserModel();
                student.number = fields[0];
                student.name = fields[1];
                student.type = LPConstants.LPUserType.Student;
                students.put(student, fields[2]);
            }
        }
        group.groupItemModel = new LPGroupItem.GroupItemModel();
        group.userModelList = new ArrayList<>();
        group.userModelList.add(currentUser);
        group.userModelList.addAll(students.keySet());
    }

    private static boolean answers(String option) {
        return !"-".equals(option);
    }

    /**
     * Ends the roll call: the students with an option answered it, the others didn't.
     */
    public LPRoomRollCallResultModel endRollCall() {
        LPRoomRollCallResultModel result = new LPRoomRollCallResultModel();
        result.ackList = new ArrayList<>();
        result.nackList = new ArrayList<>();
        for (Map.Entry<LPUserModel, String> student : students.entrySet()) {
            LPRoomRollCallResultModel.User user = new LPRoomRollCallResultModel.User();
            user.number = student.getKey().number;
            user.name = student.getKey().name;
            (answers(student.getValue()) ? result.ackList : result.nackList).add(user);
        }
        return result;
    }

    @Override
    public ToolBoxVM getToolBoxVM() {
        return tools;
    }

    @Override
    public OnlineUserVM getOnlineUserVM() {
        return users;
    }

    @Override
    public LPUserModel getCurrentUser() {
        return currentUser;
    }

    @Override
    public void requestClassStart() {
        classStarted = true;
        listener.onStatusChanged();
    }

    @Override
    public boolean isClassStarted() {
        return classStarted;
    }

    /**
     * No assistant's rights are restricted in this room.
     */
    @Override
    public LPAdminAuthModel getAdminAuth() {
        return null;
    }

    @Override
    public LPCloudRecordModel getCloudRecordStatus2() {
        LPCloudRecordModel model = new LPCloudRecordModel();
        model.status = recording ? 1 : 0;
        return model;
    }

    /**
     * Recording may start once the class has started.
     */
    @Override
    public Observable<LPCheckRecordStatusModel> requestIsCloudRecordAllowed() {
        LPCheckRecordStatusModel model = new LPCheckRecordStatusModel();
        model.recordStatus = classStarted ? 1 : 0;
        model.reason = classStarted ? null : "上课后才能开启云端录制";
        return Observable.just(model);
    }

    @Override
    public void requestCloudRecord(LPConstants.CloudRecordStatus status) {
        recording = status == LPConstants.CloudRecordStatus.Recording;
        listener.onStatusChanged();
    }

    /**
     * Publishes count packets sharing total points; answers {status 0, packageId}.
     */
    @Override
    public Observable<LPShortResult> requestPublishRedPacket(int count, int total, int duration) {
        int packageId = redPackets.size() + 1;
        redPackets.put(packageId, new int[]{count, total});
        LPShortResult result = new LPShortResult();
        JsonObject data = new JsonObject();
        data.addProperty("status", 0);
        data.addProperty("packageId", packageId);
        result.data = data;
        return Observable.just(result);
    }

    @Override
    public void requestRedPacket(LPRedPacketModel redPacket) {
        listener.onRedPacketStart(redPacket.id, redPacket.duration);
    }

    /**
     * The ranking of a red packet: the answering students take its packets in order, each packet
     * total / count points and the first total % count packets one more; answers {list}.
     */
    @Override
    public Observable<LPShortResult> requestCloudRedPacketRankList(int packageId) {
        int[] redPacket = redPackets.get(packageId);
        int count = redPacket[0];
        int total = redPacket[1];
        List<RedPacketTopModel> ranking = new ArrayList<>();
        for (Map.Entry<LPUserModel, String> student : students.entrySet()) {
            if (answers(student.getValue()) && ranking.size() < count) {
                RedPacketTopModel top = new RedPacketTopModel();
                top.user_number = student.getKey().number;
                top.user_name = student.getKey().name;
                top.coin = total / count + (ranking.size() < total % count ? 1 : 0);
                ranking.add(top);
            }
        }
        RedPacketTopList list = new RedPacketTopList();
        list.list = ranking.toArray(new RedPacketTopModel[0]);
        LPShortResult result = new LPShortResult();
        result.data = new Gson().toJsonTree(list);
        return Observable.just(result);
    }

    /**
     * The room's answer sheets and roll calls.
     */
    private class Tools implements ToolBoxVM {

        private final Map<String, LPAnswerModel> answers = new HashMap<>();
        private final PublishSubject<LPAnswerEndModel> answerEnd = PublishSubject.create();
        private final PublishSubject<Map<Object, LPAnswerRecordModel>> answerPullRes = PublishSubject.create();

        @Override
        public void requestAnswerStart(LPAnswerModel answer) {
            String answerId = String.valueOf(answers.size() + 1);
            answers.put(answerId, answer);
            listener.onAnswerStart(answerId, (int) answer.duration);
        }

        /**
         * Ends the sheet now; the server's notice comes after this returns, as over the network.
         */
        @Override
        public void requestAnswerEnd(boolean revoke, long delay) {
            handler.post(() -> answerEnd.onNext(new LPAnswerEndModel()));
        }

        /**
         * Sends the sheet's records: each answering student's option, right when the options
         * marked right are exactly the ones chosen.
         */
        @Override
        public void requestAnswerPullReq(String answerId) {
            Set<String> right = new HashSet<>();
            for (LPAnswerSheetOptionModel option : answers.get(answerId).options) {
                if (option.isRight) {
                    right.add(option.text);
                }
            }
            LPAnswerRecordModel record = new LPAnswerRecordModel();
            record.userDetails = new LinkedHashMap<>();
            for (Map.Entry<LPUserModel, String> student : students.entrySet()) {
                if (answers(student.getValue())) {
                    LPUserAnswerDetail detail = new LPUserAnswerDetail();
                    detail.user = student.getKey();
                    detail.choices = Collections.singletonList(student.getValue());
                    detail.timeUsed = 0;
                    detail.isCorrect = right.equals(new HashSet<>(detail.choices));
                    record.userDetails.put(student.getKey().number, detail);
                }
            }
            Map<Object, LPAnswerRecordModel> records = new HashMap<>();
            records.put(answerId, record);
            answerPullRes.onNext(records);
        }

        /**
         * The room shows no answerer of its own: nothing to remove.
         */
        @Override
        public void requestComponentDestroy(LPConstants.ComponentType type) {
        }

        @Override
        public Observable<LPAnswerEndModel> getObservableOfAnswerEnd() {
            return answerEnd;
        }

        @Override
        public Observable<Map<Object, LPAnswerRecordModel>> getObservableOfAnswerPullRes() {
            return answerPullRes;
        }

        @Override
        public void startRollCall(long duration) {
            listener.onRollCallStart((int) duration);
        }

        @Override
        public void startRollCall(int duration) {
            listener.onRollCallStart(duration);
        }
    }

    /**
     * The users online: one group of all, and the students.
     */
    private class Users implements OnlineUserVM {

        @Override
        public List<LPGroupItem> getGroupList() {
            return Collections.singletonList(group);
        }

        @Override
        public Set<LPUserModel> getStudentList() {
            return new LinkedHashSet<>(students.keySet());
        }
    }
}
