/*
 * Handles a web page request to share promotion content to WeChat. handle parses the JSON share
 * info and picks a share method by a key, and the third parameter names the JS callback that
 * fragment.shareCallBackFun later receives with "1" on success or "0" on error or cancel. Each
 * share method picks one of three paths: a web screenshot rendered by the fragment, a single image
 * that sharePictrueNet first downloads with Glide, or a link card with title and thumbnail. All
 * paths report through one UMShareListener built per call, so the JS callback fires however the
 * share ends.
 */
package com.ellazo.tornefen.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ellazo.tornefen.frame.FrameActivity;
import com.ellazo.tornefen.model.entity.SocialShareMediaEnum;
import com.ellazo.tornefen.model.entity.WeChatPromotionShareInfoModel;
import com.ellazo.tornefen.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.tornefen.ui.module.common.fragment.WebFragment;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class JsShareWeichatHandler implements JsHandleUtil {

    private final String handleName;

    public JsShareWeichatHandler(String handleName) {
        this.handleName = handleName;
    }

    @Override
    public void handle(final WebFragment fragment, String... params) {
        // Expects at least three params: the platform key, the share info JSON and the JS callback
        // name. Fewer params, an empty JSON string or an unknown key all return with no callback
        // at all.
        if (params.length > 2) {
            if (TextUtils.isEmpty(params[1])) return;
            // A JSON null gives a null model, which both share methods turn into an early return.
            WeChatPromotionShareInfoModel shareInfoModel = new Gson().fromJson(params[1], WeChatPromotionShareInfoModel.class);
            switch (params[0]) {
                case "WeiChat":
                    shareweiChat(fragment, shareInfoModel, params[2]);
                    break;
                case "WeiChatF":
                    shareweiChatF(fragment, shareInfoModel, params[2]);
                    break;
            }
        }
    }

    /**
     * Shares to SHARE_MEDIA.WEIXIN, or to SocialShareMediaEnum.WIXIN for screenshots. With a
     * screenshot URL set the fragment does the work; otherwise an empty link URL means the image
     * at getImg is downloaded and shared, and a link URL gives a card whose thumbnail is that
     * image and whose description is added only when share content is non-empty.
     */
    public void shareweiChatF(final WebFragment fragment, final WeChatPromotionShareInfoModel mShareInfo, final String strCallbackJs) {
        if (mShareInfo == null) return;
        UMShareListener umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                Toast.makeText(fragment.getActivity(), "分享成功", Toast.LENGTH_SHORT).show();
                fragment.shareCallBackFun(strCallbackJs, "1");
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                String tip = t.getMessage();
                // getMessage may be null, which isEmpty covers; the install or version toast shows
                // only when the message contains 2008, while "0" is sent on every error.
                if (!TextUtils.isEmpty(tip) && tip.contains("2008")) {
                    Toast.makeText(fragment.getActivity(), "未安装相关应用或该应用当前版本过低", Toast.LENGTH_SHORT).show();
                }
                fragment.shareCallBackFun(strCallbackJs, "0");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                Toast.makeText(fragment.getActivity(), "分享取消", Toast.LENGTH_SHORT).show();
                fragment.shareCallBackFun(strCallbackJs, "0");
            }
        };

        //Web截图分享方式
        if (!TextUtils.isEmpty(mShareInfo.getWebToShotUrl())) {
            fragment.shareWebShot(mShareInfo.getWebToShotUrl(), mShareInfo.getImageRatio(), SocialShareMediaEnum.WIXIN, umShareListener);
        } else {
            if (TextUtils.isEmpty(mShareInfo.getWeichatUrl())) {
                sharePictrueNet(fragment.getActivity(), SHARE_MEDIA.WEIXIN, mShareInfo.getImg(), umShareListener);
            } else {
                ShareAction shareActionF = new ShareAction(fragment.getActivity());
                UMWeb webF = new UMWeb(mShareInfo.getWeichatUrl());
                //缩略图
                UMImage thumb = new UMImage(fragment.getActivity(), mShareInfo.getImg());
                webF.setTitle(mShareInfo.getTitle());//标题
                webF.setThumb(thumb);  //缩略图
                if (!TextUtils.isEmpty(mShareInfo.getShareContent())) {
                    webF.setDescription(mShareInfo.getShareContent());//描述
                }
                shareActionF.setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(webF)
                        .setCallback(umShareListener)
                        .share();
            }
        }
    }

    /**
     * Copies the share content to the clipboard, then follows the same three paths as
     * shareweiChatF but targets WEIXIN_CIRCLE, or WEIXIN_FAVORITE for screenshots.
     */
    public void shareweiChat(final WebFragment fragment, final WeChatPromotionShareInfoModel mShareInfo, final String strCallbackJs) {
        if (mShareInfo == null) {
            return;
        }
        // The copy happens before any share starts, so it stays on the clipboard whether the share
        // later succeeds, fails or is cancelled.
        ClipboardUtil.clipboardCopyText(fragment.getActivity(), mShareInfo.getShareContent());

        UMShareListener umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                Toast.makeText(fragment.getActivity(), "分享成功", Toast.LENGTH_SHORT).show();
                fragment.shareCallBackFun(strCallbackJs, "1");
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                String tip = t.getMessage();
                if (!TextUtils.isEmpty(tip) && tip.contains("2008")) {
                    Toast.makeText(fragment.getActivity(), "未安装相关应用或该应用当前版本过低", Toast.LENGTH_SHORT).show();
                }
                fragment.shareCallBackFun(strCallbackJs, "0");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                Toast.makeText(fragment.getActivity(), "分享取消", Toast.LENGTH_SHORT).show();
                fragment.shareCallBackFun(strCallbackJs, "0");
            }
        };
        //Web截图分享方式
        if (!TextUtils.isEmpty(mShareInfo.getWebToShotUrl())) {
            fragment.shareWebShot(mShareInfo.getWebToShotUrl(), mShareInfo.getImageRatio(), SocialShareMediaEnum.WEIXIN_FAVORITE, umShareListener);
        } else {
            if (TextUtils.isEmpty(mShareInfo.getWeichatUrl())) {
                sharePictrueNet(fragment.getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE, mShareInfo.getImg(), umShareListener);
            } else {
                // Unlike shareweiChatF, this card gets no description; the share content only goes
                // to the clipboard.
                ShareAction shareAction = new ShareAction(fragment.getActivity());
                UMWeb web = new UMWeb(mShareInfo.getWeichatUrl());
                //缩略图
                UMImage thumb = new UMImage(fragment.getActivity(), mShareInfo.getImg());
                web.setTitle(mShareInfo.getTitle());//标题
                web.setThumb(thumb);  //缩略图
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
            }
        }
    }

    /**
     * The progress bar is shown and dismissed only when the activity is a FrameActivity; other
     * activities share without it.
     */
    @SuppressLint("CheckResult")
    public void sharePictrueNet(final Activity activity, final SHARE_MEDIA media, String shareUrl,
                                final UMShareListener umShareListener) {

        if (activity instanceof FrameActivity) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((FrameActivity) activity).showProgressBar();
                }
            });
        }

        // submit().get() blocks until Glide has the file, so the whole chain, map included, runs
        // on the computation scheduler set by subscribeOn and not on the caller's thread.
        Single.just(shareUrl)
                .observeOn(Schedulers.computation())
                .subscribeOn(Schedulers.computation())
                .map(s -> {
                    return Glide.with(activity).asFile().load(shareUrl).submit().get();
                })
                .subscribe(new DefaultDisposableSingleObserver<File>() {

                    @Override
                    public void onSuccess(File file) {
                        super.onSuccess(file);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (activity instanceof FrameActivity) {
                                    ((FrameActivity) activity).dismissProgressBar();
                                }
                            }
                        });
                        // This runs on the computation thread; only the progress bar dismissal is
                        // posted to the UI thread, and the image and its thumbnail are both built
                        // from the same downloaded file.
                        UMImage image = new UMImage(activity, file);
                        image.setThumb(new UMImage(activity, file));
                        new ShareAction(activity).setPlatform(media)
                                .withMedia(image)
                                .setCallback(umShareListener)
                                .share();
                    }

                    // On a failed download the share listener's onError is called, so JS receives
                    // "0".
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (activity instanceof FrameActivity) {
                                    ((FrameActivity) activity).dismissProgressBar();
                                }
                                // The listener's onError runs on the UI thread, after the bar is
                                // dismissed.
                                umShareListener.onError(media, e);
                            }
                        });
                    }
                });
    }
}
