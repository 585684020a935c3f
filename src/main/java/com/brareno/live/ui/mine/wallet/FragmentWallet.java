/*
 * Shows the account's transaction history in a pull-to-refresh, load-more list grouped by
 * year-month. A refresh clears lastIds and calls WalletModel.walletFlow, and a load-more calls
 * walletFlow with whatever lastIds the model holds. Both report back through uc.dataChange, whose
 * observer stops the spinners and, on true, regroups the model's whole walletList into the
 * StickyAdapter. When the fragment is shown again and the user has no WeChat open id, a popup
 * offers to start WeChat authorization.
 */
package com.brareno.live.ui.mine.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentWalletBinding;
import com.brareno.live.entity.WalletEntity;
import com.brareno.live.entity.WalletGroup;
import com.brareno.live.ui.mine.wallet.adapter.StickyAdapter;
import com.brareno.live.weight.dialog.InfoPopup;
import com.brareno.mvvm.base.AppManager;
import com.brareno.mvvm.base.BaseFragment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.brareno.mvvm.user.UserManager;
import com.brareno.mvvm.utils.Constants;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class FragmentWallet extends BaseFragment<FragmentWalletBinding, WalletModel>
        implements SwipeRefreshLayout.OnRefreshListener,
        SwipeRecyclerView.LoadMoreListener {
    /**
     * 适配器
     */
    private StickyAdapter mStickyAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_wallet;
    }

    @Override
    public WalletModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(WalletModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // mStickyAdapter is set only here and is dereferenced by the dataChange observer, so that
        // observer's reload path depends on initData having run.
        mStickyAdapter = new StickyAdapter(getActivity());

        binding.walletRecycler.setAdapter(mStickyAdapter);
        binding.walletRefresh.setOnRefreshListener(this);
        // Installs the library's default load-more footer, which the observer's loadMoreFinish
        // call updates.
        binding.walletRecycler.useDefaultLoadMore();
        binding.walletRecycler.setLoadMoreListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from an empty cursor and refreshes the balance.
        onRefresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs only when the fragment is shown after being hidden. The viewModel null check skips
        // the WeChat check before the model exists. The popup says the teacher has not bound
        // WeChat yet and offers "go bind".
        if (!hidden) {
            /*
              是否绑定微信
             */
            if (viewModel != null && TextUtils.isEmpty(UserManager.getUser().getWxOpenId())) {
                showPopup(new InfoPopup("老师，您还未绑定微信喔！", "去绑定",
                        false,
                        () -> {
                            IWXAPI wxapi;
                            // The WeChat API is created on the current foreground activity and
                            // registered with the app id before the auth request is sent. The
                            // snsapi_userinfo scope asks for user info, and state is returned with
                            // the response.
                            wxapi = WXAPIFactory.createWXAPI(AppManager.getAppManager().currentActivity(),
                                    Constants.WX_APP_ID, false);
                            wxapi.registerApp(Constants.WX_APP_ID);
                            SendAuth.Req req = new SendAuth.Req();
                            req.scope = "snsapi_userinfo";
                            req.state = "wechat_sdk_demo_test";
                            wxapi.sendReq(req);
                        }));
            }
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onRefresh() {
        // onRefresh is called from both the swipe listener and onResume. lastIds is cleared before
        // walletFlow so the request starts without a paging cursor.
        getActivity().runOnUiThread(() -> {
            viewModel.lastIds.set("");
            binding.walletRefresh.setRefreshing(true);
            viewModel.walletFlow(); // 获取账户流水
            // The balance comes from the cached user object, not from the flow request.
            viewModel.balance.set(UserManager.getUser().getBalance());
        });
    }

    @Override
    public void onLoadMore() {
        // The cursor is not reset, so walletFlow continues from the lastIds left by the previous
        // load.
        viewModel.walletFlow(); // 获取账户流水
    }

    /**
     * 监听数据变化
     */
    @Override
    public void initViewObservable() {
        viewModel.uc.dataChange.observe(getViewLifecycleOwner(), load -> {
            binding.walletRefresh.setRefreshing(false);
            // The arguments are dataEmpty and hasMore. An empty walletList marks no data, and a
            // non-empty lastIds means more pages can load, so an empty cursor ends paging.
            binding.walletRecycler.loadMoreFinish(viewModel.walletList.get().isEmpty(), !TextUtils.isEmpty(viewModel.lastIds.get()));
            if (load) { // 更新数据
                // The whole list is regrouped and replaced, so walletList must hold every loaded
                // page for earlier rows to stay visible.
                mStickyAdapter.setNewData(groupList(viewModel.walletList.get()));
            }
        });
    }

    /*
     *按照年月分组
     */
    public static ArrayList<WalletGroup> groupList(ArrayList<WalletEntity> list) {
        // Entries are bucketed by getYm() in a LinkedHashMap, so groups follow the order in which
        // each year-month first appears, and entries keep their input order within a group. For
        // example, ym values A, B, A give group A with the 1st and 3rd entries, then group B with
        // the 2nd.
        ArrayList<WalletGroup> walletGroups = new ArrayList<>();
        walletGroups.clear();
        Map<String, ArrayList<WalletEntity>> map = new LinkedHashMap<>();
        map.clear();
        for (WalletEntity entity : list) {
            if (map.containsKey(entity.getYm())) {
                map.get(entity.getYm()).add(entity);
            } else {
                ArrayList<WalletEntity> lt = new ArrayList<>();
                lt.add(entity);
                map.put(entity.getYm(), lt);
            }
        }
        for (String s : map.keySet()) {
            WalletGroup group = new WalletGroup();
            ArrayList<WalletEntity> list1 = new ArrayList<>();
            list1.clear();

            for (WalletEntity child : map.get(s)) {
                // Type 0 is titled "balance withdrawn to WeChat" and any other type "a student
                // enrolled in a course". This sets the title on the caller's entities in place.
                child.setTitle(child.getType() == 0 ? "余额提现到微信" : "有学生报名课程");
                list1.add(child);

                // A copy of each non-zero-type entry is added right after it, with type 0, the
                // title "system deducted fee" and money set to its deduct value. For example,
                // [enroll, withdraw] becomes [enroll, fee, withdraw].
                if (child.getType() != 0) { // 扣除佣金的记录单独拎出来
                    WalletEntity deductEntity = new WalletEntity(child);
                    deductEntity.setType(0);
                    deductEntity.setTitle("系统扣除手续费");
                    deductEntity.setMoney(deductEntity.getDeduct());
                    list1.add(deductEntity);
                }
            }

            group.setYm(s);
            group.setChildren(list1);
            walletGroups.add(group);
        }
        return walletGroups;
    }
}
