/*
 * Builds the chat input bar inside rootView and wires text entry, a row of "more" actions, a paged
 * common-phrase list, hold-to-talk recording and the mall customer service buttons. Typed text,
 * phrase clicks and fitment-phrase clicks all go through sendText, which filters sensitive words
 * before handing a text message to container.proxy. Hold-to-talk goes through startRecord and
 * stopRecord, with mediaRecorder marking whether a recording is under way. The common-phrase list
 * asks the presenter to refresh or load more, and showData, showEmptyView, showErrorView and
 * stopRefreshOrLoadMore update the list and the loading flags afterwards. The panel registers with
 * EventBus when it is built, and onDestroy both cancels recording and unregisters it.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.NimMessageActivityTextLayoutBinding;
import com.ellazo.tornefen.model.entity.ImChatModel;
import com.ellazo.tornefen.model.event.ImChatEvent;
import com.ellazo.tornefen.ui.module.im.activity.CommonLanguageActivity;
import com.ellazo.tornefen.ui.module.im.adapter.FitmentWordAdapter;
import com.ellazo.tornefen.ui.module.im.adapter.IMHelloWordAdapter;
import com.ellazo.tornefen.ui.module.im.model.event.MallCustomerServiceEvent;
import com.ellazo.tornefen.ui.module.im.presenter.MessageContracts;
import com.ellazo.tornefen.utils.PermissionGuideUtil;
import com.ellazo.tornefen.utils.TeamSensitiveWordFilter;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天输入面板：文字输入与发送、按住说话、更多操作（相册、拍摄、位置、评价、屏蔽等）、常用语、
 * 装修快捷语，以及商城客服的人工客服/选择订单/问题未解决/会员咨询按钮
 */
public class InputPanel implements AitManager.AitTextChangeListener {

    /**
     * 短于此时长的录音不发送
     */
    private static final long MIN_RECORD_TIME = 1000;

    /**
     * Not final because reload swaps in a new session, and sends and actions always read the
     * current one.
     */
    private Container container;
    private final NimMessageActivityTextLayoutBinding binding;
    /**
     * Used twice per send: once to find allowed words, then to find prohibited words in what
     * remains.
     */
    private final TeamSensitiveWordFilter mTeamSensitiveWordFilter;
    private final MessageContracts.Presenter presenter;
    private final LinearLayout commonLanguagePanel;
    private final RecyclerView commonLanguageList;
    private final TextView commonLanguageStatus;
    /**
     * One adapter serves both refreshes and load-more pages, so its click subscription is set up
     * once.
     */
    private final IMHelloWordAdapter helloWordAdapter = new IMHelloWordAdapter();
    /**
     * Never null after setaction; an action's position here is its index for decoding activity
     * results.
     */
    private List<BaseAction> actions = new ArrayList<>();
    /**
     * Set only by showData and showEmptyView, so after a failed first load the next opening of the
     * panel fetches again.
     */
    private boolean commonLanguageLoaded;
    /**
     * True from a refresh or load-more request until stopRefreshOrLoadMore, and it blocks further
     * load-more requests while scrolling.
     */
    private boolean commonLanguageLoading;
    private boolean robotMode;
    /**
     * Non-null only while a recording is running; isRecording and stopRecord depend on this.
     */
    private MediaRecorder mediaRecorder;
    private File recordFile;
    /**
     * Uses elapsedRealtime, so the measured duration is not affected by changes to the wall clock.
     */
    private long recordStartTime;

    public InputPanel(Container container, View rootView, List<BaseAction> actions, TeamSensitiveWordFilter teamSensitiveWordFilter,
                      MessageContracts.Presenter presenter) {
        this.container = container;
        this.mTeamSensitiveWordFilter = teamSensitiveWordFilter;
        this.presenter = presenter;
        // Inflated with attach set to true, so the layout is added straight into rootView.
        binding = NimMessageActivityTextLayoutBinding.inflate(LayoutInflater.from(container.activity), (ViewGroup) rootView, true);
        commonLanguagePanel = binding.getRoot().findViewById(R.id.im_common_language_panel);
        commonLanguageList = binding.getRoot().findViewById(R.id.im_common_language_list);
        commonLanguageStatus = binding.getRoot().findViewById(R.id.im_common_language_status);
        initTextInput();
        initCommonLanguage();
        initMallCustomerService();
        initAudioRecord();
        // Runs after inflation because it builds views into the binding, and its checkSendButton
        // call sets the initial button visibility.
        setaction(actions);
        // Registered last; onDestroy must unregister it.
        EventBus.getDefault().register(this);
    }

