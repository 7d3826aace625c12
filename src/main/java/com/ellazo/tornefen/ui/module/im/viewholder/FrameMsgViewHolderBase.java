/*
 * Base for custom IM message holders whose item click is driven by the message's remote extension:
 * when it carries "android_router_url", the value is turned into an Intent by
 * DynamicNavigationUtil and started.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.content.Intent;

import com.ellazo.tornefen.utils.DynamicNavigationUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.Map;

public abstract class FrameMsgViewHolderBase extends MsgViewHolderBase {
    public boolean intercept=false;
    public boolean NoshowName=false;
    public FrameMsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }
    @Override
    protected void onItemClick() {
        // This replaces the base click handling, so messages without the key do nothing on click
        // here.
        Map<String, Object> remoteExtension = message.getRemoteExtension();
        if(remoteExtension != null && remoteExtension.get("android_router_url") != null &&context != null){
            Intent intent = DynamicNavigationUtil.getNavigationIntent(context,remoteExtension.get("android_router_url").toString());
            if(intent != null){
                context.startActivity(intent);
            }
            // Set whenever the key is present, even when no Intent could be built.
            intercept = true;
        }

    }
}
