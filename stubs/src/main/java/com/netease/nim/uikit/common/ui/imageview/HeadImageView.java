// Stand-in for the NIM UIKit's HeadImageView: a round avatar loaded with Glide from a URL, or from
// the profile of a message's sender. DEFAULT_AVATAR_RES_ID (0) stands for the UIKit's default
// avatar, which the stand-in draws as a plain grey disc.
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class HeadImageView extends ImageView {
    public static final int DEFAULT_AVATAR_RES_ID = 0;

    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The avatar of the message's sender. */
    public void loadBuddyAvatar(IMMessage message) {
        UserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(message.getFromAccount());
        loadAvatar(info == null ? null : info.getAvatar());
    }

    public void loadAvatar(String url) {
        loadBuddyAvatarByUrl(url, DEFAULT_AVATAR_RES_ID);
    }

    public void loadBuddyAvatarByUrl(String url, int defaultResId) {
        Drawable placeholder;
        if (defaultResId != DEFAULT_AVATAR_RES_ID) {
            placeholder = getContext().getResources().getDrawable(defaultResId, null);
        } else {
            GradientDrawable disc = new GradientDrawable();
            disc.setShape(GradientDrawable.OVAL);
            disc.setColor(Color.LTGRAY);
            placeholder = disc;
        }
        if (TextUtils.isEmpty(url)) {
            setImageDrawable(placeholder);
            return;
        }
        Glide.with(getContext()).load(url).placeholder(placeholder).error(placeholder).circleCrop().into(this);
    }
}
