/*
 * Runs the teacher-side dialog for publishing a timed points giveaway and then showing who
 * received points. The confirm button validates the total, count and time fields and publishes; a
 * successful publish saves the package id in DataUtils and asks the room to send the giveaway.
 * Outside callers then drive the countdown and the finish, and finishing fetches the rank list,
 * which initData shows and merges into per-user running totals stored as JSON in DataUtils. The
 * fragment and DataUtils share flags for loading, history display and the saved totals, and
 * showRedPacketState reads them to decide which layout is visible.
 */
package com.baijiayun.live.ui.toolbox.redpacket.send;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.live.ui.R;
import com.baijiayun.live.ui.activity.LiveRoomRouterListener;
import com.baijiayun.live.ui.base.BaseDialogFragment;
import com.baijiayun.live.ui.toolbox.historybean.CoinHistory;
import com.baijiayun.live.ui.utils.DataUtils;
import com.baijiayun.live.ui.utils.GsonUtil;
import com.baijiayun.live.ui.viewsupport.ArcSeekBar;
import com.baijiayun.livecore.context.LPException;
import com.baijiayun.livecore.models.LPRedPacketModel;
import com.baijiayun.livecore.models.RedPacketTopList;
import com.baijiayun.livecore.models.RedPacketTopModel;
import com.baijiayun.livecore.utils.LPJsonUtils;
import com.baijiayun.livecore.utils.LPRxUtils;
import com.baijiayun.livecore.utils.ToastCompat;
import com.baijiayun.liveuibase.toolbox.redpacket.model.PublishRedPacketModel;
import com.brareno.mvvm.adapter.BaseQuickAdapter;
import com.brareno.mvvm.adapter.viewholder.BaseViewHolder;
import com.brareno.mvvm.utils.KLog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedPacketSendFragment extends BaseDialogFragment {

    /**
     * Maximum of the arc seek bar, applied on every countdown tick; it stays 0 until a caller sets
     * it.
     */
    public int mDuration = 0;
    /**
     * Last state passed to showRedPacketState; the confirm button publishes only while this is 1.
     */
    public int currentState = 0;
    ArcSeekBar mArcSeekBar;
    AppCompatButton mConfirm;
    ResultAdapter mResultAdapter;
    private LiveRoomRouterListener mRouterListener;


    @Override
    protected int getLayoutId() {
        return R.layout.bjy_dialog_redpacket;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState, @Nullable Bundle arguments) {
        super.title("").hideBackground();
        mArcSeekBar = contentView.findViewById(R.id.red_seekbar);
        mConfirm = contentView.findViewById(R.id.confirm);
        // From any state other than the form, the first press only returns to the form and
        // relabels the button, so a second press is needed to publish.
        contentView.findViewById(R.id.confirm).setOnClickListener(v -> {
            DataUtils.setCoinResult(false);
            if (currentState != 1) {
                showRedPacketState(1);
                mConfirm.setText("确 定");
                return;
            }
            sendPublish();
        });

        contentView.findViewById(R.id.cancel).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            DataUtils.setCoinResult(false);
        });

        // Setting the result flag first makes state 3 reload the stored totals through
        // initHistoryData.
        $.id(R.id.redpacket_history).clicked(v -> {
            DataUtils.setCoinResult(true);
            showRedPacketState(3);
        });
        // Starts on the form, unless DataUtils already reports loading, in which case the loading
        // layout shows instead.
        showRedPacketState(1);
        mResultAdapter = new ResultAdapter();
        RecyclerView recyclerView = contentView.findViewById(R.id.result_recycler);
        recyclerView.setAdapter(mResultAdapter);
        mResultAdapter.setEmptyView(R.layout.empty_view);
    }

    /**
     * The publish request in flight; it is disposed before a new one starts, so only the latest
     * reply is handled.
     */
    private Disposable disposableOfPublish;

    public void setRouterListener(LiveRoomRouterListener routerListener) {
        this.mRouterListener = routerListener;
    }

    // state 1: send form, 2: loading, 3: result list
    public void showRedPacketState(int state) {
        this.currentState = state;
        // The loading flag wins over the requested state, so asking for state 3 while DataUtils is
        // still loading shows the loading layout and the label for that state.
        if (state == 2 || DataUtils.coinLoading()) {
            contentView.findViewById(R.id.red_title_layout).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.confirm).setVisibility(View.GONE);
            contentView.findViewById(R.id.red_packet_load_layout).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.red_packet_send_layout).setVisibility(View.GONE);
            contentView.findViewById(R.id.red_result_layout).setVisibility(View.GONE);
            if (DataUtils.coinLoading()) {
                mArcSeekBar.setLabelText("统计中");
            }
        } else {
            if (state == 3) {
                contentView.findViewById(R.id.red_packet_load_layout).setVisibility(View.GONE);
                contentView.findViewById(R.id.red_packet_send_layout).setVisibility(View.GONE);
                contentView.findViewById(R.id.red_title_layout).setVisibility(View.GONE);
                contentView.findViewById(R.id.red_result_layout).setVisibility(View.VISIBLE);
                contentView.findViewById(R.id.confirm).setVisibility(View.VISIBLE);
                mConfirm.setText("再次发积分");
                // The stored totals reload only when the history button set the flag; on the
                // finish path initData fills the list instead.
                if (DataUtils.isShowCoinResult()) {
                    initHistoryData();
                }
            } else {
                contentView.findViewById(R.id.red_title_layout).setVisibility(View.VISIBLE);
                contentView.findViewById(R.id.red_packet_load_layout).setVisibility(View.GONE);
                contentView.findViewById(R.id.red_packet_send_layout).setVisibility(View.VISIBLE);
                contentView.findViewById(R.id.red_result_layout).setVisibility(View.GONE);
            }

        }
    }

    /**
     * Ticks arriving while the dialog is hidden or detached are dropped. With mDuration 30 and
     * secondsLeft 12, the arc shows 12 of 30 and the label reads 12S; a negative value leaves both
     * unchanged but still switches state.
     */
    public void setRedPacketCountDown(int secondsLeft, int state) {
        if (isHidden() || !isAdded()) {
            return;
        }
        mArcSeekBar.setMax(mDuration);
        if (secondsLeft >= 0) {
            mArcSeekBar.setProgress(secondsLeft);
            mArcSeekBar.setLabelText(secondsLeft + "S");
        }

        // The loading label replaces the seconds label.
        if (DataUtils.coinLoading()) {
            mArcSeekBar.setLabelText("统计中");
        }

        showRedPacketState(state);
    }

    /**
     * The state is shown before the loading flag is cleared, so the loading layout may stay up
     * until initData switches to state 3. packageId must be a decimal integer string for parseInt.
     */
    public void finishRedPacket(String packageId, int state) {
        showRedPacketState(state);
        DataUtils.setCoinLoading(false);
        compositeDisposable.add(mRouterListener.getLiveRoom().requestCloudRedPacketRankList(Integer.parseInt(packageId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lpShortResult -> {
                    // isHistory is false here, so this round's coins are added to the saved
                    // totals.
                    RedPacketTopList redPacketTopList = LPJsonUtils.parseJsonObject((JsonObject) lpShortResult.data, RedPacketTopList.class);
                    initData(redPacketTopList, packageId, false);
                }, throwable -> {

                }));
    }

    /**
     * An empty or absent stored string gives an empty list; entries with zero or fewer coins are
     * dropped, and the rest are sorted by CoinHistory's own ordering.
     */
    void initHistoryData() {
        List<CoinHistory> list = new ArrayList<>();
        List<CoinHistory> coinHistories = new ArrayList<>();
        coinHistories.clear();
        list.clear();
        if (!TextUtils.isEmpty(DataUtils.coinHistory())) {
            list = new Gson().fromJson(DataUtils.coinHistory(), new TypeToken<List<CoinHistory>>() {
            }.getType());
            if (list != null) {
                for (CoinHistory coinHistory : list) {
                    if (coinHistory.getCoin() > 0) {
                        coinHistories.add(coinHistory);
                    }
                }
            }

        }
        Collections.sort(coinHistories);
        mResultAdapter.setNewInstance(coinHistories);
        mResultAdapter.notifyDataSetChanged();
    }


    /**
     * The result layout is switched on only while the dialog is visible and attached, but the
     * adapter is updated either way.
     */
    public void initData(RedPacketTopList redPacketTopList, String packageId, boolean isHistory) {
        if (!isHidden() && isAdded()) {
            showRedPacketState(3);
        }
        // A missing or empty rank list clears the adapter, which then shows the empty view.
        if (redPacketTopList.list == null || redPacketTopList.list.length == 0) {
            mResultAdapter.setNewInstance(new ArrayList<>());
        } else {
            List<CoinHistory> list = new ArrayList<>();
            Map<String, CoinHistory> map = new HashMap<>();
            List<CoinHistory> tempList = new ArrayList<>();
            map.clear();
            tempList.clear();
            // Stored totals are keyed by user number; if the stored JSON holds the same number
            // twice, the later entry wins.
            if (!TextUtils.isEmpty(DataUtils.coinHistory())) {
                tempList = new Gson().fromJson(DataUtils.coinHistory(), new TypeToken<List<CoinHistory>>() {
                }.getType());
                for (CoinHistory tempHistory : tempList) {
                    map.put(tempHistory.getNumber(), tempHistory);
                }
            }
            // merge this round's coins into the stored per-user totals
            for (RedPacketTopModel redPacketTopModel : redPacketTopList.list) {
                CoinHistory coinHistory = new CoinHistory();
                coinHistory.setNumber(redPacketTopModel.user_number);
                coinHistory.setName(redPacketTopModel.user_name);
                coinHistory.setCoinId(packageId);
                coinHistory.setCoin(redPacketTopModel.coin);
                list.add(coinHistory);
                if (map.containsKey(redPacketTopModel.user_number)) {
                    CoinHistory coinH = map.get(coinHistory.getNumber());
                    // Coins are added only when the stored entry belongs to a different package,
                    // so processing the same round twice does not double count. Stored coin 5
                    // under id 7 plus 3 coins from round 8 gives 8 under id 8; running round 8
                    // again leaves 8.
                    if (!coinH.getCoinId().equals(packageId)) {
                        coinH.setCoin(coinH.getCoin() + redPacketTopModel.coin);
                        coinH.setCoinId(packageId);
                    }
                    map.put(coinHistory.getNumber(), coinH);
                } else {
                    map.put(coinHistory.getNumber(), coinHistory);

                }
            }
            List<CoinHistory> mapList = new ArrayList<>();
            mapList.clear();
            // The saved order follows the HashMap, not the server ranking.
            for (String userNumber : map.keySet()) {
                mapList.add(map.get(userNumber));
            }
            // Merged totals are persisted only for a fresh round, not when the list is replayed as
            // history.
            if (!isHistory) {
                DataUtils.setCoinHistory(GsonUtil.gsonString(mapList));
            }
            // The adapter shows this round's coins in server order, not the running totals.
            mResultAdapter.setNewInstance(list);
        }
        mResultAdapter.notifyDataSetChanged();
    }


    private void sendPublish() {

        if (mRouterListener.getLiveRoom() == null) {
            return;
        }
        // Checks run in this order and stop at the first failure: each field non-empty, total
        // above 0, count above 0, time at least 10 seconds, and count not above total. For
        // example, count 5 with total 3 is rejected.
        if (TextUtils.isEmpty($.text(R.id.redpacket_totle).trim())) {
            showToast("积分总数不能为空");
            return;
        }
        if (TextUtils.isEmpty($.text(R.id.redpacket_num).trim())) {
            showToast("积分个数不能为空");
            return;
        }
        if (TextUtils.isEmpty($.text(R.id.redpacket_time).trim())) {
            showToast("积分时间不能为空");
            return;
        }
        int coinNum = Integer.parseInt($.text(R.id.redpacket_num).trim());
        int totNum = Integer.parseInt($.text(R.id.redpacket_totle).trim());
        int timeNum = Integer.parseInt($.text(R.id.redpacket_time).trim());

        if (totNum <= 0) {
            showToast("积分总数必须大于0");
            return;
        }
        if (coinNum <= 0) {
            showToast("积分个数必须大于0");
            return;
        }
        if (timeNum < 10) {
            showToast("积分时间必须大于或等于10秒");
            return;
        }
        if (coinNum > totNum) {
            showToast("积分总数必须大于红包个数");
            return;
        }

        LPRxUtils.dispose(disposableOfPublish);
        disposableOfPublish = mRouterListener.getLiveRoom().requestPublishRedPacket(coinNum, totNum, timeNum)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lpShortResult -> {

                    PublishRedPacketModel publishRedPacketModel = LPJsonUtils.parseJsonObject((JsonObject) lpShortResult.data, PublishRedPacketModel.class);
                    // Only status 0 goes on to record the package id and send the giveaway with
                    // the entered time; any other status shows nothing.
                    if (publishRedPacketModel.status == 0) {
                        if (mRouterListener != null) {
                            DataUtils.setCoinPublish(true);
                            DataUtils.setCoinId(String.valueOf(publishRedPacketModel.packageId));
                            KLog.e("========packageId==========" + publishRedPacketModel.packageId);
                            mRouterListener.getLiveRoom().requestRedPacket(new LPRedPacketModel(String.valueOf(publishRedPacketModel.packageId), timeNum));
                        }
                    }
                }, throwable -> {
                    // Only LPException failures are shown, as a long centred toast with their
                    // message.
                    if (throwable instanceof LPException) {
                        ToastCompat.showToastCenter(getActivity(), throwable.getMessage(), Toast.LENGTH_LONG);
                    }
                });

        // Also added to the shared composite so it is disposed along with the fragment's other
        // subscriptions.
        compositeDisposable.add(disposableOfPublish);
    }


    class ResultAdapter extends BaseQuickAdapter<CoinHistory, BaseViewHolder> {

        public ResultAdapter() {
            super(R.layout.adapter_red_packet);
        }

        @Override
        protected void convert(BaseViewHolder holder, CoinHistory item) {
            // The rank shown is the row position plus one, so it follows list order.
            holder.setText(R.id.adapter_red_num, String.valueOf(holder.getLayoutPosition() + 1))
                    .setText(R.id.adapter_red_name, item.getName())
                    .setText(R.id.adapter_red_score, String.valueOf(item.getCoin()));
        }
    }
}
