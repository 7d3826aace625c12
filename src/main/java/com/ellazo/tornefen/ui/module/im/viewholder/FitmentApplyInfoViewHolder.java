/*
 * Shows a renovation application card built from a message's remote extension. bindContentView
 * needs both the attachment and the remote extension, reads the city, room count, area, style and
 * phone values by fixed keys, and fills one text view per value, hiding the middle of the phone
 * number.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.text.TextUtils;
import android.widget.TextView;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.extension.FitmentApplyInfoAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.Map;

public class FitmentApplyInfoViewHolder extends MsgViewHolderBase {

    private TextView mTvCity;
    private TextView mTvRoom;
    private TextView mTvRoomArea;
    private TextView mTvRoomFitment;
    private TextView mTvPhone;

    public FitmentApplyInfoViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mTvCity = findViewById(R.id.tv_city);
        mTvRoom = findViewById(R.id.tv_room);
        mTvRoomArea = findViewById(R.id.tv_room_area);
        mTvRoomFitment = findViewById(R.id.tv_room_fitment);
        mTvPhone = findViewById(R.id.tv_phone);
    }

    @Override
    protected void bindContentView() {
        FitmentApplyInfoAttachment attachment = (FitmentApplyInfoAttachment) message.getAttachment();
        Map<String,Object> remoteExtension = message.getRemoteExtension();
        // The attachment is only checked for presence; every shown value comes from the remote
        // extension.
        if(attachment == null || remoteExtension == null) return;
        // Each missing key becomes an empty string, so the views below never receive null.
        String cityName = remoteExtension.get("KEY_CITY_NAME") ==null?"":remoteExtension.get("KEY_CITY_NAME").toString();
        String room = remoteExtension.get("KEY_ROOM") ==null?"":remoteExtension.get("KEY_ROOM").toString();
        String area = remoteExtension.get("KEY_AREA") ==null?"":remoteExtension.get("KEY_AREA").toString();
        String style = remoteExtension.get("KEY_TRIM_STYLE_TEXT") ==null?"":remoteExtension.get("KEY_TRIM_STYLE_TEXT").toString();
        String phone =remoteExtension.get("KEY_USER_MOBILE") ==null?"":remoteExtension.get("KEY_USER_MOBILE").toString();
        mTvCity.setText(cityName);
        // The room-count and area suffixes are appended even to empty values, so a missing room
        // count still shows the suffix by itself.
        mTvRoom.setText(room + "居室");
        mTvRoomArea.setText(area + "㎡");
        mTvRoomFitment.setText(style);
        // Numbers of 11 or more characters keep the first 3 and last 4, e.g. "12345678901" becomes
        // "123****8901". Shorter values clear mTvPhone.
        if(!TextUtils.isEmpty(phone) && phone.length() >= 11){
            // The middle is always replaced by exactly four asterisks, so the 13-character value
            // 1234567890123 becomes 123****0123.
            String head = phone.substring(0,3);
            String foot = phone.substring(phone.length()-4);
            mTvPhone.setText(head + "****" + foot);
        } else {
            mTvPhone.setText("");
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_fitment_apply_info_viewholder;
    }

    /**
     * Both bubble checks return false, so the card is drawn without a bubble.
     */
    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isShowBubbleWithContent() {
        return false;
    }
}
