/*
 * Backs the full-size photo viewer. On creation it reads the image URLs, optional per-image
 * labels, a title, a save flag and a start position from the launching intent, then shows the
 * list. Page changes rebuild the top title from a label or the title plus a position counter.
 * Saving fetches the decoded bitmap through Fresco, writes it to a file and registers that file
 * with the media store.
 */
package com.ellazo.tornefen.ui.module.common.presenter;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.frame.BasePresenter;
import com.ellazo.tornefen.utils.ImageHelper;
import com.ellazo.tornefen.utils.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 查看大图Presenter
 */
@ActivityScope
public class LookBigPicturePresenter extends BasePresenter<LookBigPictureContract.View> implements LookBigPictureContract.Presenter {

    /**
     * Null when the intent carried no list; every method that reads it checks for that.
     */
    private ArrayList<String> imgUrls;
    /**
     * Labels matched to imgUrls by position; when present they take the place of mTitle in the
     * page title.
     */
    private ArrayList<String> photoTypeNames;
    private String mTitle;
    /**
     * False unless the intent sets it, so by default a long press offers no action.
     */
    private boolean mCanSavePhoto;

    @Inject
    public LookBigPicturePresenter() {

    }

    /**
     * 读取传入的图片列表及参数并展示
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void loadShowingPhotoList() {
        imgUrls = getIntent().getStringArrayListExtra("intent_params_photo_list");
        photoTypeNames = getIntent().getStringArrayListExtra("intent_params_photo_type_name_list");
        mTitle = getIntent().getStringExtra("intent_params_title");
        mCanSavePhoto = getIntent().getBooleanExtra("intent_params_can_save_photo", false);
        int defaultCheckedPosition = getIntent().getIntExtra("intent_params_default_checked_position", 0);
        // Without a list nothing is shown and the fields stay null; the start position defaults to
        // 0, the first picture.
        if (imgUrls == null) {
            return;
        }
        getView().showPhotoList(imgUrls, defaultCheckedPosition);
    }

    @Override
    public void onPageChanged(int position) {
        // There is nothing to title when no list was loaded or it is empty.
        if (imgUrls == null || imgUrls.size() == 0) {
            return;
        }
        // For example, labels [A, B] with two images at position 1 give "B(2/2)". With a single
        // image the format string is empty, so the extra arguments are ignored and only "A" is
        // shown.
        if (Lists.notEmpty(photoTypeNames)) {
            getView().showTopTitleIndex(photoTypeNames.get(position)
                    + String.format(Locale.getDefault(),
                    imgUrls.size() == 1 ? "" : "(%d/%d)", position + 1, imgUrls.size()));
        } else {
            // Without labels the title is mTitle plus the same counter. An empty mTitle yields an
            // empty title even when there are several images.
            getView().showTopTitleIndex(TextUtils.isEmpty(mTitle) ? "" :
                    mTitle
                            + String.format(Locale.getDefault(),
                            imgUrls.size() == 1 ? "" : "(%d/%d)", position + 1, imgUrls.size()));
        }
    }

    @Override
    public void removeImgByIndex(int deleteIndex) {
    }

    @Override
    public void savePicture(String url) {
        // The request goes through fetchDecodedImage, so the subscriber receives a decoded Bitmap
        // rather than encoded bytes.
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).setProgressiveRenderingEnabled(true).build();
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(imageRequest, this);//this:上下文
        // Callbacks run directly on whichever thread delivers the result, because the subscriber
        // is registered with CallerThreadExecutor.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(Bitmap bitmap) {
                // A null bitmap ends the save silently, with no toast.
                if (bitmap != null) {
                    // The file path is registered under the external images collection with a JPEG
                    // MIME type. Any exception from that insert turns into the failure toast.
                    String imgPath = ImageHelper.saveScaleBitmap(bitmap);
                    try {
                        final ContentValues values = new ContentValues(2);
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                        values.put(MediaStore.Images.Media.DATA, imgPath);
                        getApplicationContext().getContentResolver().insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        getView().toast("已保存到相册");
                    } catch (Exception e) {
                        getView().toast(getApplicationContext().getString(R.string.picture_save_fail));
                    }
                }
            }

            // Failures arrive on the pipeline's thread, so the toast is posted to the main thread.
            @Override
            public void onFailureImpl(DataSource dataSource) {
                AndroidSchedulers.mainThread().scheduleDirect(() -> getView().toast(getApplicationContext().getString(R.string.picture_save_fail)));
            }
        }, CallerThreadExecutor.getInstance());
    }

    @Override
    public List<String> getImages() {
        // Returns a new empty list instead of null. Otherwise it returns the field itself, so
        // changes made by the caller reach this presenter.
        if (imgUrls == null) {
            return new ArrayList<String>();
        }
        return imgUrls;

    }

    @Override
    public String getTitle() {
       return mTitle;
    }

    public void onItemLongClick(String url) {
        if (mCanSavePhoto) {
            getView().showWatchPictureAction(url);
        }
    }
}
