/*
 * Renders a custom chat message describing a house listing, and opens that listing's detail page
 * when the message is tapped. inflateContentView looks up the card's views. bindContentView fills
 * them from the message's HouseMessageAttachment and stores the message's remote extension map in
 * the map field. onItemClick reads that stored map, not the message, to gather the ids and flags
 * it passes to PageRouter.navigateToHouseDetail. The CASE_TYPE entry drives both the badge and the
 * navigation.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ellazo.tornefen.App;
import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.extension.HouseMessageAttachment;
import com.ellazo.tornefen.utils.StringUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.Map;

public class MsgViewHolderHouse extends MsgViewHolderBase {

	ImageView mImgHousePhoto;

	TextView mTvSubject1, mTvSubject2, mTvHousePrice, mTvHouseUnit, mTvCaseType;

	FrameLayout mFlCaseType;

	private Map<String, Object> map;

	public MsgViewHolderHouse(BaseMultiItemFetchLoadAdapter adapter) {
		super(adapter);
	}

	@Override
	protected void inflateContentView() {
		mImgHousePhoto = findViewById(R.id.img_house_photo);
		mTvSubject1 = findViewById(R.id.tv_subject1);
		mTvSubject2 = findViewById(R.id.tv_subject2);
		mTvHousePrice = findViewById(R.id.tv_house_price);
		mTvHouseUnit = findViewById(R.id.tv_house_unit);
		mTvCaseType = findViewById(R.id.tv_case_type);
		mFlCaseType = findViewById(R.id.fl_case_type);
	}

	@Override
	protected void bindContentView() {
		// A null attachment returns before any view or the map field is touched.
		HouseMessageAttachment houseMessageAttachment = (HouseMessageAttachment) message.getAttachment();
		if (houseMessageAttachment == null) {
			return;
		}
		Glide.with(App.getInstance())
				.load(houseMessageAttachment.getPhoto())
				.placeholder(R.drawable.img_house_list_default)
				.error(R.drawable.img_house_list_default).into(mImgHousePhoto);
		mTvSubject1.setText(houseMessageAttachment.getTitle());
		mTvSubject2.setText(houseMessageAttachment.getSubject2());
		mTvHousePrice.setText(houseMessageAttachment.getHouseprice());
		mTvHouseUnit.setText(houseMessageAttachment.getHousepriceunit());
		// The bound message's extension map is kept in the field. onItemClick depends on it, so a
		// click before any bind does nothing.
		map = message.getRemoteExtension();
		// CASE_TYPE may hold any object, and String.valueOf turns an Integer 1 into "1", so the
		// checks below match numbers and strings alike. A missing key leaves the empty string,
		// which hides the badge.
		String caseType = "";
		if (map != null && map.containsKey("CASE_TYPE")) {
			caseType = String.valueOf(map.get("CASE_TYPE"));
		}
		// "1" shows the second-hand sale label and "2" the rental label. Any other value sets the
		// badge frame to GONE, so it takes no space.
		if ("1".equals(caseType)) {
			mTvCaseType.setText("二手房");
			mFlCaseType.setVisibility(View.VISIBLE);
		} else if ("2".equals(caseType)) {
			mTvCaseType.setText("租房");
			mFlCaseType.setVisibility(View.VISIBLE);
		} else {
			mFlCaseType.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onItemClick() {
		super.onItemClick();
		HouseMessageAttachment houseMessageAttachment = (HouseMessageAttachment) message.getAttachment();
		if (houseMessageAttachment == null) {
			return;
		}
		if (map == null) {
			return;
		}
		// cityId stays null when absent, while the other four values default to the empty string.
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
		// platformId is cast, not converted, so the entry must be a String or absent; any other
		// type throws ClassCastException.
		String platformId = (String) map.get("platformId");
		PageRouter.navigateToHouseDetail(context, cityId, caseType, caseId, StringUtil.parseInteger(plateformType, null),
				platformId, reSource, null, 0);
	}

	@Override
	protected int getContentResId() {
		return R.layout.houseviewholder;
	}

	@Override
	protected int leftBackground() {
		return R.drawable.bg_ffffff_radius_10;
	}

	@Override
	protected int rightBackground() {
		return R.drawable.bg_ffffff_radius_10;
	}
}
