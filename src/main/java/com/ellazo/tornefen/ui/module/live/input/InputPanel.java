/*
 * Builds the live room's text input bar inside messageActivityBottomLayout. It keeps three extras
 * from overlapping: the soft keyboard, the emoji picker and an action panel built on first use.
 * Opening one of them hides the other two. collapse hides all three and then the bar, either at
 * once or after a short delay. reload rebinds the Container and InputConfig that sending and
 * keyboard hiding read; the constructor calls it, so both are always set.
 */
package com.ellazo.tornefen.ui.module.live.input;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.NimMessageActivityTextLayoutChatRoomBinding;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.List;

/**
 * 直播间聊天室输入栏：文字输入框、发送、表情面板和更多功能面板。
 * 输入栏放在根布局的 messageActivityBottomLayout 中，平时收起，点击“说点什么”时展开。
 */
public class InputPanel {

    /**
     * Gives the keyboard time to close before the bar disappears on a non-immediate collapse.
     */
    private static final long COLLAPSE_DELAY = 200;

    private Container container;

    private InputConfig config;

    private final List<BaseAction> actions;

    private final LinearLayout bottomLayout;

    private final EmoticonPickerView emoticonPickerView;

    private final NimMessageActivityTextLayoutChatRoomBinding textBinding;

    private LinearLayout actionsLayout;

    /**
     * Kept as one instance so removeCallbacks in showInputPanel and collapse can cancel a pending
     * delayed hide.
     */
    private final Runnable hideBottomLayoutRunnable = new Runnable() {
        @Override
        public void run() {
            bottomLayout.setVisibility(View.GONE);
        }
    };

    public InputPanel(Container container, View view, List<BaseAction> actions, InputConfig config) {
        this.actions = actions;
        bottomLayout = view.findViewById(R.id.messageActivityBottomLayout);
        emoticonPickerView = view.findViewById(R.id.emoticon_picker_view);
        // attachToRoot is true, so the text bar becomes a child of bottomLayout.
        textBinding = NimMessageActivityTextLayoutChatRoomBinding.inflate(
                LayoutInflater.from(view.getContext()), bottomLayout, true);
        // Audio recording and the switch back to text are always hidden; only text input is
        // offered.
        textBinding.audioRecord.setVisibility(View.GONE);
        textBinding.buttonTextMessage.setVisibility(View.GONE);
        textBinding.buttonSendMessage.setOnClickListener(v ->
                onTextMessageSendButtonPressed(textBinding.editTextMessage.getText().toString().trim()));
        textBinding.emojiButton.setOnClickListener(v -> toggleEmojiLayout());
        textBinding.buttonMoreFuntionInText.setOnClickListener(v -> toggleActionPanelLayout());
        // Tapping the field closes the emoji and action panels, so only the keyboard stays open.
        textBinding.editTextMessage.setOnClickListener(v -> {
            hideEmojiLayout();
            hideActionPanelLayout();
        });
        reload(container, config);
    }

    public void reload(Container container, InputConfig config) {
        this.container = container;
        this.config = config;
        // Each action gets its list position as index plus the new container. A null list is
        // allowed and leaves the panel without actions.
        if (actions != null) {
            for (int i = 0; i < actions.size(); i++) {
                actions.get(i).setIndex(i);
                actions.get(i).setContainer(container);
            }
        }
        // switchLayout and buttonAudioMessage share one flag, so they appear and disappear
        // together.
        textBinding.switchLayout.setVisibility(config.isTextAudioSwitchShow ? View.VISIBLE : View.GONE);
        textBinding.buttonAudioMessage.setVisibility(config.isTextAudioSwitchShow ? View.VISIBLE : View.GONE);
        textBinding.buttonMoreFuntionInText.setVisibility(config.isMoreFunctionShow ? View.VISIBLE : View.GONE);
        textBinding.emojiButton.setVisibility(config.isEmojiButtonShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 表情面板使用深色背景（直播画面之上）
     */
    public void setEmojisetDarkMode() {
        if (emoticonPickerView != null) {
            emoticonPickerView.setBackgroundColor(Color.parseColor("#cc000000"));
        }
    }

    public void onTextMessageSendButtonPressed(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(container.account, text);
        // The field is cleared only when the proxy reports success, so the text remains after a
        // failed send.
        if (container.proxy.sendMessage(message)) {
            textBinding.editTextMessage.setText("");
        }
    }

    public void showInputPanel() {
        // Cancels a delayed hide left by a recent collapse(false), which could otherwise hide the
        // bar just after it reopens.
        bottomLayout.removeCallbacks(hideBottomLayoutRunnable);
        bottomLayout.setVisibility(View.VISIBLE);
        textBinding.editTextMessage.requestFocus();
        container.proxy.onInputPanelExpand();
    }

    public void hideInputPanel() {
        collapse(true);
    }

    /**
     * Reports only the bar's own visibility, not whether the keyboard or a panel is open.
     */
    public boolean isInputPanelVisible() {
        return bottomLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * 收起键盘、表情和更多功能面板并隐藏输入栏；immediately 为 false 时等键盘收起后再隐藏输入栏
     */
    public void collapse(boolean immediately) {
        hideInputMethod();
        hideEmojiLayout();
        hideActionPanelLayout();
        bottomLayout.removeCallbacks(hideBottomLayoutRunnable);
        if (immediately) {
            // With immediately true, the hide runs synchronously on the calling thread, which must
            // therefore be the UI thread.
            hideBottomLayoutRunnable.run();
        } else {
            bottomLayout.postDelayed(hideBottomLayoutRunnable, COLLAPSE_DELAY);
        }
    }

    public void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) container.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(textBinding.editTextMessage.getWindowToken(), 0);
        }
        textBinding.editTextMessage.clearFocus();
    }

    public void hideEmojiLayout() {
        if (emoticonPickerView != null) {
            emoticonPickerView.setVisibility(View.GONE);
        }
    }

    public void toggleEmojiLayout() {
        // The picker is optional in the host layout; without it, the emoji button does nothing.
        if (emoticonPickerView == null) {
            return;
        }
        if (emoticonPickerView.getVisibility() == View.VISIBLE) {
            hideEmojiLayout();
        } else {
            hideInputMethod();
            hideActionPanelLayout();
            emoticonPickerView.setVisibility(View.VISIBLE);
        }
    }

    public void toggleActionPanelLayout() {
        if (actionsLayout != null && actionsLayout.getVisibility() == View.VISIBLE) {
            hideActionPanelLayout();
            return;
        }
        // Built once, on first open, from the actions list and added to bottomLayout. Later
        // toggles only show or hide this same panel.
        if (actionsLayout == null) {
            actionsLayout = new LinearLayout(bottomLayout.getContext());
            if (actions != null) {
                for (BaseAction action : actions) {
                    TextView item = new TextView(bottomLayout.getContext());
                    item.setText(action.getTitleId());
                    // The action's icon is drawn above its title.
                    item.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
                    item.setOnClickListener(v -> action.onClick());
                    actionsLayout.addView(item);
                }
            }
            bottomLayout.addView(actionsLayout);
        }
        hideInputMethod();
        hideEmojiLayout();
        actionsLayout.setVisibility(View.VISIBLE);
    }

    private void hideActionPanelLayout() {
        if (actionsLayout != null) {
            actionsLayout.setVisibility(View.GONE);
        }
    }
}
