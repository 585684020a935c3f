/*
 * Shows one JMessage single chat with the user named in the arguments, and lets the user send
 * text, emoticons and a picture. The conversation is looked up once in initData. All rows live in
 * ChatAdapter's items list: loadEarlier grows it at the top page by page, send grows it at the
 * bottom, and a recall rewrites a row in place. Each change is followed by the matching adapter
 * notify call, so the list and the screen stay in step.
 */
package com.brareno.live.ui.mine.message;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentChatBinding;
import com.brareno.live.ui.mine.message.adapter.EmotionAdapter;
import com.brareno.live.ui.mine.message.adapter.im.BaseItem;
import com.brareno.live.ui.mine.message.adapter.im.BaseRecyclerAdapter;
import com.brareno.live.ui.mine.message.adapter.im.MessageItem;
import com.brareno.live.utils.GlideEngine;
import com.brareno.live.weight.chat.util.Emoticon;
import com.brareno.live.weight.dialog.CustomPopup;
import com.brareno.mvvm.base.BaseFragment;
import com.brareno.mvvm.pictureselector.PictureSelector;
import com.brareno.mvvm.pictureselector.config.PictureMimeType;
import com.brareno.mvvm.pictureselector.entity.LocalMedia;
import com.brareno.mvvm.pictureselector.listener.OnResultCallbackListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户聊天
 */
public class FragmentChat extends BaseFragment<FragmentChatBinding, MessageViewModel> {

    /**
     * Filled from the "userName" argument in initParam, which runs before initData reads it; stays
     * empty without arguments.
     */
    String JPushUserName = "";

