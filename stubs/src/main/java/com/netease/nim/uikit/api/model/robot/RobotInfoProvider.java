// Stand-in for the NIM UIKit's RobotInfoProvider: the chat robot behind an account. The IM server
// stand-in (NimServer) has no robots, so no account is one.
package com.netease.nim.uikit.api.model.robot;

import com.netease.nimlib.sdk.robot.model.NimRobotInfo;

public class RobotInfoProvider {

    public NimRobotInfo getRobotByAccount(String account) {
        return null;
    }
}
