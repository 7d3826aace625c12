/*
 * Abstract base for chat messages shown as a single remote image. A subclass supplies the layout
 * through getCustContentResId, and that layout must contain a view with id img. bindContentView
 * loads the "msgImgUrl" value from the remote extension into that view with Glide. getKfUserId
 * gives subclasses the "kfUserId" value from the same map, normalised in the same way.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ellazo.tornefen.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.Map;

public abstract class ImgBaseViewHolder extends FrameMsgViewHolderBase {
    protected ImageView imageView;

    public ImgBaseViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return getCustContentResId();
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    @Override
    protected void inflateContentView() {
        // The id img must exist in every subclass layout, because bindContentView loads into this
        // view without a check.
        imageView = findViewById(R.id.img);
    }

    @Override
    protected void bindContentView() {
        String imgUrl = getImgUrl();
        Glide.with(context).load(imgUrl).into(imageView);
    }

    private String getImgUrl() {
        if (message == null) {
            return null;
        }
        Map<String, Object> map = message.getRemoteExtension();
        if (map == null) {
            return null;
        }
        if (map.containsKey("msgImgUrl")) {
            // The value is cast to String, so a non-string value stored under this key throws.
            String urlObj = (String) map.get("msgImgUrl");
            // A missing key, a null value, an empty string and the literal "null" in any case all
            // collapse to null.
            return urlObj == null || "null".equalsIgnoreCase(urlObj) || TextUtils.isEmpty(urlObj) ? null : urlObj;
        }
        return null;
    }

    protected String getKfUserId() {
        if (message == null) {
            return null;
        }
        Map<String, Object> map = message.getRemoteExtension();
        if (map == null) {
            return null;
        }
        if (map.containsKey("kfUserId")) {
            // String.valueOf turns a stored null into the text "null", which the check below
            // rejects. Numeric ids become their digit strings.
            String kfUserId = String.valueOf(map.get("kfUserId"));
            return kfUserId == null || "null".equalsIgnoreCase(kfUserId) || TextUtils.isEmpty(kfUserId) ? null : kfUserId;
        }
        return null;
    }

    /**
     * Layout resource for the subclass, returned as the content layout.
     */
    protected abstract int getCustContentResId();
}