    /** Messages read per page: the newest on opening, earlier ones on each pull. */
    private static final int PAGE = 20;
    /**
     * Null when no conversation is found; the loading, sending and picking listeners are set up
     * only after initData has checked it.
     */
    private Conversation mConversation;
    private final ChatAdapter mAdapter = new ChatAdapter();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_chat;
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
            JPushUserName = getArguments().getString("userName");
        }
    }

    @Override
    public void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Stacks rows from the bottom, so a chat shorter than the screen sits against the input
        // rather than at the top.
        manager.setStackFromEnd(true);
        binding.chatRecycler.setLayoutManager(manager);
        binding.ivBack.setOnClickListener(v -> getActivity().finish());
        // A null result is shown as the chat service not being logged in, and initData stops
        // before the adapter and the refresh, input, emoticon and media listeners are attached.
        mConversation = JMessageClient.getSingleConversation(JPushUserName);
        if (mConversation == null) {
            showTipsPopup("聊天服务未登录");
            return;
        }
        binding.title.setText(((UserInfo) mConversation.getTargetInfo()).getNickname());
        mConversation.resetUnreadCount();
        binding.chatRecycler.setAdapter(mAdapter);
        binding.chatRefresh.setOnRefreshListener(this::loadEarlier);
        // The list is empty here, so this first call reads the newest page and scrolls to the last
        // row.
        loadEarlier();
        // Emoticon names typed or picked turn into their pictures; sending turns them back.
        binding.chatInput.setFilters(new InputFilter[]{Emoticon.emoticonInputFilter(binding.chatInput)});
        binding.chatInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEND) return false;
            String text = Emoticon.stringFromEditable(binding.chatInput.getText());
            // Input of only spaces is neither sent nor cleared.
            if (!TextUtils.isEmpty(text.trim())) {
                send(mConversation.createSendTextMessage(text));
                binding.chatInput.setText("");
            }
            return true;
        });
        RecyclerView emotions = binding.getRoot().findViewById(R.id.chat_emotion);
        EmotionAdapter emotionAdapter = new EmotionAdapter();
        emotionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getSelectionStart gives -1 when the field has no cursor; clamping to 0 then inserts
            // the emoticon at the start.
            int at = Math.max(0, binding.chatInput.getSelectionStart());
            // The clicked position indexes EMOTICON_DATA directly, so the grid must list emoticons
            // in that array's order.
            binding.chatInput.getText().insert(at, Emoticon.EMOTICON_DATA[position]);
        });
        emotions.setLayoutManager(new GridLayoutManager(getContext(), 7));
        emotions.setAdapter(emotionAdapter);
        binding.keyboardEmotion.setOnClickListener(v -> emotions.setVisibility(emotions.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.keyboardMedia.setOnClickListener(v -> PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The gallery allows one pick; a file that can't be opened shows a tip,
                        // and any other picks are still sent.
                        for (LocalMedia media : result) {
                            try {
                                send(mConversation.createSendImageMessage(new File(media.getRealPath())));
                            } catch (FileNotFoundException e) {
                                showTipsPopup("图片不存在");
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                }));
    }

    /** Puts the PAGE messages before those shown at the top; the first call shows the newest. */
    private void loadEarlier() {
        List<MessageItem> earlier = new ArrayList<>();
        // The offset is the number of rows already shown, sent ones included: with 20 rows on
        // screen, the next call asks for the 20 messages after the newest 20.
        for (Message message : mConversation.getMessagesFromNewest(mAdapter.items.size(), PAGE)) {
            earlier.add(MessageItem.fromMessage(message));
        }
        boolean first = mAdapter.items.isEmpty();
        mAdapter.items.addAll(0, earlier);
        mAdapter.notifyDataSetChanged();
        // The pull spinner stops even when the page is empty, for instance when no earlier
        // messages are left.
        binding.chatRefresh.setRefreshing(false);
        // Only the first load jumps to the bottom; a pull for earlier pages doesn't scroll there.
        if (first) binding.chatRecycler.scrollToPosition(mAdapter.getItemCount() - 1);
    }

    /** Shows the message at the bottom as sending and sends it; the row follows its state. */
    private void send(Message message) {
        // The completion redraws the whole list rather than one row, since earlier pages prepended
        // while sending shift the row's position.
        message.setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int code, String text) {
                mAdapter.notifyDataSetChanged();
                // A non-zero code is a failure; its text is shown to the user.
                if (code != 0) showTipsPopup(text);
            }
        });
        // Added before sending, so the row is on screen while the message is still in flight.
        mAdapter.items.add(MessageItem.fromMessage(message));
        mAdapter.notifyItemInserted(mAdapter.getItemCount() - 1);
        binding.chatRecycler.scrollToPosition(mAdapter.getItemCount() - 1);
        JMessageClient.sendMessage(message);
    }

    /** A long press on a message (ChatActivity hands it on): one's own sent message can be recalled. */
    void onLongClickMessage(Message message, int position) {
        // Only one's own successfully sent, non-prompt messages get the recall popup; any other
        // long press is ignored.
        if (message.getDirect() != MessageDirect.send || message.getStatus() != MessageStatus.send_success
                || message.getContentType() == ContentType.prompt) {
            return;
        }
        showPopup(new CustomPopup("撤回消息", "确定撤回这条消息吗？", "撤回", true, () ->
                mConversation.retractMessage(message, new BasicCallback() {
                    @Override
                    public void gotResult(int code, String text) {
                        // On failure the library's text is shown; on success the row is replaced
                        // only if the same message object is still at the given position, since
                        // pages loaded meanwhile shift positions.
                        if (code != 0) {
                            showTipsPopup(text);
                        } else if (position < mAdapter.items.size() && mAdapter.items.get(position).getMessage() == message) {
                            // the recalled message shows as a prompt row
                            mAdapter.items.set(position, MessageItem.fromMessage(message));
                            mAdapter.notifyItemChanged(position);
                        }
                    }
                })));
    }

    /** The chat's rows, oldest first. */
    private static class ChatAdapter extends BaseRecyclerAdapter {
        /**
         * The one list behind the adapter; the fragment edits it directly and then calls the
         * matching notify method.
         */
        final List<MessageItem> items = new ArrayList<>();

        @Override
        public BaseItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
