/*
 * Test screen that shows the activity_share layout. A tap on its share button opens a
 * SocialShareDialog limited to the platforms from SocialShareMediaEnum.getShareWithWiXinQQ. The
 * picked platform goes to ShareUtils.shareWeb with a fixed page address, title and description.
 */
package com.ellazo.tornefen.ui.module.home.activity;

import android.os.Bundle;

import butterknife.OnClick;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.frame.FrameActivity;
import com.ellazo.tornefen.model.entity.SocialShareMediaEnum;
import com.ellazo.tornefen.ui.widget.SocialShareDialog;
import com.ellazo.tornefen.utils.ShareUtils;

import javax.inject.Inject;

public class TestShareActivity extends FrameActivity {


    /**
     * Set by TestShareActivity_MembersInjector; share calls it from the dialog listener.
     */
    @Inject
    ShareUtils mShareUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
    }


    /**
     * Wired to btn_share by TestShareActivity_ViewBinding. The listener runs only after the user
     * picks a platform, which arrives as ssme. The last shareWeb argument is null.
     */
    @OnClick(R.id.btn_share)
    public void share() {
        SocialShareDialog dialog = new SocialShareDialog(this);
        dialog.setTipContent("测试分享");
        dialog.setPlatform(SocialShareMediaEnum.getShareWithWiXinQQ())
                .setOnPlatformSelectedListener((ssme) -> {
                    mShareUtils.shareWeb(
                            this,
                            ssme,
                            "https://www.baidu.com/?tn=93923645_hao_pg",
                            "测试分享",
                            "哈哈哈哈啊哈哈哈哈哈啊哈",
                            null
                    );
                }).show();
    }

}
