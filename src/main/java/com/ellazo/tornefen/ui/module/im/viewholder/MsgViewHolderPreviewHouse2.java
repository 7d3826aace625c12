/*
 * Shows a preview card of a house listing with a send button, so the user can post that listing
 * into the conversation as a HOUSE_1 house message. bindContentView stores the
 * HousePreviewMessageAttachment in a field and registers the holder as the button's click
 * listener. Both onItemClick and onClick read that field, so they depend on a prior bind. Tapping
 * the card reads listing ids from the remote extension map and opens the detail page. Tapping the
 * button sends a new custom message built from the preview and broadcasts it.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ellazo.tornefen.App;
import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.model.annotation.CustomAttachmentType;
import com.ellazo.tornefen.ui.module.im.extension.HouseMessageAttachment;
import com.ellazo.tornefen.ui.module.im.extension.HousePreviewMessageAttachment;
import com.ellazo.tornefen.utils.IMSendMessageUtil;
import com.ellazo.tornefen.utils.StringUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

public class MsgViewHolderPreviewHouse2 extends MsgViewHolderBase implements View.OnClickListener {

	ImageView mImgHousePhoto;

	TextView mTvSubject1, mTvSubject2, mTvHousePrice, mTvHouseUnit, mTvSendMessage;

	private HousePreviewMessageAttachment previewMessageAttachment;

	public MsgViewHolderPreviewHouse2(BaseMultiItemFetchLoadAdapter adapter) {
		super(adapter);
	}

	@Override
	protected void inflateContentView() {
		mImgHousePhoto = findViewById(R.id.img_house_photo);
		mTvSubject1 = findViewById(R.id.tv_subject1);
		mTvSubject2 = findViewById(R.id.tv_subject2);
		mTvHousePrice = findViewById(R.id.tv_house_price);
		mTvHouseUnit = findViewById(R.id.tv_house_unit);
		mTvSendMessage = findViewById(R.id.tv_send_message);
	}

	@Override
	protected void bindContentView() {
		// The field is reassigned on every bind, so a recycled holder drops the previous message's
		// attachment. It becomes null when the new message has none.
		previewMessageAttachment = (HousePreviewMessageAttachment) message.getAttachment();
		if (previewMessageAttachment == null) {
			return;
		}
		Glide.with(App.getInstance())
				.load(previewMessageAttachment.getPhoto())
				.placeholder(R.drawable.img_house_list_default)
				.error(R.drawable.img_house_list_default).into(mImgHousePhoto);
		mTvSubject1.setText(previewMessageAttachment.getTitle());
		mTvSubject2.setText(previewMessageAttachment.getSubject2());
		mTvHousePrice.setText(previewMessageAttachment.getHouseprice());
		mTvHouseUnit.setText(previewMessageAttachment.getHousepriceunit());
		mTvSendMessage.setOnClickListener(this);
	}

	@Override
	protected void onItemClick() {
		super.onItemClick();
		if (previewMessageAttachment == null) {
			return;
		}
		// The map is read from the message on each click rather than kept from bind time, as it is
		// in the house holder.
		Map<String, Object> map = message.getRemoteExtension();
		if (map == null) {
			return;
		}
		String cityId = null;
		if (map.containsKey("cityId")) {
			cityId = String.valueOf(map.get("cityId"));
		}
		String caseType = "";
		if (map.containsKey("CASE_TYPE")) {
			caseType = String.valueOf(map.get("CASE_TYPE"));
		}
		String caseId = "";
		if (map.containsKey("CASE_ID")) {
			caseId = String.valueOf(map.get("CASE_ID"));
		}
		String reSource = "";
		if (map.containsKey("reSource")) {
			reSource = String.valueOf(map.get("reSource"));
		}
		String plateformType = "";
		if (map.containsKey("plateformType")) {
			plateformType = String.valueOf(map.get("plateformType"));
		}
		// The cast requires platformId to be a String or absent; any other type throws
		// ClassCastException.
		String platformId = (String) map.get("platformId");
		PageRouter.navigateToHouseDetail(context, cityId, caseType, caseId, StringUtil.parseInteger(plateformType, null),
				platformId, reSource, null, 0);
	}

	@Override
	protected int getContentResId() {
		return R.layout.houseviewholder_preview2;
	}

	@Override
	protected boolean isShowBubble() {
		return false;
	}

	@Override
	protected boolean isShowHeadImage() {
		return false;
	}

	@Override
	protected boolean isMiddleItem() {
		return true;
	}

	@Override
	protected int leftBackground() {
		return R.drawable.bg_ffffff_radius_10;
	}

	@Override
	protected int rightBackground() {
		return R.drawable.bg_ffffff_radius_10;
	}

	@Override
	protected boolean onItemLongClick() {
		return true;
	}

	@Override
	public void onClick(View v) {
		// Only the send button's id is handled; clicks on other views fall through the switch.
		switch (v.getId()) {
			case R.id.tv_send_message:
				// The new attachment gets its contents by packing the preview attachment and
				// parsing that data back, so it carries the same listing fields under type
				// HOUSE_1.
				HouseMessageAttachment houseMessageAttachment = new HouseMessageAttachment(CustomAttachmentType.HOUSE_1);
				houseMessageAttachment.parseData(previewMessageAttachment.packData());
				// The message is addressed to the same session id and always built as P2P,
				// whatever the bound message's session type.
				IMMessage msg = MessageBuilder.createCustomMessage(message.getSessionId(), SessionTypeEnum.P2P, houseMessageAttachment);
				// Copying the remote extension and push payload gives the sent message the same
				// cityId, CASE_ID and other entries that the click handlers read.
				msg.setRemoteExtension(message.getRemoteExtension());
				msg.setPushPayload(message.getPushPayload());
				if (SessionTypeEnum.P2P == message.getSessionType() && message.getConfig() == null) {
					CustomMessageConfig config = new CustomMessageConfig();
					message.setConfig(config);
				}
				// Once the message is passed to IMSendMessageUtil.sendMsg with false, it is
				// broadcast app-wide under the refresh action as the "message" extra.
				IMSendMessageUtil.sendMsg(msg, false);
				App.getInstance().sendBroadcast(
						new Intent("com.ellazo.tornefen.MessageRefreshAction").putExtra("message", msg)
				);
				break;
		}
	}
}
