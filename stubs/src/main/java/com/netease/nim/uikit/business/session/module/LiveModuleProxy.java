// Stand-in for the app's customised NIM UIKit's LiveModuleProxy: what a live room does for the
// UIKit's chat room list (muting members, the WeChat official account check).
package com.netease.nim.uikit.business.session.module;

import android.text.SpannableString;

import androidx.core.util.Consumer;

public interface LiveModuleProxy {

    boolean canBlockMember(String account);

    void blockMember(SpannableString spm, String fromAccount);

    void checkWxGzhSub(Consumer<Boolean> booleanConsumer);
}
