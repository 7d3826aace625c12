// Stand-in for the NetEase NIM SDK's RobotAttachment: the robot part of a robot message, either a
// question to a robot or (robotSend) the robot's answer.
package com.netease.nimlib.sdk.robot.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

public class RobotAttachment implements MsgAttachment {
    private final String robotAccount;
    private final boolean robotSend;
    private final String type;
    private final String content;
    private final String target;
    private final String params;

    public RobotAttachment(String robotAccount, boolean robotSend, String type, String content, String target, String params) {
        this.robotAccount = robotAccount;
        this.robotSend = robotSend;
        this.type = type;
        this.content = content;
        this.target = target;
        this.params = params;
    }

    public String getFromRobotAccount() {
        return robotAccount;
    }

    public boolean isRobotSend() {
        return robotSend;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        try {
            json.put("robotAccid", robotAccount);
            json.put("robotSend", robotSend);
            json.put("type", type);
            json.put("content", content);
            json.put("target", target);
            json.put("params", params);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
