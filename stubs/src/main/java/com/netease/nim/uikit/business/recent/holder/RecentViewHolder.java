// Stand-in for the NIM UIKit's RecentViewHolder: one conversation of the recent contact list, in a
// row built in code: avatar, title, digest (getContent, supplied by the subclass), time and unread
// count.
package com.netease.nim.uikit.business.recent.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.adapter.RecentContactAdapter;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class RecentViewHolder extends RecyclerViewHolder<BaseQuickAdapter, RecentContact> {
    private HeadImageView avatar;
    private TextView nameLabel;
    private TextView contentLabel;
    private TextView timeLabel;
    private TextView unreadLabel;

    public RecentViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    protected abstract String getContent(RecentContact recent);

    protected RecentContactsCallback getCallback() {
        return getAdapter() instanceof RecentContactAdapter ? ((RecentContactAdapter) getAdapter()).getCallback() : null;
    }

    @Override
    public View createView(ViewGroup parent) {
        Context context = parent.getContext();
        int padding = ScreenUtil.dip2px(12);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        avatar = new HeadImageView(context);
        int size = ScreenUtil.dip2px(44);
        row.addView(avatar, new LinearLayout.LayoutParams(size, size));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams textsParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        textsParams.setMargins(padding, 0, padding, 0);
        row.addView(texts, textsParams);
        nameLabel = new TextView(context);
        nameLabel.setTextColor(Color.BLACK);
        nameLabel.setSingleLine();
        texts.addView(nameLabel);
        contentLabel = new TextView(context);
        contentLabel.setTextColor(Color.GRAY);
        contentLabel.setSingleLine();
        contentLabel.setEllipsize(TextUtils.TruncateAt.END);
        texts.addView(contentLabel);

        LinearLayout side = new LinearLayout(context);
        side.setOrientation(LinearLayout.VERTICAL);
        side.setGravity(Gravity.END);
        row.addView(side);
        timeLabel = new TextView(context);
        timeLabel.setTextColor(Color.GRAY);
        timeLabel.setTextSize(12);
        side.addView(timeLabel);
        unreadLabel = new TextView(context);
        unreadLabel.setTextColor(Color.WHITE);
        unreadLabel.setBackgroundColor(Color.RED);
        unreadLabel.setTextSize(12);
        side.addView(unreadLabel);
        return row;
    }

    @Override
    public void convert(BaseViewHolder holder, RecentContact recent, int position) {
        nameLabel.setText(UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType()));
        contentLabel.setText(getContent(recent));
        // This stub always shows the time as month-day hour:minute; the UIKit shows it relative to
        // today, as chat lists do.
        timeLabel.setText(recent.getTime() > 0 ? new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(recent.getTime())) : "");
        int unread = recent.getUnreadCount();
        unreadLabel.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        unreadLabel.setText(unread > 99 ? "99+" : String.valueOf(unread));
        if (recent.getSessionType() == SessionTypeEnum.P2P) {
            UserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(recent.getContactId());
            avatar.loadAvatar(info == null ? null : info.getAvatar());
        } else {
            // This stub gives team conversations the default avatar; the UIKit loads the team's
            // icon.
            avatar.loadAvatar(null);
        }
    }
}
