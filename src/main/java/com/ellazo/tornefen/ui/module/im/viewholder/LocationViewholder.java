/*
 * Shows a shared-location message. bindContentView reads the LocationAttchment, keeps it in a
 * field, shows the title and subtitle, and loads a preview image. onItemClick uses that stored
 * attachment to open LocationInformationActivity with the title, subtitle, longitude and latitude.
 * The field is the only link between binding and clicking, so a click does nothing until a bind
 * has run.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.activity.LocationInformationActivity;
import com.ellazo.tornefen.ui.module.im.extension.LocationAttchment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.io.File;
import java.net.URISyntaxException;

public class LocationViewholder extends MsgViewHolderBase {
    /**
     * Set on each bind and read by onItemClick, so it always refers to the last bound message.
     */
    private LocationAttchment attachment;
    private TextView mTvContent;
    private TextView mTvSubTitle;
    private ImageView mImgPic;

    public LocationViewholder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mTvContent = findViewById(R.id.tv_content);

        mTvSubTitle = findViewById(R.id.tv_sub_title);

        mImgPic = findViewById(R.id.img_pic);
    }

    @Override
    protected void bindContentView() {
        attachment = (LocationAttchment) message.getAttachment();
        message.getRemoteExtension();
        // The title is hidden when it is null, empty or whitespace only.
        if (TextUtils.isEmpty(attachment.getAddTitle()) || TextUtils.isEmpty(attachment.getAddTitle().trim())) {
            mTvContent.setVisibility(View.GONE);
        } else {
            mTvContent.setText(attachment.getAddTitle());
            mTvContent.setVisibility(View.VISIBLE);
        }

        // The subtitle is shown only when both the title and the subtitle are non-empty. A
        // whitespace-only title hides the title above but still lets the subtitle show here.
        if (TextUtils.isEmpty(attachment.getAddTitle()) || TextUtils.isEmpty(attachment.getSubTilte())) {
            mTvSubTitle.setVisibility(View.GONE);
        } else {
            mTvSubTitle.setText(attachment.getSubTilte());
            mTvSubTitle.setVisibility(View.VISIBLE);
        }

        // When both a local path and an image URL are set, the second request below targets the
        // same view and replaces this one, so the URL wins.
        if (!TextUtils.isEmpty(attachment.getPath())) {
            Glide.with(context).load(attachment.getPath())
                    .apply(new RequestOptions()
                            .error(R.drawable.img_location_default)
                            .placeholder(R.drawable.img_location_default))
                    .into(mImgPic);
        }

        if (!TextUtils.isEmpty(attachment.getImgUrl())) {
            Glide.with(context).load(attachment.getImgUrl())
                    .apply(new RequestOptions()
                            .error(R.drawable.img_location_default)
                            .placeholder(R.drawable.img_location_default)).into(mImgPic);
        }

        // Clearing any pending Glide request stops a load started for a previous message on this
        // recycled holder from overwriting the default image.
        if (TextUtils.isEmpty(attachment.getPath()) && TextUtils.isEmpty(attachment.getImgUrl())) {
            Glide.with(context).clear(mImgPic);
            mImgPic.setImageResource(R.drawable.img_location_default);
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.location_viewholder;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // Covers a click that arrives before any bind has set the attachment.
        if (attachment == null) {
            return;
        }

        context.startActivity(LocationInformationActivity.call2LocationInformationActivity(context,
                attachment.getAddTitle(), attachment.getSubTilte(),
                attachment.getLongitude(),
                attachment.getLatitude()));

    }

    /**
     * 启动百度拉起百度地图
     */
    private void startBaiduMap(double lng, double lat, Context mContext) {
        Intent intent = null;
        try {
            intent = Intent.getIntent("intent://map/navi?location="
                    + lat + ","
                    + lng
                    + "&type=TIME&src=thirdapp.navi.hndist.sydt" +
                    "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        boolean baiduInstalled = isInstallByread("com.baidu.BaiduMap");
        if (baiduInstalled) {
            mContext.startActivity(intent);
        } else {
            Toast.makeText(mContext, "百度地图客户端", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 根据包名检测该app是否安装
     */
    private boolean isInstallByread(String packageName) {
        return new File("/data/data/" + packageName).exists();
    }
}
