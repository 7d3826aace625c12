/*
 * Runs third-party sign-in for WeChat, QQ and Sina Weibo through the UMeng share SDK, and for
 * Alipay through AuthTask, and reports the outcome through LoginListener. The instance fields
 * mActivity, mListener, mResultValues and mShareAPI hold the state of the current login. Each
 * entry point overwrites them, so a login still in flight reports to the newest listener. For the
 * UMeng platforms, an entry method starts OAuth. Its auth listener merges the token data and then
 * requests the profile. The matching info listener merges the profile and calls onSuccess with the
 * accumulated map. For Alipay, a server-issued sign is passed to authV2 on a worker thread, and
 * the result returns through a Handler.
 */
package com.ellazo.tornefen.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.AuthTask;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.MemberRepository;
import com.ellazo.tornefen.model.entity.AliAuthResult;
import com.ellazo.tornefen.model.entity.AliSignModel;
import com.ellazo.tornefen.reactivex.DefaultDisposableSingleObserver;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton scope means every caller in the component shares one instance, and so shares the
 * per-login fields below.
 */
@Singleton
public class LoginUtil {

    /**
     * Set by each UMeng entry method; the profile-fetch helpers fetch it again from mActivity only
     * if it is still null.
     */
    UMShareAPI mShareAPI;
    private final String TAG = this.getClass().getSimpleName();
    /**
     * The WeChat and Alipay paths set this to null on every outcome before calling the listener;
     * the QQ and Sina paths leave it set.
     */
    private Activity mActivity;
    private LoginListener mListener;
    /**
     * Collects the auth entries and then the profile entries. The same map object is handed to
     * onSuccess. Every entry method except WXUserInfo replaces it with an empty map.
     */
    private Map<String, String> mResultValues;
    /**
     * Used only by aliLogin to fetch the Alipay sign.
     */
    @Inject
    MemberRepository memberRepository;
    @Inject
    PrefManager prefManager;

    @Inject
    public LoginUtil() {

    }

    /**
     * Dispatches on type: "1" goes to WeChat, "2" to Alipay, and any other string calls onFailed.
     * A null activity or listener returns with no callback at all. A null type throws
     * NullPointerException in the string switch.
     */
    public void otherLogin(Activity activity, String type, LoginListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        switch (type) {
            case "1":
                wxLogin(activity, listener);
                break;
            case "2":
                aliLogin(activity, listener);
                break;
            default:
                listener.onFailed();
                break;
        }
    }

