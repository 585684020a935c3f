package com.brareno.live.ui.mine.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.jpush.im.android.api.model.Message;

import com.brareno.live.ui.mine.message.adapter.im.MessageDelegate;
import com.brareno.mvvm.base.ContainerActivity;

/**
 * Chat with one user, started with the extra "userName" (a JMessage user name). It hosts
 * FragmentChat as a container screen, handing its own extras to the fragment as arguments. As the
 * rows' context it is their MessageDelegate: a long press goes to FragmentChat.
 */
public class ChatActivity extends ContainerActivity implements MessageDelegate {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Once only: a re-created activity keeps the extras set here.
        if (intent.getStringExtra(FRAGMENT) == null) {
            Bundle args = intent.getExtras() == null ? new Bundle() : new Bundle(intent.getExtras());
            intent.putExtra(FRAGMENT, FragmentChat.class.getCanonicalName());
            intent.putExtra(BUNDLE, args);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean getClickContentEnable() {
        return true;
    }

    @Override
    public void onLongClickMessage(View view, Message message, int position) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FragmentChat) {
                ((FragmentChat) fragment).onLongClickMessage(message, position);
            }
        }
    }
}
