// Stand-in for the NetEase NIM SDK's TeamService: the in-process IM server (NimServer) holds no
// teams, so a query finds none; the notification mode of each team is kept.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.HashMap;
import java.util.Map;

public class TeamService {
    private final Map<String, TeamMessageNotifyTypeEnum> notifyTypes = new HashMap<>();

    /** Fails with 803 (no such team): the server holds no teams. */
    public InvocationFuture<Team> queryTeam(String teamId) {
        return InvocationFuture.failed(803);
    }

    public synchronized InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
        notifyTypes.put(teamId, notifyType);
        return InvocationFuture.of(null);
    }

    public synchronized TeamMessageNotifyTypeEnum getNotifyType(String teamId) {
        TeamMessageNotifyTypeEnum type = notifyTypes.get(teamId);
        return type == null ? TeamMessageNotifyTypeEnum.All : type;
    }
}
