package com.ellazo.tornefen.ui.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.ellazo.tornefen.databinding.ActivityLookBigPhotoBinding;
import com.ellazo.tornefen.frame.FrameActivity;
import com.ellazo.tornefen.frame.Presenter;
import com.ellazo.tornefen.ui.module.common.adapter.LookBigPictureAdapter;
import com.ellazo.tornefen.ui.module.common.presenter.LookBigPictureContract;
import com.ellazo.tornefen.ui.module.common.presenter.LookBigPicturePresenter;
import com.ellazo.tornefen.ui.widget.MapSelectDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 查看大图：左右滑动切换，点击图片关闭，允许保存时长按保存到相册
 */
public class LookBigPictureActivity extends FrameActivity<ActivityLookBigPhotoBinding> implements LookBigPictureContract.View {

    @Inject
    @Presenter
    LookBigPicturePresenter lookBigPicturePresenter;
    @Inject
    LookBigPictureAdapter lookBigPictureAdapter;

    /**
     * @param canSave  长按是否可以保存图片
     * @param imgUrls  图片地址
     * @param position 默认显示第几张
     */
    public static Intent getIntent(Context context, boolean canSave, ArrayList<String> imgUrls, int position) {
        Intent intent = new Intent(context, LookBigPictureActivity.class);
        intent.putExtra("intent_params_can_save_photo", canSave);
        intent.putStringArrayListExtra("intent_params_photo_list", imgUrls);
        intent.putExtra("intent_params_default_checked_position", position);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewBinding().pagerHousePhoto.setAdapter(lookBigPictureAdapter);
        getViewBinding().pagerHousePhoto.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                lookBigPicturePresenter.onPageChanged(position);
            }
        });
        lookBigPictureAdapter.getClickSubject().subscribe(url -> finishActivity());
        lookBigPictureAdapter.getLongClickSubject().subscribe(url -> lookBigPicturePresenter.onItemLongClick(url));
    }

    @Override
    public void showTopTitleIndex(String title) {
        getViewBinding().toolbarActionbar.toolbarTitle.setText(title);
    }

    @Override
    public void showPhotoList(List<String> imgUrls, int currentPosition) {
        lookBigPictureAdapter.setImgUrls(imgUrls);
        setCurrentItem(currentPosition);
        lookBigPicturePresenter.onPageChanged(getViewBinding().pagerHousePhoto.getCurrentItem());
    }

    @Override
    public void setCurrentItem(int index) {
        getViewBinding().pagerHousePhoto.setCurrentItem(index, false);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showWatchPictureAction(String url) {
        ArrayList<String> actions = new ArrayList<>();
        actions.add("保存图片");
        MapSelectDialog dialog = new MapSelectDialog(this, actions);
        dialog.show();
        dialog.getOnClick().subscribe(index -> {
            dialog.dismiss();
            lookBigPicturePresenter.savePicture(url);
        });
    }
}
