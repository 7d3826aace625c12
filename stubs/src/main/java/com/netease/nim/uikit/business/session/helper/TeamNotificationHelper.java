// Stand-in for the NIM UIKit's TeamNotificationHelper: the digest of a team notification message.
// The SDK stand-in's notifications carry no detail, so the digest names only who made it.
package com.netease.nim.uikit.business.session.helper;

import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;

public class TeamNotificationHelper {

    public static String getTeamNotificationText(String tid, String fromAccount, NotificationAttachment attachment) {
        return TeamHelper.getTeamMemberDisplayName(tid, fromAccount) + "：[群通知]";
    }
}
