// Stand-in for the NetEase NIM SDK's TeamService: the notification mode of each team.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import java.util.HashMap;
import java.util.Map;

public class TeamService {
    private final Map<String, TeamMessageNotifyTypeEnum> notifyTypes = new HashMap<>();

    public synchronized InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
        notifyTypes.put(teamId, notifyType);
        return InvocationFuture.of(null);
    }

    public synchronized TeamMessageNotifyTypeEnum getNotifyType(String teamId) {
        TeamMessageNotifyTypeEnum type = notifyTypes.get(teamId);
        return type == null ? TeamMessageNotifyTypeEnum.All : type;
    }
}
