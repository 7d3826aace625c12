/*
 * Builds the preview line for a team conversation in the recent-contacts list. It starts from the
 * base class's description of the last message. It adds the sender's team display name when
 * another member sent a message that is not a notification. For those messages it also handles the
 * @-mention marker through TeamMemberAitHelper.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.TeamMemberAitHelper;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * 讨论组最近联系人列表项展示
 */

public class TeamRecentViewHolder extends CommonRecentViewHolder {

    public TeamRecentViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    protected String getContent(RecentContact recent) {
        String content = descOfMsg(recent);

        String fromAccount = recent.getFromAccount();
        // Own messages, a missing sender and notification attachments keep the bare description,
        // so "Alice: hello" appears only when Alice is another member.
        if (!TextUtils.isEmpty(fromAccount) && !fromAccount.equals(NimUIKit.getAccount()) && !(recent.getAttachment() instanceof NotificationAttachment)) {
            String name = getTeamUserDisplayName(recent.getContactId(), fromAccount);
            content = name + ": " + content;
            if (TeamMemberAitHelper.hasAitExtension(recent)) {
                // A fully read conversation drops its mention marker; an unread one shows the
                // alert form of the text instead.
                if (recent.getUnreadCount() == 0) {
                    TeamMemberAitHelper.clearRecentContactAited(recent);
                } else {
                    content = TeamMemberAitHelper.getAitAlertString(content);
                }
            }
        }

        return content;
    }

    /**
     * Resolves the name shown for this account within the given team; it is protected so a
     * subclass can change the lookup.
     */
    protected String getTeamUserDisplayName(String tid, String userId) {
        return TeamHelper.getTeamMemberDisplayName(tid, userId);
    }


}
