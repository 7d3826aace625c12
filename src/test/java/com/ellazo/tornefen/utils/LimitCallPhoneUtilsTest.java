/*
 * Logs a user in after the privacy consent, seeds a chat partner and opens the chat screen, then
 * reads the MessageFragment's presenter and its limit helper by reflection. It checks that the
 * presenter reports VIP and that a chat count of 1 comes back unchanged through the observer.
 */
package com.ellazo.tornefen.utils;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.ui.module.im.ChatScreen;
import com.ellazo.tornefen.ui.module.im.fragment.MessageFragment;
import com.ellazo.tornefen.ui.module.im.presenter.MessageFragmentPresenter;
import com.netease.nimlib.sdk.NimServer;

import io.reactivex.observers.TestObserver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * No chat or call limit applies, whoever the user chats with.
 */
@RunWith(RobolectricTestRunner.class)
public class LimitCallPhoneUtilsTest {
    @Rule
    public AppSession app = new AppSession();

    @Test
    public void everyUserCountsAsVip() throws Exception {
        app.agreePrivacy();
        app.logIn("10001", "uu_10001", "13800001234");
        NimServer.putUser("xd_1001", "王晓", null, null);
        FragmentActivity chat = ChatScreen.open(app, "xd_1001", "王晓");
        MessageFragment messageFragment = null;
        // The loop keeps the last MessageFragment attached to the activity. If none is attached,
        // messageFragment stays null and the reflective read below cannot succeed.
        for (Fragment fragment : chat.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MessageFragment) {
                messageFragment = (MessageFragment) fragment;
            }
        }
        // This reads a private field by its name, so renaming it breaks the test at run time, not
        // at compile time. The same holds for mLimitCallPhoneUtils below.
        MessageFragmentPresenter presenter = ReflectionHelpers.getField(messageFragment, "messageFragmentPresenter");
        assertTrue(presenter.isVip());

        TestObserver<Object> chats = new TestObserver<>();
        LimitCallPhoneUtils limits = ReflectionHelpers.getField(presenter, "mLimitCallPhoneUtils");
        limits.judgeChatNum(1, chats);
        // assertValue passes only if exactly one value, equal to 1, was emitted.
        chats.assertValue(1);
    }
}