    public void wxLogin(Activity mActivity, LoginListener mListener) {
        this.mListener = mListener;
        this.mActivity = mActivity;
        UMShareConfig config = new UMShareConfig();
        // Asks UMeng to run authorization when fetching user info. The config is applied to the
        // shared UMShareAPI before OAuth starts.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(mActivity).setShareConfig(config);
        mResultValues = new HashMap<>();
        mShareAPI = UMShareAPI.get(this.mActivity);
       // doOauthVerify is posted to the UI thread; if the caller is already on it, Android runs
       // the Runnable immediately.
       this.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
                mShareAPI.doOauthVerify(LoginUtil.this.mActivity, platform, umAuthListener);
                Log.e(TAG, "00000");
            }
        });
    }


    /**
     * Revokes the stored WeChat authorization. It is static and touches no instance state, so it
     * can be called without a login in progress.
     */
    public static void wxLogout(Activity mActivity, UMAuthListener umAuthListener) {
        UMShareAPI.get(mActivity).deleteOauth(mActivity, SHARE_MEDIA.WEIXIN, umAuthListener);
    }

    /**
     * First WeChat stage: it receives the OAuth result and chains into the profile fetch.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            mListener.onStart();
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
            Log.e(TAG, "0000000000000");
            if (map != null) {
                Log.e(TAG, "登录成功");
                // The auth entries are merged before the profile request. As a result, the final
                // map holds both sets, and profile keys with the same name overwrite auth keys.
                mResultValues.putAll(map);
                andUserInfo();
            } else {
                Log.e(TAG, "登录失败");
                mActivity = null;
                mListener.onFailed();
            }

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
            Log.e(TAG, "Authorize fail");
            // The toast is shown before mActivity is cleared, because it needs the activity as its
            // context.
            ToastUtils.showToast(mActivity, "获取微信信息失败，请检查是否安装微信");
            mActivity = null;
            mListener.onFailed();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int action) {
            Log.e(TAG, "Authorize cancel");
            mActivity = null;
            mListener.onCancel();
        }
    };

    /**
     * Second WeChat stage, shared by the OAuth path and by WXUserInfo. Its result goes to
     * umGetInfoListener.
     */
    private void andUserInfo() {
        if (mShareAPI == null) {
            mShareAPI = UMShareAPI.get(mActivity);
        }
        SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
        mShareAPI.getPlatformInfo(mActivity, platform, umGetInfoListener);

    }

    /**
     * Skips OAuth and fetches the WeChat profile directly. Unlike the other entry points, it keeps
     * any entries already in mResultValues.
     */
    public void WXUserInfo(Activity mActivity, LoginListener mListener) {
        this.mListener = mListener;
        this.mActivity = mActivity;
        if (mResultValues == null) {
            mResultValues = new HashMap<>();
        }
        andUserInfo();

    }

    private UMAuthListener umGetInfoListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
            if (map != null) {
                Log.e(TAG, "获取成功");
                Log.e(TAG, map.toString());
                // Copies known WeChat keys, matched case-insensitively, into the app's own key
                // names. For example, unionid becomes "uid", and screen_name becomes both
                // "uidNickname" and "wxNickname".
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    if ("unionid".equalsIgnoreCase(entry.getKey())) {
                        mResultValues.put("uid", entry.getValue());
                    }
                    if ("openid".equalsIgnoreCase(entry.getKey())) {
                        mResultValues.put("openId", entry.getValue());
                    }
                    if ("profile_image_url".equalsIgnoreCase(entry.getKey())) {
                        mResultValues.put("uidPhoto", entry.getValue());
                        mResultValues.put("wxPhoto", entry.getValue());
                    }
                    if ("screen_name".equalsIgnoreCase(entry.getKey())) {
                        mResultValues.put("uidNickname", entry.getValue());
                        mResultValues.put("wxNickname", entry.getValue());
                    }
                    if ("gender".equalsIgnoreCase(entry.getKey())) {
                        // Normalises gender to "1" for "男" or "1", "0" for "女" or "0", and "2" for
                        // anything else, including an empty value.
                        if ("男".equals(entry.getValue()) || "1".equals(entry.getValue())) {
                            mResultValues.put("wxSex", "1");
                        } else if ("女".equals(entry.getValue()) || "0".equals(entry.getValue())) {
                            mResultValues.put("wxSex", "0");
                        } else {
                            mResultValues.put("wxSex", "2");
                        }
                    }
                    if ("province".equalsIgnoreCase(entry.getKey())) {
                        mResultValues.put("wxProvince", entry.getValue());
                    }
                    if ("city".equalsIgnoreCase(entry.getKey())) {
                        mResultValues.put("wxCity", entry.getValue());
                    }
                    if ("country".equalsIgnoreCase(entry.getKey())) {
                        mResultValues.put("wxCountry", entry.getValue());
                    }
                }
                // The raw SDK entries are added after the mapped ones, so the listener sees both
                // the original keys and the derived ones.
                mResultValues.putAll(map);
                mActivity = null;
                mListener.onSuccess(mResultValues);
            } else {
                Log.e(TAG, "获取失败");
                mActivity = null;
                mListener.onFailed();
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
            Log.e(TAG, "Authorize fail");
            mActivity = null;
            mListener.onFailed();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int action) {
            Log.e(TAG, "Authorize cancel");
            mActivity = null;
            mListener.onCancel();
        }
    };

    /**
     * Fetches a signed auth string from the server first; an empty or missing sign ends in
     * onFailed without contacting Alipay.
     */
    public void aliLogin(Activity mActivity, final LoginListener listener) {
        this.mActivity = mActivity;
        mListener = listener;
        mResultValues = new HashMap<>();
        memberRepository.aliLoginSign()
                .subscribe(new DefaultDisposableSingleObserver<AliSignModel>() {
                    @Override
                    public void onSuccess(AliSignModel model) {
                        super.onSuccess(model);
                        if (model != null && !TextUtils.isEmpty(model.getSign())) {
                            // Handler's no-argument constructor binds to the Looper of the thread
                            // running this onSuccess, so handleMessage runs back on that thread.
                            final AilpayHandler handler = new AilpayHandler();
                            Runnable authRunnable = () -> {
                                AuthTask aliAuth = new AuthTask(LoginUtil.this.mActivity);
                                // authV2 blocks until the user finishes in Alipay, so it runs on a
                                // new thread. The result map travels back to the handler in
                                // Message.obj.
                                Map<String, String> map = aliAuth.authV2(model.getSign(), true);
                                Message msg = new Message();
                                msg.obj = map;
                                handler.sendMessage(msg);
                            };
                            new Thread(authRunnable).start();
                        } else {
                            LoginUtil.this.mActivity = null;
                            mListener.onFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoginUtil.this.mActivity = null;
                        // Uses the captured listener rather than mListener, so this error reaches
                        // the caller of this aliLogin even if another login has replaced the
                        // field.
                        listener.onFailed();
                    }
                });
    }

    /**
     * Inner, non-static class, so handleMessage reads and writes the outer login state directly.
     */
    class AilpayHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            AliAuthResult aliAuthResult = new AliAuthResult((Map<String, String>) msg.obj, true);

            // Success needs both resultStatus "9000" and resultCode "200"; a status of "9000" with
            // any other code still calls onFailed.
            if (TextUtils.equals(aliAuthResult.getResultStatus(), "9000") && TextUtils
                    .equals(aliAuthResult.getResultCode(), "200")) {
                // authCode is the only entry added, so on success the map holds just that key,
                // because aliLogin started with an empty map.
                mResultValues.put("authCode", aliAuthResult.getAuthCode());
                mActivity = null;
                mListener.onSuccess(mResultValues);
            } else {
                // 判断resultStatus 为非"9000"则代表可能失败
                mActivity = null;
                mListener.onFailed();
            }
        }
    }

    /**
     * Same flow as wxLogin, for QQ, without the UMShareConfig change or the error toast.
     */
    public void QQLoad(Activity mActivity, LoginListener mListener) {
        this.mListener = mListener;
        this.mActivity = mActivity;
        mResultValues = new HashMap<>();
        mShareAPI = UMShareAPI.get(this.mActivity);
        this.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SHARE_MEDIA platform = SHARE_MEDIA.QQ;
                mShareAPI.doOauthVerify(LoginUtil.this.mActivity, platform, umQQAuthListener);
            }
        });

    }

    /**
     * The host activity must forward onActivityResult here so UMeng can deliver the QQ callbacks.
     * mShareAPI must already be set by an entry method, or this throws NullPointerException.
     */
    public void onQQResult(int requestCode, int resultCode, Intent data) {
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * QQ auth stage; its onStart is empty, so LoginListener.onStart is never called for QQ.
     */
    private UMAuthListener umQQAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
            Log.e(TAG, "0000000000000");
            if (map != null) {
                Log.e(TAG, "登录成功");
                mResultValues.putAll(map);
                andQQUserInfo();
            } else {
                Log.e(TAG, "登录失败");
                mListener.onFailed();
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
            Log.e(TAG, "Authorize fail");
            mListener.onFailed();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int action) {
            Log.e(TAG, "Authorize cancel");
            mListener.onCancel();
        }
    };

    /**
     * Second QQ stage: it requests the profile with the token already stored by the SDK.
     */
    private void andQQUserInfo() {
        if (mShareAPI == null) {
            mShareAPI = UMShareAPI.get(mActivity);
        }
        SHARE_MEDIA platform = SHARE_MEDIA.QQ;
        mShareAPI.getPlatformInfo(mActivity, platform, umQQInfoListener);
    }

    private UMAuthListener umQQInfoListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
            if (map != null) {
                Log.e(TAG, "获取成功");
                // QQ profile data is merged raw, with no key renaming or gender normalisation.
                mResultValues.putAll(map);
                mListener.onSuccess(mResultValues);
            } else {
                Log.e(TAG, "获取失败");
                mListener.onFailed();
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
            Log.e(TAG, "Authorize fail");
            mListener.onFailed();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int action) {
            Log.e(TAG, "Authorize cancel");
            mListener.onCancel();
        }
    };

    /**
     * Same two-stage flow as QQLoad, for Sina Weibo.
     */
    public void SinaLoad(Activity mActivity, LoginListener mListener) {
        this.mListener = mListener;
        this.mActivity = mActivity;
        mResultValues = new HashMap<>();
        mShareAPI = UMShareAPI.get(this.mActivity);
        this.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, "调用");
                SHARE_MEDIA platform = SHARE_MEDIA.SINA;
                mShareAPI.doOauthVerify(LoginUtil.this.mActivity, platform, umSinaAuthListener);
            }
        });

    }

    /**
     * Sina auth stage; on success it chains into andSinaUserInfo.
     */
    private UMAuthListener umSinaAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
            Log.e(TAG, "0000000000000");
            if (map != null) {
                Log.e(TAG, "登录成功");
                mResultValues.putAll(map);
                andSinaUserInfo();
            } else {
                Log.e(TAG, "登录失败");
                mListener.onFailed();
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
            Log.e(TAG, "Authorize fail");
            mListener.onFailed();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int action) {
            Log.e(TAG, "Authorize cancel");
            mListener.onCancel();
        }
    };

    /**
     * Second Sina stage; its result goes to umSinaInfoListener.
     */
    private void andSinaUserInfo() {
        if (mShareAPI == null) {
            mShareAPI = UMShareAPI.get(mActivity);
        }
        SHARE_MEDIA platform = SHARE_MEDIA.SINA;
        mShareAPI.getPlatformInfo(mActivity, platform, umSinaInfoListener);
    }

    private UMAuthListener umSinaInfoListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
            if (map != null) {
                Log.e(TAG, "获取成功");
                // Raw Sina profile entries are merged on top of the auth entries without renaming.
                mResultValues.putAll(map);
                mListener.onSuccess(mResultValues);
            } else {
                Log.e(TAG, "获取失败");
                mListener.onFailed();
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
            Log.e(TAG, "Authorize fail");
            mListener.onFailed();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int action) {
            Log.e(TAG, "Authorize cancel");
            mListener.onCancel();
        }
    };

    /**
     * Callback for all login paths. onStart comes only from the WeChat auth stage; each path
     * otherwise ends by calling onSuccess, onFailed or onCancel.
     */
    public interface LoginListener {
        void onStart();

        void onSuccess(Map<String, String> map);

        void onFailed();

        void onCancel();
    }
}
