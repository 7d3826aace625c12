/*
 * Abstract base for chat screens that hosts a single MessageFragment supplied by the subclass
 * through fragment(). addChatFragment reads the session id, unread count and anchor message from
 * the launching intent, then replaces the fragment; otherwise it only refreshes the current one.
 * Back presses and activity results go to the current fragment.
 */
package com.ellazo.tornefen.ui.module.im.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.data.exception.SerializationException;
import com.ellazo.tornefen.frame.FrameActivity;
import com.ellazo.tornefen.ui.module.im.fragment.MessageFragment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 云信封装
 */

public abstract class FrameMessageActivity<VB extends ViewBinding>  extends FrameActivity<VB> {

    public MessageFragment messageFragment;
    public IMMessage anchorMessage;
    protected String sessionId; // 聊天对象id
    public int unreadMessage; //未读数

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * A new fragment is built when there is none, or when the shown one's container account
     * differs from the argument. E.g. showing "a" and called with "b" swaps; a null container
     * never swaps. parseIntent runs before fragment(), so the subclass can use the fields it
     * fills.
     */
    public void addChatFragment(boolean reLoadData, String sessionId) {
        if (messageFragment == null || (messageFragment.container != null && !sessionId.equals(messageFragment.container.account))) {
            parseIntent();
            messageFragment = switchContent(fragment());
        } else if (reLoadData) {
            messageFragment.refreshListPanel();
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the back press first; the activity handles it only if no fragment
        // exists or the fragment does not consume it.
        if (messageFragment == null || !messageFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public MessageFragment switchContent(MessageFragment fragment) {
        return switchContent(fragment, false);
    }

    /**
     * Replaces whatever is in the fragment's own container. commitAllowingStateLoss lets the swap
     * go through even after the activity state is saved.
     */
    protected MessageFragment switchContent(MessageFragment fragment, boolean addToBackStack) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(fragment.getContainerId(), fragment);

        if (addToBackStack) {
            transaction.addToBackStack(null);
        }

        try {
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {

        }



        return fragment;
    }

    /**
     * The unread count defaults to 0, and the anchor is null when the extra is absent.
     */
    private void parseIntent() {
        sessionId = getIntent().getStringExtra("account");
        unreadMessage = getIntent().getIntExtra("unread_message",0);
        try {
            anchorMessage = (IMMessage) getIntent().getSerializableExtra("message_anchor");
        }catch (SerializationException e){

        }
    }

    protected abstract MessageFragment fragment();
}
