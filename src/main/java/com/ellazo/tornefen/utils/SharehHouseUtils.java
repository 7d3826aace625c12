/*
 * Holds a member repository and an IM message-sending helper, both supplied through an injected
 * constructor, for sending a house message. That message is described by a house model, a session
 * id, the text and a session type.
 */
package com.ellazo.tornefen.utils;

import com.ellazo.tornefen.data.repository.MemberRepository;
import com.ellazo.tornefen.ui.module.maphouse.model.HouseInfoModel;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import javax.inject.Inject;

public class SharehHouseUtils {
    private MemberRepository mMemberRepository;
    private IMSendMessageUtil mImSendMessageUtil;

    @Inject
    public SharehHouseUtils(MemberRepository mMemberRepository,IMSendMessageUtil mImSendMessageUtil){
        this.mMemberRepository = mMemberRepository;
        this.mImSendMessageUtil = mImSendMessageUtil;
    }

    public void sendHouseMessage(HouseInfoModel prop, String sessionId,String msg, SessionTypeEnum type){
    }
}
