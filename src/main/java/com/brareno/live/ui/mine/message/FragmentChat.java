package com.brareno.live.ui.mine.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentChatBinding;
import com.brareno.mvvm.base.BaseFragment;

/**
 * 用户聊天
 */
public class FragmentChat extends BaseFragment<FragmentChatBinding, MessageViewModel> {

    String JPushUserName = "";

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
        return 14;
    }

    @Override
    public void initParam() {
        if (getArguments() != null) {
            // Without arguments the name stays ""; with arguments but no "userName" key it becomes
            // null.
            JPushUserName = getArguments().getString("userName");
        }
    }

    @Override
    public void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Rows fill from the bottom, so the latest entries at the end of the list are visible
        // first.
        manager.setStackFromEnd(true);
        binding.chatRecycler.setLayoutManager(manager);
    }
}
