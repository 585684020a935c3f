/*
 * Shows one list mixing system message categories from the server with chat conversations,
 * refilled on every resume, unhide and pull. A refresh clears the view model's messageList, shows
 * the spinner and asks MessageViewModel to reload; the dataChange observer then hands that same
 * list to the binder adapter, which picks a row binder by item class. Tapping a system row clears
 * its count on the server and opens the screen that matches its type.
 */
package com.brareno.live.ui.mine.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baijiahulian.common.utils.TimeUtils;
import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentMessageBinding;
import com.brareno.live.entity.SystemChat;
import com.brareno.live.entity.SystemMessage;
import com.brareno.live.ui.main.MainActivity;
import com.brareno.live.ui.mine.integral.FragmentIntegral;
import com.brareno.live.ui.mine.message.adapter.MessageConversationAdapter;
import com.brareno.live.utils.PatternUtils;
import com.brareno.mvvm.adapter.BaseBinderAdapter;
import com.brareno.mvvm.adapter.binder.QuickItemBinder;
import com.brareno.mvvm.adapter.viewholder.BaseViewHolder;
import com.brareno.mvvm.base.BaseFragment;
import com.brareno.mvvm.pictureselector.tools.DateUtils;
import com.brareno.mvvm.utils.event.PostData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天列表
 */
public class FragmentMessage extends BaseFragment<FragmentMessageBinding, MessageViewModel> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in the constructor; its row binders are added in initData, before it is attached to
     * the recycler.
     */
    private BaseBinderAdapter mAdapter;
    private String mUserName;

    public FragmentMessage() {
        mAdapter = new BaseBinderAdapter();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message;
    }

    @Override
    public MessageViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(MessageViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        if (getArguments() != null) {
            mUserName = getArguments().getString("userName");
        }
    }

    @Override
    public void initData() {
        // Rows are matched to binders by item class: SystemMessage rows use the inner binder
        // below, SystemChat rows use MessageConversationAdapter.
        mAdapter.addItemBinder(SystemMessage.class, new MessageSystemAdapter())
                .addItemBinder(SystemChat.class, new MessageConversationAdapter());
        binding.messageRecycler.setAdapter(mAdapter);
        binding.messageSwipe.setOnRefreshListener(this);
        // A userName argument opens that chat in ChatActivity straight away, passing the name on
        // under the same key.
        if (!TextUtils.isEmpty(mUserName)) {
            Bundle bundle = new Bundle();
            bundle.putString("userName", mUserName);
            skip(ChatActivity.class, bundle);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only once viewModel exists, because onRefresh uses it without a check.
        if (viewModel != null) {
            onRefresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Showing a hidden fragment doesn't call onResume, so the list refreshes here too.
        if (!hidden && viewModel != null) {
            onRefresh();
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onRefresh() {
        getActivity().runOnUiThread(() -> {
            // The adapter may hold this same list from setNewInstance, so it is cleared and
            // notified together, and rows that are gone don't stay on screen while loading.
            viewModel.messageList.get().clear();
            mAdapter.notifyDataSetChanged();
            binding.messageSwipe.setRefreshing(true);
            viewModel.messageList();
        });
    }

    @Override
    public void initViewObservable() {
        // Only a true value redraws; the spinner stops, and the empty view replaces the content
        // when the list has no items.
        viewModel.uc.dataChange.observe(getViewLifecycleOwner(), change -> {
            if (change) {
                binding.messageSwipe.setRefreshing(false);
                mAdapter.setNewInstance(viewModel.messageList.get());
                mAdapter.notifyDataSetChanged();
                binding.layoutContent.setVisibility(viewModel.messageList.get().isEmpty() ? View.GONE : View.VISIBLE);
                binding.layoutEmpty.setVisibility(viewModel.messageList.get().isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * 系统消息适配器
     */
    public class MessageSystemAdapter extends QuickItemBinder<SystemMessage> {

        @Override
        public int getLayoutId() {
            return R.layout.adapter_message;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, SystemMessage message) {
            // The user avatar is hidden and the system icon shown; the count badge is gone when
            // the count is 0. The binder is an inner class, so clicks can use viewModel and the
            // fragment's skip methods.
            baseViewHolder.setVisible(R.id.header_user, false)
                    .setVisible(R.id.header_system, true)
                    .setGone(R.id.item_message_count, message.getCount() == 0)
                    .setImageResource(R.id.header_system, message.getIconRes())
                    .setText(R.id.item_message_title, message.getTypeStr())
                    .setText(R.id.item_message_count, message.getCount() + "")
                    .setText(R.id.item_message_time, TimeUtils.formatTime2(message.getCreateAt()))
                    .setText(R.id.item_message_subtitle, message.getContent())
                    .addClickListener(R.id.item_view, v -> {
                        // The clear request goes out on every tap, before navigation and whatever
                        // the type; a type outside 0 to 4 only clears.
                        viewModel.messageClear(message.getType());
                        if (message.getType() == 0) {
                            try {
                                // Type 0 reads classAt from the JSON in getOther; optLong gives 0
                                // when the key is absent. The formatted date is split on dots, and
                                // its three parts go to PostData code 1 as year, month and day for
                                // the tag-room screen.
                                JSONObject json = new JSONObject(message.getOther());
                                long date = json.optLong("classAt");
                                String[] ds = DateUtils.formatToYMD(date).split("\\.");
                                skip(MainActivity.class, MainActivity.setBundle("tag-room", PostData.create(1,
                                        PatternUtils.getNumber(ds[0]), PatternUtils.getNumber(ds[1]), PatternUtils.getNumber(ds[2]))));
                            } catch (JSONException e) {
                                // Bad JSON is only logged, and no screen opens.
                                e.printStackTrace();
                            }
                        } else if (message.getType() == 1) {
                            // Types 1 and 2 both open the tag-admin screen, with PostData codes 2
                            // and 3.
                            skip(MainActivity.class, MainActivity.setBundle("tag-admin", PostData.create(2)));
                        } else if (message.getType() == 2) {
                            skip(MainActivity.class, MainActivity.setBundle("tag-admin", PostData.create(3)));
                        } else if (message.getType() == 3) {
                            // Types 3 and 4 open FragmentSignUp and FragmentIntegral in a
                            // container.
                            skipContainer(FragmentSignUp.class.getCanonicalName());
                        } else if (message.getType() == 4) {
                            skipContainer(FragmentIntegral.class.getCanonicalName());
                        }
                    });
        }
    }
}
