/*
 * Image message that uses the look-house image layout. A tap posts a LookingRoomCardEvent carrying
 * the kfUserId on the default EventBus. Unlike the other holders, it does not call
 * super.onItemClick.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.text.TextUtils;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.model.event.LookingRoomCardEvent;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import org.greenrobot.eventbus.EventBus;

public class LookingRoomCardViewHolder extends ImgBaseViewHolder {

    public LookingRoomCardViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void onItemClick() {
        String kfUserId = getKfUserId();
        // Without a kfUserId, the tap is ignored and nothing is posted.
        if (TextUtils.isEmpty(kfUserId)) {
            return;
        }
        EventBus.getDefault().post(new LookingRoomCardEvent(kfUserId));
    }

    @Override
    protected int getCustContentResId() {
        return R.layout.layout_look_house_img_url;
    }
}
