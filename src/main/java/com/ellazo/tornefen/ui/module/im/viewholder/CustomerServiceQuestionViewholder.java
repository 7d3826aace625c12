/*
 * Renders a customer-service question attachment as a title above a list of questions.
 * bindContentView parses the attachment's JSON into CustomerQuestionModel, shows the title with
 * its escaped line breaks made real, and subscribes to the subject of a new
 * CustomerQuestionAdapter. Picking a question stores its subject as a local text message through
 * the NIM message service, then, once that save succeeds, stores its content as an incoming
 * message from the session's account. Unlike the auto-reply holder, it does not widen the message
 * body.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.model.entity.CustomerQuestionModel;
import com.ellazo.tornefen.ui.module.im.adapter.CustomerQuestionAdapter;
import com.ellazo.tornefen.ui.module.im.extension.CustomerServiceQuestionAttachment;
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

public class CustomerServiceQuestionViewholder extends MsgViewHolderBase {
    private RecyclerView mRecyclerView;
    private TextView mTextView;

    public CustomerServiceQuestionViewholder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mRecyclerView = findViewById(R.id.recycle_view);
        mTextView = findViewById(R.id.tv_title);
        // The layout manager is set once when the view is inflated; each bind replaces only the
        // adapter.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected void bindContentView() {
        CustomerServiceQuestionAttachment attachment = (CustomerServiceQuestionAttachment) message.getAttachment();
        String data = attachment.getData();
        mTextView.setText("");
        mRecyclerView.setAdapter(null);

        if (TextUtils.isEmpty(data)) return;
        // A non-empty string that is not valid JSON makes Gson throw, so this line is only passed
        // with parseable data.
        CustomerQuestionModel customerQuestionModel = new Gson().fromJson(data, CustomerQuestionModel.class);
        // If there is no data, the model is null, or the list is empty, the method returns with
        // the title and list cleared.
        if (customerQuestionModel == null || customerQuestionModel.getList() == null || customerQuestionModel.getList().size() == 0)
            return;
        CustomerQuestionAdapter customerQuestionAdapter = new CustomerQuestionAdapter(customerQuestionModel.getList());
        // A stored backslash-n pair becomes a real line break, so the title text Q\nA is shown on
        // two lines; a null or empty title shows as blank.
        mTextView.setText(TextUtils.isEmpty(customerQuestionModel.getTitle()) ? "" : customerQuestionModel.getTitle().replace("\\n","\n"));
        mRecyclerView.setAdapter(customerQuestionAdapter);

        // The subscription belongs to the adapter made in this bind, so a pick always refers to
        // this message and its session.
        customerQuestionAdapter.getSubject().subscribe(bean -> {
            if (bean == null) return;

            // Questions with an empty subject save nothing, and their content is not saved either.
            if(!TextUtils.isEmpty(bean.getNlgSubject())){
                IMMessage textMessage = MessageBuilder.createTextMessage(message.getSessionId(), message.getSessionType(), bean.getNlgSubject());
                CustomMessageConfig customMessageConfig = new CustomMessageConfig();
                // Unread counting and push are turned off for both local messages, so storing them
                // adds no badge and no notification.
                customMessageConfig.enableUnreadCount = false;
                customMessageConfig.enablePush = false;
                textMessage.setConfig(customMessageConfig);
                // Success is set by hand because the message is only written to local storage and
                // never passes through a send.
                textMessage.setStatus(MsgStatusEnum.success);
                // Passing true makes the service notify observers, so the new message appears in
                // the open conversation right away.
                NIMClient.getService(MsgService.class).saveMessageToLocal(textMessage, true).setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        // The content is saved from inside onSuccess so that it always comes after
                        // the subject; when the first save fails, the content is never stored.
                        if(!TextUtils.isEmpty(bean.getNlgContent())){
                            IMMessage textMessage = MessageBuilder.createTextMessage(message.getSessionId(), message.getSessionType(), bean.getNlgContent());
                            // The session id as sender and the In direction make the content
                            // appear as a reply from the other party.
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
        // The layout is shared with CustomerAutoReplyViewholder, so both look up the same
        // recycle_view and tv_title ids.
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
