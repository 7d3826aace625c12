/*
 * Renders an auto-reply attachment as a titled list of suggested questions inside the chat.
 * bindContentView parses the attachment's JSON with Gson into CustomerAutoReplyModel, gives
 * answerList to a new CustomerAutoReplyAdapter and subscribes to that adapter's subject. When a
 * question is picked, its title is stored through the NIM message service as a local text message,
 * and only after that save succeeds is the answer stored as an incoming message from the session's
 * account. The item is drawn as a middle row with no bubble and no avatar.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.model.entity.CustomerAutoReplyModel;
import com.ellazo.tornefen.ui.module.im.adapter.CustomerAutoReplyAdapter;
import com.ellazo.tornefen.ui.module.im.extension.CustomerAutoReplyAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class CustomerAutoReplyViewholder extends MsgViewHolderBase {
    private RecyclerView mRecyclerView;
    private TextView mTextView;

    public CustomerAutoReplyViewholder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mRecyclerView = findViewById(R.id.recycle_view);
        mTextView = findViewById(R.id.tv_title);
        // The vertical layout manager is set once per inflated view, so each bind only needs to
        // swap adapters.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected void bindContentView() {
        CustomerAutoReplyAttachment attachment = (CustomerAutoReplyAttachment) message.getAttachment();
        String data = attachment.getData();

        // If there is no data, the model is null, or answerList is empty, the method returns
        // after clearing the title and entries left from a previous bind.
        mTextView.setText("");
        mRecyclerView.setAdapter(null);
        if (TextUtils.isEmpty(data)) return;
        // Malformed JSON makes Gson throw rather than return null, so only well-formed data
        // reaches the checks below.
        CustomerAutoReplyModel autoReplyModel = new Gson().fromJson(data, CustomerAutoReplyModel.class);
        if (autoReplyModel == null || autoReplyModel.answerList == null || autoReplyModel.answerList.size() == 0)
            return;
        // A new adapter is built on every bind, so a reused holder never keeps the entries of the
        // message it showed before.
        CustomerAutoReplyAdapter autoReplyAdapter = new CustomerAutoReplyAdapter(autoReplyModel.answerList);
        mTextView.setText("猜你想问");
        mRecyclerView.setAdapter(autoReplyAdapter);
        // The content container and the message body are both widened to the full row width so the
        // question list is not squeezed to its content size; requestLayout makes the new body
        // width take effect.
        contentContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        view.findViewById(R.id.message_item_body).getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        view.findViewById(R.id.message_item_body).requestLayout();

        // Each bind subscribes to the subject of the adapter it just created, so a selection
        // always refers to this message's session.
        autoReplyAdapter.getSubject().subscribe(ques -> {
            if (ques == null) return;

            // The title goes first; the answer is stored as an incoming message once the title is saved
            if(!TextUtils.isEmpty(ques.answerTitle)){
                // The title message gets no sender or direction here, unlike the answer below, so
                // it is stored with the builder's own values.
                IMMessage textMessage = MessageBuilder.createTextMessage(message.getSessionId(), message.getSessionType(), ques.answerTitle);
                CustomMessageConfig customMessageConfig = new CustomMessageConfig();
                // Both saved messages turn off the unread count and push, so storing them locally
                // neither raises a badge nor sends a notification.
                customMessageConfig.enableUnreadCount = false;
                customMessageConfig.enablePush = false;
                textMessage.setConfig(customMessageConfig);
                // The status is set to success because the message is only written locally and
                // never goes through a send that would set it.
                textMessage.setStatus(MsgStatusEnum.success);
                // The second argument asks the service to notify observers, so the saved message
                // shows up in the open chat.
                NIMClient.getService(MsgService.class).saveMessageToLocal(textMessage, true).setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        // The answer is saved only inside onSuccess, which keeps it after the
                        // question; if the title save fails, the answer is not stored at all.
                        if(!TextUtils.isEmpty(ques.answerContent)){
                            IMMessage textMessage = MessageBuilder.createTextMessage(message.getSessionId(), message.getSessionType(), ques.answerContent);
                            // Setting the sender to the session id and the direction to In makes
                            // the answer appear as if the other side of the chat had sent it.
                            textMessage.setFromAccount(message.getSessionId());
                            textMessage.setDirect(MsgDirectionEnum.In);
                            CustomMessageConfig customMessageConfig = new CustomMessageConfig();
                            customMessageConfig.enableUnreadCount = false;
                            customMessageConfig.enablePush = false;
                            textMessage.setConfig(customMessageConfig);
                            textMessage.setStatus(MsgStatusEnum.success);
                            NIMClient.getService(MsgService.class).saveMessageToLocal(textMessage, true);
                        }
                    }

                    @Override
                    public void onFailed(int code) {

                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                });
            }
        });
    }

    @Override
    protected int getContentResId() {
        // This layout is also the one that CustomerServiceQuestionViewholder uses, so both lists
        // share the same view ids.
        return R.layout.customer_servive_question;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }
}
