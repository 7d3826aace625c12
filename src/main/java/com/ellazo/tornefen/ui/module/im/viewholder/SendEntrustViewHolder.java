/*
 * Image-based chat item whose layout comes from getCustContentResId. A tap opens
 * PageRouter.entrustPublishEnter with the id from getKfUserId, and does nothing when that id is
 * null or empty.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.text.TextUtils;

import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class SendEntrustViewHolder extends ImgBaseViewHolder {
    public SendEntrustViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void onItemClick() {
        String kfUserId = getKfUserId();
        if (TextUtils.isEmpty(kfUserId)) {
            return;
        }
        PageRouter.entrustPublishEnter(context, null, kfUserId);
    }

    @Override
    protected int getCustContentResId() {
        return R.layout.layout_send_entrust_img_url;
    }
}
