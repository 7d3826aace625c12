/*
 * Home screen presenter, held per activity scope and built with no dependencies. jump takes the
 * data URI from an incoming Intent and compares its scheme with a fixed set of names. It then
 * reads the query parameters that belong to the matching scheme.
 */
package com.ellazo.tornefen.ui.module.home.contract;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.frame.BasePresenter;
import com.ellazo.tornefen.utils.StringUtil;

import javax.inject.Inject;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {


    @Inject
    public MainPresenter() {

    }


    /**
     * 按 scheme 读取跳转地址中的参数，各分支目前不做跳转
     *
     * @param intent 携带跳转地址的 intent
     */
    public void jump(Intent intent) {
        // A null intent, or one without data, ends the method before any parameter is read.
        if (intent == null) {
            return;
        }
        Uri uri = intent.getData();
        if (uri == null) {
            return;
        }
        // Each scheme is checked with equals on a literal, so matching is case-sensitive. A URI
        // without a scheme gives null and matches no branch.
        if ("gotozshft".equals(uri.getScheme())) {
            String webUrl = uri.getQueryParameter("url");
            if (StringUtil.isNullOrEmpty(webUrl)) {
            }
        }
        else if ("gotozshfthouse".equals(uri.getScheme())) {
            String caseId = uri.getQueryParameter("caseId");
            String caseType = uri.getQueryParameter("caseType");
            if (!TextUtils.isEmpty(caseId)) {
            } else if (!TextUtils.isEmpty(caseType)) {
            }
        }
        else if ("gotozshftim".equals(uri.getScheme())) {
            String uuId = uri.getQueryParameter("uuId");
        }
        else if ("gotozshftimlist".equals(uri.getScheme())) {
        }
        else if ("gotozshftyyxq".equals(uri.getScheme())) {
            String pushLogId = uri.getQueryParameter("pushLogId");
            if (!TextUtils.isEmpty(pushLogId)) {
            }
        }
        else if ("gotozshftyylb".equals(uri.getScheme())) {
            String vipQueueId = uri.getQueryParameter("vipQueueId");
            String bizType = uri.getQueryParameter("bizType");
        }
        else if ("zshft".equals(uri.getScheme())) {
        }
        else if ("zshftvr".equals(uri.getScheme())) {
            String customerHouseId = uri.getQueryParameter("customerHouseId");
            if (!TextUtils.isEmpty(customerHouseId)) {
                // The id is split on underscores, and only positions 2 and 3 are read. For
                // "a_b_7_90" there are four parts, so propertyType comes from "7" and propertyCode
                // from "90". For "a_b_7" only propertyType is read, and propertyCode stays 0.
                String[] houseInfo = customerHouseId.split("_");
                int propertyType = 0;
                long propertyCode = 0;
                if (houseInfo.length > 2) {
                    propertyType = StringUtil.getIntNumber(houseInfo[2]);
                }
                if (houseInfo.length > 3) {
                    propertyCode = StringUtil.getIntNumber(houseInfo[3]);
                }
                // Both values must be non-zero, so an id with fewer than four parts never passes
                // this check.
                if (propertyType != 0 && propertyCode != 0) {
                }
            }
        }
    }

    @Override
    public void addAdvView(String accountId, String chattingAccount) {

    }

    @Override
    public void setChattingAccountAll() {

    }
}
