/*
 * Wraps one answer string. couldManualCustomerService is true exactly when the answer is null or
 * empty.
 */
package com.ellazo.tornefen.ui.module.im.model;

import android.text.TextUtils;

/**
 * 智能客服问答结果
 */
public class AskQuestionResult {

    private String answer;

    /**
     * 机器人没有答案时，可以转人工客服
     */
    public boolean couldManualCustomerService() {
        return TextUtils.isEmpty(answer);
    }
}
