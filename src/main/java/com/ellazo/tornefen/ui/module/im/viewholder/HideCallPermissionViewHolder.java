/*
 * Draws the first consent request of the hidden-number flow as an incoming card with no bubble or
 * receipt. Binding copies "KEY_STATUS" from the remote extension into the attachment, and that one
 * value drives the text and both buttons: 1 means granted, -1 refused, and anything else pending.
 * The left button posts HideCallPermissionEvent.Refused and the right posts
 * HideCallPermissionEvent.Granted on the default EventBus, each with the session id.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.model.event.HideCallPermissionEvent;
import com.ellazo.tornefen.ui.module.im.extension.HideCallPermissionAttachment;
import com.ellazo.tornefen.utils.PhoneCompat;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 隐藏号码 - 授权入口
 */
public class HideCallPermissionViewHolder extends FrameMsgViewHolderBase {

    private TextView mTvContent;
    private ConstraintLayout mClOperation;
    private TextView mTvOperationLeft;
    private TextView mTvOperationRight;

    public HideCallPermissionViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mTvContent = findViewById(R.id.tv_content);
        mClOperation = findViewById(R.id.cl_operation);
        mTvOperationLeft = findViewById(R.id.tv_operation_left);
        mTvOperationRight = findViewById(R.id.tv_operation_right);
    }

    @Override
    public void setHeadImageView() {
        // As on the location card, the direction is forced to In on the message before the base
        // call so the left avatar is used, then that avatar is reloaded for the session id's user.
        message.setDirect(MsgDirectionEnum.In);
        super.setHeadImageView();
        UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(message.getSessionId());
        if (userInfo != null) {
            avatarLeft.loadAvatar(userInfo.getAvatar());
        }
    }

    @Override
    protected void bindContentView() {

        HideCallPermissionAttachment attachment = (HideCallPermissionAttachment) message.getAttachment();
        if (message.getRemoteExtension() != null) {
            // String and Integer values are both accepted, so "-1" gives -1; a non-numeric String
            // throws, and other types keep the attachment's status.
            Object status = message.getRemoteExtension().get("KEY_STATUS");
            if (status instanceof String) {
                attachment.setStatus(Integer.parseInt((String) status));
            }
            if (status instanceof Integer) {
                attachment.setStatus((Integer) status);
            }
        }
        // Granted cards show the follow-up wording, while pending and refused ones keep the
        // request wording.
        if (attachment.getStatus() == 1) {
            mTvContent.setText("我将于您同意申请后7天内通过隐私号与您联系，为您提供购房/租房咨询服务。安家GO采用号码隐私保护，您的真实号码不会泄露");
        } else {
            mTvContent.setText("您好！我想通过隐私号与您联系，方便为您提供准确的购房/租房咨询服务。安家GO采用号码隐私保护，您的真实号码不会泄露");
        }
        // For status 0, both buttons are visible with backgrounds and listeners. For -1, the left
        // becomes a plain refused label with no background or listener and the right is hidden.
        // For 1, the left is hidden and the right becomes a plain agreed label with no listener.
        mTvOperationLeft.setVisibility((attachment.getStatus() == 1 ? View.GONE : View.VISIBLE));
        mTvOperationLeft.setBackgroundResource((attachment.getStatus() == -1 ? 0 : R.drawable.shape_1a7a8190_bg_3dp_radius));
        mTvOperationLeft.setText((attachment.getStatus() == -1 ? "已拒绝" : "仅在线IM沟通"));


        mTvOperationLeft.setOnClickListener(attachment.getStatus() == -1 ? null : v -> {
            // Taps that the fast-click check flags, using the 1000 argument, are dropped so one
            // press posts one event.
            if (PhoneCompat.isFastDoubleClick(1000)) {
                return;
            }
            HideCallPermissionEvent.Refused refused = new HideCallPermissionEvent.Refused();
            refused.sessionId = message.getSessionId();
            EventBus.getDefault().post(refused);
        });


        mTvOperationRight.setVisibility((attachment.getStatus() == -1 ? View.GONE : View.VISIBLE));
        mTvOperationRight.setBackgroundResource((attachment.getStatus() == 1 ? 0 : R.drawable.shape_1a09ada7_bg_3dp_radius));
        mTvOperationRight.setText((attachment.getStatus() == 1 ? "已同意" : "授权同意"));
        mTvOperationRight.setOnClickListener(attachment.getStatus() == 1 ? null : v -> {
            if (PhoneCompat.isFastDoubleClick(1000)) {
                return;
            }
            HideCallPermissionEvent.Granted granted = new HideCallPermissionEvent.Granted();
            granted.sessionId = message.getSessionId();
            EventBus.getDefault().post(granted);
        });
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_hide_call_permission;
    }
}
