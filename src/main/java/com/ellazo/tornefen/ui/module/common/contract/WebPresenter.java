/*
 * Backs a general web page screen. While the activity lives, and only once the privacy agreement
 * has been shown, it observes recent-contact changes from the NIM SDK and re-posts them as an
 * EventBus event. It saves a web image by fetching it through Fresco, writing a scaled copy and
 * registering that copy in MediaStore. It also returns file-chooser results to the WebView
 * callbacks and injects the first CSS URL passed in the intent.
 */
package com.ellazo.tornefen.ui.module.common.contract;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.Nullable;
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
import com.google.gson.Gson;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.frame.BasePresenter;
import com.ellazo.tornefen.model.event.ContactUpdateEvent;
import com.ellazo.tornefen.utils.CommonApproveAttachmentUtils;
import com.ellazo.tornefen.utils.ImageHelper;
import com.ellazo.tornefen.utils.Lists;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.SingleSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class WebPresenter extends BasePresenter<WebContract.View> implements WebContract.Presenter {

    @Inject
    Gson mGson;
    @Inject
    PrefManager mPrefManager;

    /**
     * Stored for the view to read back and not used elsewhere in this class.
     */
    private String loginSucCallback;

    /**
     * The same instance must be passed when observing and when stopping, so it is kept as a field.
     */
    private Observer<List<RecentContact>> recentContactObs = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> imMessages) {
            // The contact list is dropped; subscribers only learn that something changed.
            EventBus.getDefault().post(new ContactUpdateEvent());
        }
    };

    @Inject
    public WebPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void init() {
        try {
            // Registration depends on the agreement flag, and destroy checks the same flag so the
            // register and unregister calls stay paired. SDK failures are logged and ignored.
            if (mPrefManager.hasShowPrivacyAgreement(getActivity())) {
                NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObs, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unregisters the observer with false so it does not outlive the activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        try {
            if (mPrefManager.hasShowPrivacyAgreement(getActivity())) {
                NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObs, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load every URL itself.
        return false;
    }

    @Override
    public void saveWebBitmap(String bitmapPath) {
        // The path is emitted on the io scheduler and delivered on the main thread, where
        // savePicture starts an asynchronous fetch. Errors are dropped silently.
        SingleSubject.just(bitmapPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(String imagePath) {
                        savePicture(imagePath);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    private void savePicture(final String imageUrl) {
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl))
                .setProgressiveRenderingEnabled(true)
                .build();
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        // The presenter is the caller context for the request.
        final DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(imageRequest, this);

        // CallerThreadExecutor runs these callbacks on whichever thread delivers the result.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {

            @Override
            public void onNewResultImpl(@Nullable Bitmap bitmap) {
                // A null bitmap ends the save with no message.
                if (bitmap != null) {
                    String imagePath = ImageHelper.saveScaleBitmap(bitmap);
                    try {
                        ContentValues values = new ContentValues(2);
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                        // Registers the saved file path in MediaStore with a JPEG MIME type so it
                        // appears in the gallery.
                        values.put(MediaStore.Images.Media.DATA, imagePath);
                        getApplicationContext().getContentResolver().insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        getView().toast(getApplicationContext().getString(R.string.picture_save_to));
                    } catch (Exception e) {
                        // A failure while inserting or showing the success toast reports the save
                        // as failed.
                        getView().toast(getApplicationContext().getString(R.string.picture_save_fail));
                    }
                }
            }

            @Override
            public void onFailureImpl(DataSource dataSource) {
                // Failures arrive on the pipeline's thread, so the toast is posted to the main thread.
                AndroidSchedulers.mainThread().scheduleDirect(() -> getView().toast(getApplicationContext().getString(R.string.picture_save_fail)));
            }
        }, CallerThreadExecutor.getInstance());
    }

    /**
     * 上传文件
     */
    @Override
    public void onFileSelect(int resultCode, Intent data, ValueCallback<Uri[]> uploadMessage) {
        // With no pending callback there is nothing to answer.
        if (uploadMessage == null) return;

        Uri[] results = null;
        // Result code 0 is Activity.RESULT_CANCELED. A cancel or missing intent answers null,
        // which releases the chooser.
        if (resultCode == 0 || data == null) { //如果上传失败, 必须调用uploadMsg，否则不能进行下次上传.
            uploadMessage.onReceiveValue(null);
        } else {
            //根据返回的文件参数, 来获取path
            String filePath = CommonApproveAttachmentUtils.getPath(getActivity(), data.getData());
            // An unresolved path or a missing file leaves results null, and the callback still
            // receives it.
            if (!TextUtils.isEmpty(filePath)) {
                File f = new File(filePath);
                if (f.exists()) {
                    results = new Uri[]{Uri.fromFile(f)};
                }
            }
            uploadMessage.onReceiveValue(results);
        }
    }


    @Override
    public void onAlbumSelect4(int resultCode, Intent data, ValueCallback<Uri> uploadMessage) {
        // Same flow as onFileSelect, but it answers a single Uri instead of an array.
        if (uploadMessage == null) return;

        Uri result = null;
        if (resultCode == 0 || data == null) { //如果上传失败, 必须调用uploadMsg，否则不能进行再次上传.
            uploadMessage.onReceiveValue(null);
        } else {
            //根据返回的文件参数, 来获取path
            String filePath = CommonApproveAttachmentUtils.getPath(getActivity(), data.getData());
            if (!TextUtils.isEmpty(filePath)) {
                File f = new File(filePath);
                if (f.exists()) {
                    result = Uri.fromFile(f);
                }
            }
            // Always answered, with null when no readable file was found.
            uploadMessage.onReceiveValue(result);
        }
    }

    @Override
    public void getInjectJs(String url) {
        // Only the first entry of the "cssInject" extra is used. It is sent as CSS with no
        // JavaScript.
        ArrayList<String> injectUrls = getActivity().getIntent().getStringArrayListExtra("cssInject");
        if (Lists.notEmpty(injectUrls)) {
            getView().injectJsOrCss(injectUrls.get(0), null);
        }
    }

    /**
     * Bound to ON_RESUME with an empty body.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void intialIntent() {
    }


    /**
     * Returns whatever setLoginSucCallback last stored, or null if it was never set.
     */
    public String getLoginSucCallback() {
        return loginSucCallback;
    }

    public void setLoginSucCallback(String loginSucCallback) {
        this.loginSucCallback = loginSucCallback;
    }
}