    private void initTextInput() {
        binding.editTextMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-evaluates whether the send button or the "more" button is shown.
                checkSendButton();
            }
        });
        binding.editTextMessage.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // Focusing the editor closes the action and phrase panels so they do not show
                // together with the keyboard.
                hidePanels();
                container.proxy.onInputPanelExpand();
            }
        });
        binding.buttonSendMessage.setOnClickListener(v -> onTextMessageSendButtonPressed());
        binding.buttonMoreFuntionInText.setOnClickListener(v -> toggleActionPanel());
        binding.buttonAudioMessage.setOnClickListener(v -> showVoiceLayout());
        binding.buttonTextMessage.setOnClickListener(v -> showTextLayout());
    }

    private void initCommonLanguage() {
        commonLanguageList.setLayoutManager(new LinearLayoutManager(container.activity));
        commonLanguageList.setAdapter(helloWordAdapter);
        // A phrase click sends its template at once and leaves the editor untouched.
        helloWordAdapter.getOnClickSubject().subscribe(word -> sendText(word.getWordsTemplate()));
        commonLanguageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 with no room to scroll down means the bottom was reached while scrolling
                // down; the loading flag allows only one request at a time.
                if (dy > 0 && !recyclerView.canScrollVertically(1) && !commonLanguageLoading) {
                    commonLanguageLoading = true;
                    presenter.loadMoreList();
                }
            }
        });
        binding.tvHello.setOnClickListener(v -> toggleCommonLanguagePanel());
        // Phrases changed on the management page come back through onImChatEvent or
        // showSendHelloView.
        binding.getRoot().findViewById(R.id.im_common_language_manage).setOnClickListener(v ->
                container.activity.startActivity(new Intent(container.activity, CommonLanguageActivity.class)));
    }

    private void initMallCustomerService() {
        // These buttons act only by posting events; subscribers decide what happens.
        binding.tvCustomerService.setOnClickListener(v -> EventBus.getDefault().post(new MallCustomerServiceEvent.ManualCustomerServiceOperation()));
        binding.tvSelectOrders.setOnClickListener(v -> EventBus.getDefault().post(new MallCustomerServiceEvent.ShowOrderList()));
        binding.tvNoSolveProblem.setOnClickListener(v -> EventBus.getDefault().post(new MallCustomerServiceEvent.NoSolveProblem()));
        binding.tvMemberConsultingService.setOnClickListener(v -> EventBus.getDefault().post(new MallCustomerServiceEvent.MemberConsultingService()));
    }

    /**
     * 按住说话，松开发送；手指移出按钮后松开取消
     */
    private void initAudioRecord() {
        binding.audioRecord.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startRecord();
                    return true;
                case MotionEvent.ACTION_UP:
                    // Release position is checked in the view's own coordinates; for a 300-wide
                    // button, releasing at x = -10 counts as outside and cancels the recording.
                    boolean inside = event.getX() >= 0 && event.getX() <= v.getWidth() && event.getY() >= 0 && event.getY() <= v.getHeight();
                    stopRecord(!inside);
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    // A gesture taken away from the button cancels the recording rather than
                    // sending it.
                    stopRecord(true);
                    return true;
                default:
                    return false;
            }
        });
    }

    /**
     * 面板不按会话定制
     */
    public void setCustomization(SessionCustomization customization) {
    }

    /**
     * 换成新的会话后，操作按钮也换到新的会话
     */
    public void reload(Container container, SessionCustomization customization) {
        // The existing actions are rebound to the new container by setaction; customization is not
        // used.
        this.container = container;
        setaction(actions);
    }

    /**
     * 重建“更多”面板的操作按钮
     */
    public void setaction(List<BaseAction> actions) {
        // A null list becomes empty, so later size and isEmpty calls always have a list.
        this.actions = actions == null ? new ArrayList<>() : actions;
        binding.llOperation.removeAllViews();
        for (int i = 0; i < this.actions.size(); i++) {
            BaseAction action = this.actions.get(i);
            action.setContainer(container);
            // The index is the list position, matching the decoding in onActivityResult.
            action.setIndex(i);
            TextView item = new TextView(container.activity);
            item.setText(action.getTitleId());
            item.setGravity(Gravity.CENTER);
            item.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
            item.setOnClickListener(v -> action.onClick());
            // Zero width with weight 1 gives every action button an equal share of the row.
            binding.llOperation.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        // Action count affects the "more" button, so visibility is recomputed after rebuilding.
        checkSendButton();
    }

    /**
     * 机器人会话只能发文字
     */
    public void switchRobotMode(boolean robot) {
        robotMode = robot;
        checkSendButton();
    }

    private void checkSendButton() {
        // Whitespace-only input counts as no text.
        boolean hasText = !TextUtils.isEmpty(binding.editTextMessage.getText().toString().trim());
        binding.sendLayout.setVisibility(hasText ? View.VISIBLE : View.GONE);
        // "More" is visible only with an empty editor, robot mode off and at least one action;
        // typing "a" hides it and shows the send button.
        binding.buttonMoreFuntionInText.setVisibility(hasText || robotMode || actions.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void onTextMessageSendButtonPressed() {
        // The editor is cleared only on a successful send, so rejected text stays for editing.
        if (sendText(binding.editTextMessage.getText().toString())) {
            binding.editTextMessage.setText("");
        }
    }

    /**
     * 含禁词（白名单中的词除外）时不发送；发送被拒（如未绑定微信）时返回false
     */
    private boolean sendText(String text) {
        // Null, empty or whitespace-only text is never sent.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
            return false;
        }
        String checked = text;
        // Allowed words are found with max matching and removed first, so a prohibited word inside
        // an allowed phrase is not flagged; the original text, not checked, is what gets sent.
        for (String allowed : mTeamSensitiveWordFilter.getSensitiveWord(text, TeamSensitiveWordFilter.MAX_MATCH_TYPE, TeamSensitiveWordFilter.MATCH_ALLOW)) {
            checked = checked.replace(allowed, "");
        }
        // Prohibited words are searched with min matching in the text left after allowed words are
        // removed.
        List<String> prohibited = mTeamSensitiveWordFilter.getSensitiveWord(checked, TeamSensitiveWordFilter.MIN_MATCH_TYPE, TeamSensitiveWordFilter.MATCH_PROHIBIT);
        if (!prohibited.isEmpty()) {
            Toast.makeText(container.activity, "消息中含有敏感词：" + TextUtils.join("、", prohibited), Toast.LENGTH_SHORT).show();
            return false;
        }
        IMMessage message = MessageBuilder.createTextMessage(container.account, container.sessionType, text);
        // The proxy's result is returned, which decides whether the editor is cleared.
        return container.proxy.sendMessage(message);
    }

    private void toggleActionPanel() {
        // Read before hidePanels, which would otherwise always make the panel look hidden.
        boolean show = binding.llOperation.getVisibility() != View.VISIBLE;
        hidePanels();
        if (show) {
            hideInputMethod();
            binding.llOperation.setVisibility(View.VISIBLE);
            container.proxy.onInputPanelExpand();
        }
    }

    private void toggleCommonLanguagePanel() {
        boolean show = commonLanguagePanel.getVisibility() != View.VISIBLE;
        hidePanels();
        if (show) {
            hideInputMethod();
            commonLanguagePanel.setVisibility(View.VISIBLE);
            // The first opening fetches the list; later openings reuse it until it is refreshed.
            if (!commonLanguageLoaded) {
                refreshCommonLanguage();
            }
        }
    }

    private void refreshCommonLanguage() {
        // Setting the flag first stops the scroll listener from starting a load-more during the
        // refresh.
        commonLanguageLoading = true;
        presenter.refreshList();
    }

    private void hidePanels() {
        binding.llOperation.setVisibility(View.GONE);
        commonLanguagePanel.setVisibility(View.GONE);
    }

    private void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) container.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.editTextMessage.getWindowToken(), 0);
        // Clearing focus lets a later tap on the editor fire the focus listener again.
        binding.editTextMessage.clearFocus();
    }

    /**
     * 收起更多面板和常用语；有面板被收起时返回true
     */
    public boolean collapse(boolean immediately) {
        // Computed before hiding, so true means at least one panel was open.
        boolean collapsed = binding.llOperation.getVisibility() == View.VISIBLE || commonLanguagePanel.getVisibility() == View.VISIBLE;
        hidePanels();
        // The keyboard is hidden only when immediately is true; otherwise only the panels close.
        if (immediately) {
            hideInputMethod();
        }
        return collapsed;
    }

    /**
     * 切换到按住说话
     */
    public void showVoiceLayout() {
        hidePanels();
        hideInputMethod();
        binding.editTextMessage.setVisibility(View.GONE);
        binding.audioRecord.setVisibility(View.VISIBLE);
        binding.buttonAudioMessage.setVisibility(View.GONE);
        binding.buttonTextMessage.setVisibility(View.VISIBLE);
    }

    private void showTextLayout() {
        binding.audioRecord.setVisibility(View.GONE);
        binding.editTextMessage.setVisibility(View.VISIBLE);
        binding.buttonTextMessage.setVisibility(View.GONE);
        binding.buttonAudioMessage.setVisibility(View.VISIBLE);
        // Requesting focus fires the focus listener, which closes panels and calls
        // onInputPanelExpand.
        binding.editTextMessage.requestFocus();
    }

    private void startRecord() {
        // Without microphone permission a request is made and nothing is recorded; the callback
        // does nothing, so the user must press again, and the following release is a no-op.
        if (ContextCompat.checkSelfPermission(container.activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            PermissionGuideUtil.requestPermission(container.activity,
                    Collections.singletonList(new PermissionGuideUtil.PermissionsItem(PermissionGuideUtil.PERMISSIONS_MICROPHONE, "麦克风权限", "发送语音消息", "语音消息")),
                    granted -> {
                    });
            return;
        }
        // Each recording gets a new cache file named with the current time in milliseconds.
        recordFile = new File(container.activity.getCacheDir(), "audio_" + System.currentTimeMillis() + ".aac");
        mediaRecorder = new MediaRecorder();
        // MediaRecorder needs this order: source, format, encoder, output file, then prepare and
        // start; another order throws IllegalStateException.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setOutputFile(recordFile.getPath());
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            // Released and nulled on failure so stopRecord and isRecording treat it as not
            // recording.
            mediaRecorder.release();
            mediaRecorder = null;
            Toast.makeText(container.activity, "录音失败", Toast.LENGTH_SHORT).show();
            return;
        }
        recordStartTime = SystemClock.elapsedRealtime();
        binding.audioRecord.setText("松开 发送");
    }

    /**
     * @param cancel 取消录音，不发送
     */
    private void stopRecord(boolean cancel) {
        // Returns when nothing is recording, which lets onPause and onDestroy call it at any time.
        if (mediaRecorder == null) {
            return;
        }
        binding.audioRecord.setText("按住 说话");
        // Measured before stop, in milliseconds.
        long duration = SystemClock.elapsedRealtime() - recordStartTime;
        try {
            // MediaRecorder.stop throws RuntimeException when no valid audio was captured; that
            // recording is discarded.
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            cancel = true;
        }
        mediaRecorder.release();
        mediaRecorder = null;
        // A 800 ms recording is below 1000 ms, so it shows "too short" and is deleted; a recording
        // already cancelled shows no toast.
        if (!cancel && duration < MIN_RECORD_TIME) {
            Toast.makeText(container.activity, "说话时间太短", Toast.LENGTH_SHORT).show();
            cancel = true;
        }
        if (cancel) {
            recordFile.delete();
            return;
        }
        // The duration is passed in milliseconds along with the file.
        container.proxy.sendMessage(MessageBuilder.createAudioMessage(container.account, container.sessionType, recordFile, duration));
    }

    public boolean isRecording() {
        return mediaRecorder != null;
    }

    public void hiddenButtomView() {
        binding.getRoot().setVisibility(View.GONE);
    }

    public void hiddenVoice() {
        binding.audioTextSwitchLayout.setVisibility(View.GONE);
    }

    public void hiddenCommonLanguage() {
        binding.tvHello.setVisibility(View.GONE);
        commonLanguagePanel.setVisibility(View.GONE);
    }

    public void showCommonLanguageView() {
        binding.tvHello.setVisibility(View.VISIBLE);
    }

    /**
     * 装修客服会话：点击快捷语直接发送
     */
    public void showFitmentText() {
        FitmentWordAdapter adapter = new FitmentWordAdapter();
        binding.recycleFitmentText.setLayoutManager(new LinearLayoutManager(container.activity, LinearLayoutManager.HORIZONTAL, false));
        binding.recycleFitmentText.setAdapter(adapter);
        // Each call creates a new adapter and subscription, with words taken from a string-array
        // resource.
        adapter.setWordList(Arrays.asList(container.activity.getResources().getStringArray(R.array.im_fitment_words)));
        // The send result is ignored here; the editor is not touched.
        adapter.getOnClickSubject().subscribe(this::sendText);
        binding.recycleFitmentText.setVisibility(View.VISIBLE);
    }

    /**
     * 回到聊天页时刷新打开着的常用语（可能在常用语管理页改过）
     */
    public void showSendHelloView() {
        if (commonLanguagePanel.getVisibility() == View.VISIBLE) {
            refreshCommonLanguage();
        }
    }

    /**
     * 常用语管理页增改常用语后重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImChatEvent(ImChatEvent event) {
        // Refreshes even if the phrase panel is closed.
        refreshCommonLanguage();
    }

    public void showData(List<ImChatModel> data, String userName) {
        commonLanguageLoaded = true;
        helloWordAdapter.setWordList(data, userName);
    }

    public void stopRefreshOrLoadMore() {
        commonLanguageLoading = false;
    }

    public void showContentView() {
        commonLanguageList.setVisibility(View.VISIBLE);
        commonLanguageStatus.setVisibility(View.GONE);
    }

    public void showEmptyView() {
        // An empty result counts as loaded, and the retry click left from the error view is
        // removed.
        commonLanguageLoaded = true;
        commonLanguageList.setVisibility(View.GONE);
        commonLanguageStatus.setText("还没有常用语，点击“管理常用语”添加");
        commonLanguageStatus.setOnClickListener(null);
        commonLanguageStatus.setVisibility(View.VISIBLE);
    }

    public void showErrorView() {
        commonLanguageList.setVisibility(View.GONE);
        commonLanguageStatus.setText("加载失败，点击重试");
        // Tapping the status text retries the refresh.
        commonLanguageStatus.setOnClickListener(v -> refreshCommonLanguage());
        commonLanguageStatus.setVisibility(View.VISIBLE);
    }

    /**
     * 商城客服会话显示人工客服和选择订单
     */
    public void setShowHideMallCustomerService(boolean show) {
        binding.tvCustomerService.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.tvSelectOrders.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 人工客服已接入时按钮用于结束人工
     */
    public void setCustomerServiceStatus(boolean open) {
        binding.tvCustomerService.setText(open ? "结束人工" : "人工客服");
    }

    public void showHideNoSolveProblem(boolean show) {
        binding.tvNoSolveProblem.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showHideMemberConsultingService(boolean show) {
        binding.tvMemberConsultingService.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void addAitTextWatcher(TextWatcher watcher) {
        binding.editTextMessage.addTextChangedListener(watcher);
    }

    public int getEditSelectionStart() {
        return binding.editTextMessage.getSelectionStart();
    }

    @Override
    public void onTextAdd(String content, int start, int length) {
        // A negative start, as getSelectionStart gives with no selection, is clamped to 0, so the
        // mention goes at the front.
        binding.editTextMessage.getEditableText().insert(Math.max(start, 0), content);
    }

    /**
     * 操作按钮发起的页面返回：请求码高位是操作序号加1，低8位是操作自己的请求码
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes are ((index + 1) << 8) | code; 0x205 gives action 1 with code 5, and any
        // code below 256 gives -1 and is ignored.
        int index = (requestCode >> 8) - 1;
        if (index >= 0 && index < actions.size()) {
            actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
        }
    }

    public void onPause() {
        // Leaving the page cancels a recording under way and deletes its file.
        stopRecord(true);
    }

    public void onDestroy() {
        stopRecord(true);
        EventBus.getDefault().unregister(this);
    }
}
