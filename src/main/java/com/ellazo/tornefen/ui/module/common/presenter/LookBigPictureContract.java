/*
 * Pairs the full-size photo viewer's view and presenter. The presenter turns page changes into a
 * title, exposes the image list and title, and saves a picture by URL. The view shows the list at
 * a start position, updates the title and offers an action for a given picture URL.
 */
package com.ellazo.tornefen.ui.module.common.presenter;

import com.ellazo.tornefen.frame.BaseView;
import com.ellazo.tornefen.frame.IPresenter;

import java.util.List;

/**
 * 查看大图Contract
 */
public interface LookBigPictureContract {

    interface View extends BaseView {
        /**
         * 展示顶部title
         *
         * @param title
         */
        void showTopTitleIndex(String title);

        /**
         * 展示相册图片
         *
         * @param imgUrls
         * @param currentPosition
         */
        void showPhotoList(List<String> imgUrls, int currentPosition);

        /**
         * 设置当前显示的那张
         *
         * @param index
         */
        void setCurrentItem(int index);

        void finishActivity();

        /**
         * 显示事件
         */
        void showWatchPictureAction(String url);
    }

    /**
     * The shown implementation returns an empty list rather than null from getImages when no
     * images were passed in.
     */
    interface Presenter extends IPresenter<View> {
        /**
         * 切换图片回调
         *
         * @param position
         */
        void onPageChanged(int position);

        /**
         * 根据当前位置删除图片
         *
         * @param deleteIndex
         */
        void removeImgByIndex(int deleteIndex);

        /**
         * 保存图片
         */
        void savePicture(String currentUrl);

        /**
         * 获取源数据
         *
         * @return
         */
        List<String> getImages();

        /**
         * 获取title
         *
         * @return
         */
        String getTitle();
    }
}
