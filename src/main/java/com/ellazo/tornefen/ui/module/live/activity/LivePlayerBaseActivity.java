/*
 * Base activity for a live-room screen that joins an NIM chat room, sends each received message
 * batch to UI hooks, and queues gift frame animations. onCreate finds views, registers the
 * chat-room message, chat-room status and login status observers, and starts the animation queue;
 * onDestroy unregisters the same observer instances. enterChatRoom joins the room and, on success,
 * stores roomInfo and then builds the message list and input panels through findInputViews. Each
 * batch updates the unread counter and may let a low-level gift interrupt a running animation. It
 * is then sent by attachment type, or by the remote extension's subType, to abstract hooks that
 * subclasses implement. Outgoing messages are tagged with the sender's member type before sending.
 */
package com.ellazo.tornefen.ui.module.live.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.LiveRoomActivityBinding;
import com.ellazo.tornefen.model.entity.LiveHotSellShopModel;
import com.ellazo.tornefen.ui.module.im.extension.ChatRoomGiftAttachment;
import com.ellazo.tornefen.ui.module.im.extension.ChatRoomLikeAttacahment;
import com.ellazo.tornefen.ui.module.im.extension.ChatRoomLiveFinishAttachment;
import com.ellazo.tornefen.ui.module.im.extension.ChatRoomSomeoneBuyAttachment;
import com.ellazo.tornefen.ui.module.im.extension.ChatRoomUserJoinAttachment;
import com.ellazo.tornefen.ui.module.im.extension.ChatRoomUserLeaveAttachment;
import com.ellazo.tornefen.ui.module.im.session.IMCache;
import com.ellazo.tornefen.ui.module.live.anim.AnimTask;
import com.ellazo.tornefen.ui.module.live.anim.CallBack;
import com.ellazo.tornefen.ui.module.live.anim.CustomerFrameAnimation;
import com.ellazo.tornefen.ui.module.live.anim.GiftAnimation;
import com.ellazo.tornefen.ui.module.live.anim.ITask;
import com.ellazo.tornefen.ui.module.live.anim.Priority;
import com.ellazo.tornefen.ui.module.live.anim.TaskQueue;
import com.ellazo.tornefen.ui.module.live.anim.UserJoinAndLeaveAnimation;
import com.ellazo.tornefen.ui.module.live.input.InputConfig;
import com.ellazo.tornefen.ui.module.live.input.InputPanel;
import com.ellazo.tornefen.ui.module.live.model.GiftType;
import com.ellazo.tornefen.ui.module.live.module.CustChatRoomMsgListPanel;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.LiveModuleProxy;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.impl.cache.ChatRoomMemberCache;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;

public abstract class LivePlayerBaseActivity extends TActivity<LiveRoomActivityBinding> implements ModuleProxy {

    static final String TAG = "LivePlayerBaseActivity";

    protected static final int FETCH_ONLINE_PEOPLE_COUNTS_DELTA = 15 * 1000;

    protected String roomId = "";

    protected boolean isDestroyed = false;

    private AbortableFuture<EnterChatRoomResultData> enterRequest;

    /**
     * Queue of gift AnimTasks shared by the whole activity. The lifecycle methods start and stop
     * it, and so does each task's callback: the queue is stopped when an animation begins and
     * restarted when it ends.
     */
    private TaskQueue taskQueue = new TaskQueue(1);

    // 聊天室信息
    protected ChatRoomInfo roomInfo;

    // 聊天室消息列表
    protected CustChatRoomMsgListPanel messageListPanel;

    protected String masterNick;

    protected Handler uiHandler;

    // 输入面板控制模块
    protected InputPanel inputPanel;

    protected ImageView giftImg;

    /**
     * Count of incoming gift and text messages that arrived while the list was not scrolled to the
     * bottom. The observer writes it, and a runnable posted to the UI thread reads it. Scrolling
     * to the bottom or tapping the badge resets it to zero.
     */
    protected volatile int unReadNum = 0;//记录未读消息

    private EditText messageEditText;

    private InputConfig inputConfig = new InputConfig(false, false, true);

