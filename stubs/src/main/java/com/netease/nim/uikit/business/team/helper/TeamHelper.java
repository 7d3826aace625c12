// Stand-in for the NIM UIKit's TeamHelper: how a team member is named in the team (the member's
// name, else the account).
package com.netease.nim.uikit.business.team.helper;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class TeamHelper {

    public static String getTeamMemberDisplayName(String tid, String account) {
        return UserInfoHelper.getUserTitleName(account, SessionTypeEnum.P2P);
    }
}
