/*
 * Defines a chat input-panel action with a house icon and label. A click acts only inside a
 * one-to-one chat screen. A returned result is passed on only for accounts that do not contain
 * uu_.
 */
package com.ellazo.tornefen.ui.module.im.action;

import android.content.Intent;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.data.repository.MemberRepository;
import com.ellazo.tornefen.ui.module.im.activity.P2PMessageActivity;
import com.ellazo.tornefen.ui.module.maphouse.model.HouseInfoModel;
import com.ellazo.tornefen.utils.IMSendMessageUtil;
import com.ellazo.tornefen.utils.SharehHouseUtils;
import com.netease.nim.uikit.business.session.actions.BaseAction;

import javax.inject.Inject;

public class HouseAction extends BaseAction {

    private MemberRepository mMemberRepository;
    private IMSendMessageUtil imSendMessageUtil;
    private SharehHouseUtils houseUtils;

    private HouseInfoModel house;
    private boolean isTeam = false;

    @Inject
    public HouseAction(MemberRepository memberRepository,
                       IMSendMessageUtil imSendMessageUtil,
                       SharehHouseUtils houseUtils) {
        super(R.drawable.icon_im_house_action, R.string.input_panel_house);
        this.mMemberRepository = memberRepository;
        this.imSendMessageUtil = imSendMessageUtil;
        this.houseUtils = houseUtils;
    }

    @Override
    public void onClick() {
        // makeRequestCode turns the local code 8 into a request code before the screen type is
        // checked, so the code is computed even when no action follows.
        int requestCode = makeRequestCode(8);
        if (getActivity() instanceof P2PMessageActivity)
            p2pAction(requestCode);
    }

    private void p2pAction(int requestCode) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null) {
            return;
        }

        String sessionId = getAccount();
        // The match can fall anywhere in the string: an account of 42 goes on to sendMessage2B,
        // while uu_42 and x_uu_1 both stop here.
        if (!sessionId.contains("uu_")) {
            sendMessage2B(data);
        }
    }

    private void sendMessage2B(Intent data) {

    }
}
