/*
 * Tracks one @-mentioned robot for the message input. It stores the robot's account and name and
 * can strip the mention back out of text. insertAitRobot records the robot and, when a listener is
 * set, hands it the text "@name " to insert. getAitRobot and removeRobotAitString read that stored
 * pair until reset clears it. A later insert overwrites the earlier robot, so only the latest
 * mention is tracked.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import android.content.Intent;
import android.text.TextUtils;

/**
 * 输入框中的@：记录被@的机器人，发送时由MessageFragmentPresenter转成机器人消息
 */
public class AitManager {

    /**
     * 输入面板实现：把@文字插入输入框
     */
    public interface AitTextChangeListener {
        /**
         * content is the mention text, start is where to insert it, and length is always
         * content.length().
         */
        void onTextAdd(String content, int start, int length);
    }

    /**
     * Stays null until setTextChangeListener is called; insertAitRobot still records the robot
     * without it but inserts no text.
     */
    private AitTextChangeListener listener;
    private String robotAccount;
    private String robotName;

    public void setTextChangeListener(AitTextChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 群聊id，单聊为null；@ 只插入机器人，与会话无关
     */
    public void setTid(String tid) {
    }

    /**
     * 在输入框start处插入"@机器人名 "
     */
    public void insertAitRobot(String account, String name, int start) {
        // Overwrites any earlier robot, so after two inserts only the second account is returned
        // by getAitRobot.
        robotAccount = account;
        robotName = name;
        if (listener != null) {
            String content = aitText();
            listener.onTextAdd(content, start, content.length());
        }
    }

    /**
     * 没有成员选择页，没有要处理的返回结果
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * 被@的机器人帐号，没有时为null
     */
    public String getAitRobot() {
        return robotAccount;
    }

    /**
     * 去掉文字中对该机器人的@
     */
    public String removeRobotAitString(String text, String robotAccount) {
        // Text is returned unchanged when it is empty or when the account differs from the stored
        // one.
        if (TextUtils.isEmpty(text) || !TextUtils.equals(robotAccount, this.robotAccount)) {
            return text;
        }
        // For stored name "Helper", "@Helper hi" becomes "hi"; the second replace also removes a
        // mention with no trailing space, such as one at the end of the text.
        return text.replace(aitText(), "").replace("@" + robotName, "");
    }

    public void reset() {
        robotAccount = null;
        robotName = null;
    }

    /**
     * Built from the stored name, so it only matches what insertAitRobot inserted while that name
     * is still stored.
     */
    private String aitText() {
        return "@" + robotName + " ";
    }
}
