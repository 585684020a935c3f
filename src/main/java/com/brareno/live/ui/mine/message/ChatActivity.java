package com.brareno.live.ui.mine.message;

import android.content.Intent;
import android.os.Bundle;

import com.brareno.mvvm.base.ContainerActivity;

/**
 * Chat with one user, started with the extra "userName" (a JMessage user name). It hosts
 * FragmentChat as a container screen, handing its own extras to the fragment as arguments.
 */
public class ChatActivity extends ContainerActivity {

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
}