    /**
     * Kept for subclasses through setClearScr and isClearScr; nothing in this class reads it.
     */
    protected boolean clearScr;

    //用户进入 离开动画
    protected UserJoinAndLeaveAnimation userJoinAndLeaveAnimation;
    /**
     * Built in findGiftLayout. When a queued gift task starts, it shows the sender overlay
     * together with the anchor name.
     */
    protected GiftAnimation giftAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViews();
        // Keeps the display on for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // findViews runs first so the animation helpers exist before any observer can deliver a
        // message that uses them.
        registerObservers(true);
        uiHandler = new Handler(Looper.getMainLooper());
        taskQueue.start();
    }

    @Override
    protected void onResume() {

        // The list panel only exists after a successful enterChatRoom, so it may still be null on
        // the first resume.
        if (messageListPanel != null) {
            messageListPanel.onResume();
        }
        if (taskQueue != null) {
            taskQueue.start();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Hides the frames of the gift animation that is currently drawn and pauses the queue, so
        // no animation keeps running in the background; onResume restarts the queue.
        stopCurrentGiftAnim();
        if (taskQueue != null) {
            taskQueue.stop();
        }

        super.onPause();
    }

    @Override
    public void onBackPressed() {
        if (inputPanel != null) {
            inputPanel.collapse(true);
        }
        if (messageListPanel != null) {
            messageListPanel.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.i(TAG, "onDestroy : " + this);
        // Set before unregistering so that a late enterChatRoom response is ignored by its
        // isDestroyed checks.
        isDestroyed = true;
        registerObservers(false);
        if (taskQueue != null) {
            taskQueue.stop();
        }
    }

    /**
     * Called with true in onCreate and false in onDestroy. Unregistering needs the same observer
     * objects, which is why they are held in fields created once per activity.
     */
    private void registerObservers(boolean register) {
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(chatRoomMsgObserver, register);
        NIMClient.getService(ChatRoomServiceObserver.class).observeOnlineStatus(chatRoomOnlineStatusObserver, register);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(this.loginStatusObserver, register);
    }

    // 收消息处理
    Observer<List<ChatRoomMessage>> chatRoomMsgObserver = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
            // Batches that arrive before roomInfo is set are dropped. roomInfo is assigned in the
            // same success callback that then calls findInputViews to create messageListPanel.
            if (messages == null || messages.isEmpty() || roomInfo == null) {
                LogUtil.i(TAG, "chat room msg , but  return  roomInfo : " + roomInfo);
                return;
            }

            // Only incoming gift or text messages count toward the badge, and only while the list
            // is scrolled up. Example: a batch of two incoming texts, one outgoing text and one
            // like adds 2. If the list is at the bottom, the count goes back to 0.
            if (!messageListPanel.isScrollBottom()) {
                for (ChatRoomMessage message : messages) {
                    // 只统计收到的礼物消息和文本消息
                    if ((message.getAttachment() instanceof ChatRoomGiftAttachment
                            || message.getMsgType() == MsgTypeEnum.text)
                            && MsgDirectionEnum.In == message.getDirect()) {
                        unReadNum++;
                    }
                }
            } else {
                unReadNum = 0;
            }
            if (unReadNum > 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getViewBinding().tvUnReadNum.setVisibility(View.VISIBLE);
                        getViewBinding().tvUnReadNum.setText(String.format(Locale.getDefault(), "%d条新消息", unReadNum));
                    }
                });
            }
            // When animations are already waiting in the queue, the batch is searched for a
            // priority gift. Starting from 3 and using strict less-than, only gifts of level 1 or
            // 2 qualify, and the first one with the smallest level wins. Example: levels 2, 1, 1
            // pick the first level-1 message.
            if (taskQueue.getTaskSize() > 0) {
                int maxLevel = 3;
                ChatRoomMessage maxLevelMsg = null;
                for (ChatRoomMessage msg : messages) {
                    MsgAttachment msgAttachment = msg.getAttachment();
                    if (msgAttachment instanceof ChatRoomGiftAttachment) {
                        ChatRoomGiftAttachment attachment = (ChatRoomGiftAttachment) msgAttachment;
                        //取等级最低礼物
                        if (attachment.getLevel() < maxLevel) {
                            maxLevel = attachment.getLevel();
                            maxLevelMsg = msg;
                        }
                    }
                }
                if (maxLevelMsg != null) {
                    final ChatRoomMessage finalMaxLevelMsg = maxLevelMsg;
                    // The chosen gift is handled as the interrupting case. The callback removes it
                    // from the batch and dispatches the rest, so that gift is not sent to
                    // inComingMessage a second time.
                    showGiftAnim2(maxLevelMsg, true, new MethodCallBack() {
                        @Override
                        public void callBack() {
                            messages.remove(finalMaxLevelMsg);
                            inComingMessage(messages);
                        }
                    });
                } else {
                    inComingMessage(messages);
                }
            } else {
                inComingMessage(messages);
            }
        }
    };

    /**
     * The branch order matters: attachment types are checked first, then remote-extension
     * subTypes, then plain text. A text message with a recognised subType therefore goes to its
     * hook and is not added to the chat list.
     */
    protected void inComingMessage(List<ChatRoomMessage> messages) {
        for (ChatRoomMessage message : messages) {
            MsgAttachment attachment = message.getAttachment();
            if (attachment instanceof ChatRoomLikeAttacahment) {
                getViewBinding().periscope.addHeart();
                showOrUpdateThumbsNumView(true);
            } else if (attachment instanceof ChatRoomGiftAttachment) {
                // Gift messages are listed immediately and then queued with isCacheLessGift false,
                // so they never interrupt the running animation.
                messageListPanel.onIncomingMessage(Collections.singletonList(message));
                showGiftAnim2(message, false, null);
            } else if (attachment instanceof ChatRoomSomeoneBuyAttachment
                    && MsgDirectionEnum.In == message.getDirect()) {
                userJoinAndLeaveAnimation.showAnimation(message);
            } else if (attachment instanceof ChatRoomLiveFinishAttachment
                    && MsgDirectionEnum.In == message.getDirect()) {
                showLiveGif();
                liveFinish();
                // A live-finish message stops the loop, so any messages after it in the same batch
                // are not handled.
                return;
            } else if (attachment instanceof ChatRoomUserJoinAttachment
                    && MsgDirectionEnum.In == message.getDirect()) {
                // The room creator's join or leave only toggles the anchor UI. Joins and leaves by
                // anyone else update the online count, and a join also plays the entrance
                // animation.
                if (roomInfo.getCreator() != null && roomInfo.getCreator().equals(message.getFromAccount())) {
                    updateUIForAnchorInOut(false);
                } else {
                    userJoinAndLeaveAnimation.showAnimation(message);
                    checkOnLineCount(true);
                }
            } else if (attachment instanceof ChatRoomUserLeaveAttachment
                    && MsgDirectionEnum.In == message.getDirect()) {
                if (roomInfo.getCreator() != null && roomInfo.getCreator().equals(message.getFromAccount())) {
                    updateUIForAnchorInOut(true);
                } else {
                    checkOnLineCount(false);
                }
            }else if (isLiveHotSellShop(message)){
                updateHotSellShop(message.getRemoteExtension());
            }else if (isDynamicEntranceMsg(message)){
                updateDynamicEntrance();
            }else if (isNameListMsg(message)){
                String msgUrl = getNameListMsgUrl(message);
                updateAwardNameList(msgUrl);
            }else if (isLiveLuckyBagCreate(message)){
                updateWhenLiveLuckyBagCreate();
            }else if (isLiveLuckyBagOpen(message)){
                updateWhenLiveLuckyBagOpen();
            } else if (message.getMsgType() == MsgTypeEnum.text) {
                messageListPanel.onIncomingMessage(Collections.singletonList(message));
            }
        }
    }


    /**
     * Builds an AnimTask for a gift message. A null message or a GiftType.UNKNOWN gift runs the
     * callback at once and queues nothing. When isCacheLessGift is true, the message is also added
     * to the chat list here, and the task may replace the running one.
     */
    private void showGiftAnim2(ChatRoomMessage message, boolean isCacheLessGift, final MethodCallBack callBack) {
        if (message == null) {
            if (callBack != null) {
                callBack.callBack();
            }
            return;
        }

        ChatRoomGiftAttachment attachment = (ChatRoomGiftAttachment) message.getAttachment();

        GiftType gift = attachment.getGiftType2();

        if (GiftType.UNKNOWN == gift) {
            if (callBack != null) {
                callBack.callBack();
            }
            return;
        }

        final AnimTask animTask = new AnimTask();
        // Array wrapper so that the anonymous CallBack can see whether the caller's callback has
        // already run. The non-interrupting branch sets it, so finishAnim does not invoke the
        // callback a second time.
        final boolean[] callBackDone = {false};
        /**
         * 设置优先级
         */
        if (1 == gift.getLevel()) {
            animTask.setPriority(Priority.HIGH);
        } else if (2 == gift.getLevel()) {
            animTask.setPriority(Priority.DEFAULT);
        } else if (3 == gift.getLevel()) {
            animTask.setPriority(Priority.LOW);
        }
        animTask.setTime(gift.getAnimTime());
        String giftPrefix = gift.getDrawablePrefix();
        int giftNum = gift.getDrawableNum();
        int duration = 100;
        CustomerFrameAnimation anim = new CustomerFrameAnimation();
        anim.setOneShot(true);
        // Frames are looked up by name as prefix plus a 1-based index, each shown for 100 ms, with
        // R.drawable.one appended last. Example: a count of 3 gives frames prefix1, prefix2,
        // prefix3 and then one, which is four frames or 400 ms.
        for (int index = 0; index < giftNum; index++) {
            anim.addFrame(getCustResource(giftPrefix + (index + 1)), duration);
        }
        anim.addFrame(getResources().getDrawable(R.drawable.one), duration);
        animTask.setAnimation(anim);

        animTask.setCallBack(new CallBack() {
            @Override
            public void startAnim() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (giftImg != null) {
                            giftImg.setImageDrawable(animTask.getAnimation());
                            giftImg.setVisibility(View.VISIBLE);
                        }
                         if (giftAnimation != null) {
                            giftAnimation.showGiftAnimation(message, getAnchorName());
                        }
                    }
                });
                // The queue stays stopped while this animation plays; finishAnim restarts it,
                // which lets the next task run.
                taskQueue.stop();
            }

            @Override
            public void finishAnim() {
                if (callBack != null && !callBackDone[0]) {
                    callBack.callBack();
                }
                taskQueue.start();
            }
        });
        // Interrupts only when the message came through the priority path and a running task has a
        // smaller priority ordinal than the new one. The running task is stopped, its drawable is
        // hidden, and it is removed. The new task is then queued and the queue restarted, and the
        // caller's callback waits for finishAnim.
        ITask current = taskQueue.getCurrentTask();
        /**
         * 如果存在正在执行的动画 判断自身动画的优先级
         * 若优先级更高，则中断当前动画
         */
        if (isCacheLessGift &&
                current != null &&
                current.isRunning() &&
                current.getPriority().ordinal() < animTask.getPriority().ordinal()) {
            messageListPanel.onIncomingMessage(Collections.singletonList(message));
            current.stop();

            stopCurrentGiftAnim();

            taskQueue.stop();
            try {
                taskQueue.removeTask(current);
            } catch (Exception e) {
                e.printStackTrace();
            }
            taskQueue.add(animTask);
            taskQueue.start();

        } else {
            if (isCacheLessGift) {
                messageListPanel.onIncomingMessage(Collections.singletonList(message));
            }
            // Non-interrupting path: the task is just appended and the callback runs right away,
            // so the rest of the batch is dispatched without waiting for this animation.
            callBackDone[0] = true;
            taskQueue.add(animTask);
            if (callBack != null) {
                callBack.callBack();
            }
        }
    }

    /**
     * 停止正在执行的礼物动画
     */
    private void stopCurrentGiftAnim() {
        // Reads the private mDrawable field from the direct superclass of giftImg's class by
        // reflection, so the field lookup depends on that class hierarchy. If the lookup fails,
        // the exception is printed and nothing is hidden.
        if (giftImg == null) {
            return;
        }
        giftImg.clearAnimation();
        Class giftClass = giftImg.getClass();
        Class superGiftClass = giftClass.getSuperclass();
        Field[] declaredFields = superGiftClass.getDeclaredFields();
        for (int ii = 0, len = declaredFields.length; ii < len; ii++) {
            Log.i("test", "name==" + declaredFields[ii].getName());
        }
        Field field = null;
        try {
            field = superGiftClass.getDeclaredField("mDrawable");//类的字段 field
            field.setAccessible(true);
            try {
                Object object = field.get(giftImg);
                if (object == null) {
                    return;
                }
                if (object != null && object instanceof AnimationDrawable) {
                    ((AnimationDrawable) object).stop();
                    int numberOfFrames = ((AnimationDrawable) object).getNumberOfFrames();
                    for (int index = 0; index < numberOfFrames; index++) {
                        // mutate gives this frame its own drawable state, so setting alpha 0 and
                        // hiding it does not change other drawables loaded from the same resource.
                        Drawable frame = ((AnimationDrawable) object).getFrame(index).mutate();
                        frame.setAlpha(0);
                        frame.setVisible(false, false);
                    }
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    private boolean isLiveLuckyBagCreate(ChatRoomMessage message){
        Map<String, Object> extension = message.getRemoteExtension();
        // Matches only when subType is stored as the string "305"; a numeric value would not be
        // equal. The other subType checks below follow the same rule with their own codes.
        if (extension!=null&&String.valueOf(305).equals(extension.get("subType"))) {
            return true;
        }
        return false;
    }
    private boolean isLiveLuckyBagOpen(ChatRoomMessage message){
        Map<String, Object> extension = message.getRemoteExtension();
        if (extension!=null&&String.valueOf(306).equals(extension.get("subType"))) {
            return true;
        }
        return false;
    }

    public void setClearScr(boolean clearScr) {
        this.clearScr = clearScr;
    }

    protected boolean isClearScr() {
        return clearScr;
    }

    /**
     * Returns the extension's "url" entry as a string, or null when there is no extension or no
     * url.
     */
    private String getNameListMsgUrl(ChatRoomMessage message){
        String url = null;
        Map<String, Object> extension = message.getRemoteExtension();
        if (extension!=null) {
            Object urlObj = message.getRemoteExtension().get("url");
           if (urlObj!=null){
               url = urlObj.toString();
           }
        }
        return url;
    }
    /**
     * Either code "301" or "302" routes the message to updateHotSellShop with the full remote
     * extension.
     */
    private boolean isLiveHotSellShop(ChatRoomMessage message){
        Map<String, Object> extension = message.getRemoteExtension();
        if (extension!=null&&
                (String.valueOf(301).equals(extension.get("subType"))||
                        String.valueOf(302).equals(extension.get("subType")))) {
           return true;
        }
        return false;
    }

    private boolean isDynamicEntranceMsg(ChatRoomMessage message){
        Map<String, Object> extension = message.getRemoteExtension();
        if (extension!=null&&String.valueOf(307).equals(extension.get("subType"))) {
            return true;
        }
        return false;
    }
    private boolean isNameListMsg(ChatRoomMessage message){
        Map<String, Object> extension = message.getRemoteExtension();
        if (extension!=null&&String.valueOf(304).equals(extension.get("subType"))) {
            return true;
        }
        return false;
    }

    /**
     * Resolves a drawable by resource name in the app package. If no drawable has that name,
     * getIdentifier returns 0 and getDrawable throws Resources.NotFoundException.
     */
    public Drawable getCustResource(String name) {
        int resID = getResources().getIdentifier(name,
                "drawable", getBaseContext().getPackageName());
        return getResources().getDrawable(resID);
    }


    /**
     * Continuation that showGiftAnim2 runs once a gift has been handled, used to go on dispatching
     * the rest of a batch.
     */
    public interface MethodCallBack {
        void callBack();
    }

    // 聊天室在线状态
    Observer<ChatRoomStatusChangeData> chatRoomOnlineStatusObserver = data -> {
        if (data.status == StatusCode.CONNECTING) {
            DialogMaker.updateLoadingMessage("连接中...");
        } else if (data.status == StatusCode.UNLOGIN) {
            onOnlineStatusChanged(false);
        } else if (data.status == StatusCode.LOGINING) {

        } else if (data.status == StatusCode.LOGINED) {
            onOnlineStatusChanged(true);
        } else if (data.status == StatusCode.NET_BROKEN) {
            onOnlineStatusChanged(false);
            Toast.makeText(LivePlayerBaseActivity.this, R.string.net_broken, Toast.LENGTH_SHORT).show();
        }

        LogUtil.i(TAG, "chat room online status:" + data.status.name());
    };

    // 用户登录状态
    Observer<StatusCode> loginStatusObserver = code -> {
        LogUtil.i(TAG, "user login status:" + StatusCode.typeOfValue(code.getValue()).name());
        // When the SDK will not log in again by itself, the room cache is cleared and the activity
        // finishes.
        if (code.wontAutoLogin()) {
            clearChatRoom();
        }
    };

    protected void onOnlineStatusChanged(boolean isOnline) {
        if (isOnline) {
            onConnected();
        } else {
            onDisconnected();
        }
    }

    /**
     * Receives true when a non-anchor user joins and false when one leaves.
     */
    abstract void checkOnLineCount(boolean isIncrease);
    /**
     * 断开连接 UI 展示
     */
    protected abstract void onDisconnected();

    /**
    * 连接 UI 展示
    * */
    protected abstract void onConnected();
    /**
     * 初始化控件
     */
    protected void findViews() {
        findUserJoinLeaveLayout();
        findGiftLayout();
    }

    /**
     * 查找用户 进入 离开控件
     */
    private void findUserJoinLeaveLayout() {
        userJoinAndLeaveAnimation = new UserJoinAndLeaveAnimation(getViewBinding().layoutUserJoinLeave.getRoot());
    }

    /**
     * 查找礼物直播的控件
     */
    protected void findGiftLayout() {
        giftAnimation = new GiftAnimation(getViewBinding().giftAnimationView.getRoot());
        giftImg = findView(R.id.gift_img);
    }


    /**
     * 初始化 从布局 查 View的方案，如果是xml写的view就直接find id即可
     * 如果是代码写的view可以直接在此类中重写
     */
    protected void findInputViews() {
        // Needs roomId and roomInfo, so it runs only after a successful room entry. Calling it
        // again reuses the existing list panel and reloads the input panel with a fresh Container
        // instead of creating new ones.
        final Container container = new Container(this, roomId, SessionTypeEnum.ChatRoom, this,
                roomInfo, provideLiveModuleProxy());
        View root = findViewById(getRootViewId());
        // Tapping the live layout hides the emoji layout, the soft keyboard and the input panel.
        getViewBinding().liveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputPanel.hideEmojiLayout();
                inputPanel.hideInputMethod();
                if (inputPanel != null) {
                    inputPanel.hideInputPanel();
                }
            }
        });
        if (messageListPanel == null) {
            messageListPanel = new CustChatRoomMsgListPanel(container, root);
        }
        messageListPanel.setChatRoomInfo(roomInfo);
        messageListPanel.setScrollCallBack(new CustChatRoomMsgListPanel.ScrollCallBack() {
            @Override
            public void scrollBottom() {
                getViewBinding().tvUnReadNum.setVisibility(View.GONE);
                getViewBinding().tvUnReadNum.setText(null);
                unReadNum = 0;
            }

            @Override
            public void scrollTop() {
            }
        });
        // Tapping the unread badge jumps to the newest message and clears the counter the same way
        // scrollBottom does.
        getViewBinding().tvUnReadNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageListPanel.scrollToBottom();
                messageListPanel.setScrollBottom(true);
                getViewBinding().tvUnReadNum.setVisibility(View.GONE);
                getViewBinding().tvUnReadNum.setText(null);
                unReadNum = 0;
            }
        });
        InputConfig config = new InputConfig();
        config.isTextAudioSwitchShow = false;
        config.isMoreFunctionShow = false;
        config.isEmojiButtonShow = true;
        if (inputPanel == null) {
            inputPanel = new InputPanel(container, root, getActionList(), config);
            inputPanel.setEmojisetDarkMode();
        } else {
            inputPanel.reload(container, config);
        }
        final EditText editText = findView(R.id.editTextMessage);
        this.messageEditText = editText;
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEND);
        // The IME Send action passes the trimmed text to the input panel. Returning false leaves
        // the event to the default editor handling as well.
        editText.setSingleLine(true);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    inputPanel.onTextMessageSendButtonPressed(editText.getText().toString().trim());
                }
                return false;
            }
        });
        getViewBinding().liveVideoControlLayout.linSendNews.setVisibility(View.VISIBLE);
        getViewBinding().liveVideoControlLayout.linSendNews.setOnClickListener(baseClickListener);
        // The panel starts collapsed; the send-news button opens it through startInputActivity.
        inputPanel.collapse(true);//隐藏收起
    }

    View.OnClickListener baseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.lin_send_news:
                    startInputActivity(null);
                    break;
                default:
                    break;
            }
        }
    };

    protected void enterChatRoom(String roomId) {
        if (isDestroyed) {
            return;
        }

        // roomId is stored before the null check, so a null argument also clears the stored id.
        this.roomId = roomId;

        if (roomId == null) {
            return;
        }

        EnterChatRoomData data = new EnterChatRoomData(roomId);
        enterRequest = NIMClient.getService(ChatRoomService.class).enterChatRoom(data);
        enterRequest.setCallback(new RequestCallback<EnterChatRoomResultData>() {
            @Override
            public void onSuccess(EnterChatRoomResultData result) {
                // Ignores a response that arrives after onDestroy.
                if (isDestroyed) {
                    return;
                }
                LogUtil.i(TAG, "enter chat room  success");
                roomInfo = result.getRoomInfo();
                if (roomInfo == null) {
                    Toast.makeText(LivePlayerBaseActivity.this, "获取聊天室信息异常", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }

                // 成功
                ChatRoomMember member = result.getMember();
                member.setRoomId(roomInfo.getRoomId());
                ChatRoomMemberCache.getInstance().saveSelfMember(member);
                fetchOnlineCount();
                enterChatRoomSuccess();
                findInputViews();
            }

            @Override
            public void onFailed(int code) {
                // A failed entry or an exception is only logged; the activity stays open with no
                // room info, so incoming batches keep being dropped.
                LogUtil.i(TAG, "聊天室登录失败-code:" + code);
            }

            @Override
            public void onException(Throwable exception) {
                exception.printStackTrace();
            }
        });
    }

    abstract void enterChatRoomSuccess();

    /**
     * Empty by default; called once after each successful room entry so that subclasses can load
     * the online count.
     */
    protected void fetchOnlineCount() {

    }

    protected void clearChatRoom() {
        ChatRoomMemberCache.getInstance().clearRoomCache(roomId);
        finish();
    }

    @Override
    public boolean sendMessage(final IMMessage message) {
        ChatRoomMessage chatRoomMessage = (ChatRoomMessage) message;
        // When the sender's cached member type is known, it is written under "type" in a new map
        // that replaces the message's remote extension. Otherwise the message is sent unchanged.
        Map<String, Object> ext = new HashMap<>();
        ChatRoomMember member = ChatRoomMemberCache.getInstance().getChatRoomMember(roomId, IMCache.getAccount());
        if (member != null) {
            if (member.getMemberType() != null) {
                ext.put("type", member.getMemberType().getValue());
                chatRoomMessage.setRemoteExtension(ext);
            }
        }
        NIMClient.getService(ChatRoomService.class).sendMessage(chatRoomMessage, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                onMessageSendSuc((ChatRoomMessage) message);
                messageListPanel.onMsgSend((ChatRoomMessage) message);
            }

            @Override
            public void onFailed(int code) {
                message.setStatus(MsgStatusEnum.fail);
                messageListPanel.onMsgSend((ChatRoomMessage) message);
            }

            @Override
            public void onException(Throwable exception) {
                Toast.makeText(IMCache.getContext(), "消息发送失败！", Toast.LENGTH_SHORT).show();
            }
        });
        // Returns true as soon as the send is started. The result arrives later: success calls
        // onMessageSendSuc and then updates the list, failure marks the message as failed and
        // updates the list, and an exception only shows a toast.
        return true;
    }

    /**
     * 界面上发送消息成功，供子类覆盖
     *
     * @param msg 消息反馈
     */
    protected abstract void onMessageSendSuc(ChatRoomMessage msg);


    @Override
    public void onInputPanelExpand() {
    }

    @Override
    public void shouldCollapseInputPanel() {
        // Shows controlContainer again when the panel collapses.
        inputPanel.collapse(false);
        getViewBinding().controlContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isLongClickEnabled() {
        return false;
    }

    protected abstract LiveModuleProxy provideLiveModuleProxy();

    protected List<BaseAction> getActionList() {
        return new ArrayList<>();
    }

    protected abstract int getRootViewId();

    protected abstract String getAnchorName();

    protected abstract void showOrHideHotSellShop(LiveHotSellShopModel message);

    protected abstract void updateUIForAnchorInOut(boolean isLeave); //显示主播离开界面

    protected abstract void updateHotSellShop(Map<String, Object> remoteExtension); //更新热卖店铺信息

    protected abstract void updateDynamicEntrance(); //更新动态互动入口

    protected abstract void liveFinish();

    protected abstract void updateAwardNameList(String url); //更新中奖名单

    protected abstract void showOrUpdateThumbsNumView(boolean isIncrease); //显示或更新点赞总量

    protected abstract void showLiveGif();

    protected abstract void updateWhenLiveLuckyBagCreate();

    protected abstract void updateWhenLiveLuckyBagOpen();

    @Override
    protected void showKeyboardDelayed(View view) {
        super.showKeyboardDelayed(view);
    }

    /**
     * Opens the text input with the emoji layout hidden. When content is given, it fills the field
     * and puts the cursor at the end, then the keyboard is shown after a delay.
     */
    private void startInputActivity(String content) {
        inputPanel.showInputPanel();
        inputPanel.hideEmojiLayout();
        if (content != null) {
            this.messageEditText.setText(content);
            this.messageEditText.setSelection(content.length());
        }
        showKeyboardDelayed(this.messageEditText);

    }

    public void startInputActivityWithDefault(String content) {
        startInputActivity(content);      //设置聊天框默认文本
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }

        switch (requestCode) {
            //点击输入面板返回
            case 20:
                // For request code 20, the returned text is put into the field with emoji
                // recognised and the cursor at the end, and the panel is hidden. Mode 1 reopens it
                // with the emoji layout toggled, mode 2 toggles the action panel, and any other
                // mode leaves it hidden.
                String content = data.getStringExtra("EXTRA_TEXT");
                MoonUtil.identifyFaceExpression(this, this.messageEditText, content, 0);
                this.messageEditText.setSelection(content.length());

                inputPanel.hideInputPanel();

                int mode = data.getIntExtra("EXTRA_MODE", 0);
                if (mode == 1) {
                    inputPanel.showInputPanel();
                    inputPanel.toggleEmojiLayout();
                } else if (mode == 2) {
                    inputPanel.toggleActionPanelLayout();
                }
                break;
        }

    }

    public boolean isInputPanelShowing() {
        return inputPanel.isInputPanelVisible();
    }

    public void hideInputPanel() {
        inputPanel.hideInputPanel();
    }

    /**
     * Cancels the given timer and discards its scheduled tasks. A null timer is ignored, and
     * cancelling the same timer again has no effect.
     */
    protected void stopTimer(Timer mTimer) {
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
