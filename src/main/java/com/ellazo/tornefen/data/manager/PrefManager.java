/*
 * Stores app state in two SharedPreferences. The injected one holds per-user data and is wiped by
 * removeSharedPreferences; a private file opened from a Context holds device data and survives
 * that wipe. Simple values use fixed keys, while per-session or per-user values append an id to a
 * prefix. Lists, maps and objects are stored as Gson JSON strings and read back with TypeTokens,
 * with empty defaults where the code supplies them. Every write uses apply() except
 * saveLastLiveRoomInfo with consistent set to true, which commits synchronously.
 */
package com.ellazo.tornefen.data.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ellazo.tornefen.model.entity.LastLiveRoomStatus;
import com.ellazo.tornefen.model.entity.UserModel;
import com.netease.nim.uikit.api.NimUIKit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 本地存储：用户数据存放在注入的SharedPreferences中，退出登录时清空；
 * 隐私协议、服务器域名和屏蔽记录跟设备走，存放在"tornefen"文件中
 */
@Singleton
public class PrefManager {
    /**
     * Name of the device-level preferences file; its values are kept when the user data is
     * cleared.
     */
    private static final String DEVICE_FILE_NAME = "tornefen";

    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_CITY_ID = "city_id";
    private static final String KEY_IMEI = "imei";
    private static final String KEY_CLIENT_KEY = "client_key";
    private static final String KEY_APP_CLIENT_KEY = "app_client_key";
    private static final String KEY_SYSTEM_MESSAGE_TAG = "system_message_tag";
    private static final String KEY_SYSTEM_DATA = "system_data";
    private static final String KEY_SYSTEM_DETAIL_CONTENT = "system_detail_content";
    private static final String KEY_HOUSE_LIST_BUILD_ID = "house_list_build_id";
    private static final String KEY_LAST_LIVE_ROOM_INFO = "last_live_room_info";
    private static final String KEY_SHOW_UPDATE_POPUPWINDOW = "show_update_popupwindow";
    private static final String KEY_SHOW_SECTION = "show_section";
    private static final String KEY_RECEIVE_NOTIFY_FOR_NEW_MESSAGES = "receive_notify_for_new_messages";
    private static final String KEY_ENABLED_NO_DISTURBING = "enabled_no_disturbing";
    /**
     * Each prefix has an id appended, for example "im_stick_" plus a session id, giving one entry
     * per session or user.
     */
    private static final String PREFIX_QUERY_ALL_HISTORY = "query_all_history_";
    private static final String PREFIX_QUERY_RECENT_CONTACT = "query_recent_contact_";
    private static final String PREFIX_IM_REMIND = "im_remind_";
    private static final String PREFIX_IM_STICK = "im_stick_";
    private static final String PREFIX_CONFIG = "config_";

    private static final String KEY_PRIVACY_AGREEMENT = "has_show_privacy_agreement";
    private static final String KEY_DOMAIN_DEFAULT = "domain_default";
    /**
     * These two prefixes and the two keys above them are used only with the device file.
     */
    private static final String PREFIX_SHEILD_UUID = "sheild_uuid_";
    private static final String PREFIX_LAST_BEHAVIER_TIME = "last_behavier_time_";

    private final SharedPreferences mSharedPreferences;
    private final Gson mGson;

    @Inject
    public PrefManager(SharedPreferences sharedPreferences, Gson gson) {
        mSharedPreferences = sharedPreferences;
        mGson = gson;
    }

    /**
     * Opened from the given Context on every call rather than held in a field; it is static so the
     * static behaviour-time methods can use it too.
     */
    private static SharedPreferences getDevicePreferences(Context context) {
        return context.getSharedPreferences(DEVICE_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 用户信息（Flutter传来的JSON），空字符串表示未登录
     */
    public void setUserInfo(String userInfo) {
        mSharedPreferences.edit().putString(KEY_USER_INFO, userInfo).apply();
    }

    public String getUserInfoText() {
        // The empty string, not null, is the logged-out default.
        return mSharedPreferences.getString(KEY_USER_INFO, "");
    }

    /**
     * 未登录时返回null
     */
    public UserModel getUserInfo() {
        String userInfo = getUserInfoText();
        // Null or empty means logged out, so Gson is never asked to parse an empty value.
        if (TextUtils.isEmpty(userInfo)) {
            return null;
        }
        return mGson.fromJson(userInfo, UserModel.class);
    }

    public String getLoginMobile() {
        UserModel userModel = getUserInfo();
        // Null when logged out; otherwise the mobile value from the stored JSON, which may itself
        // be null.
        return userModel == null ? null : userModel.getMobile();
    }

    /**
     * 退出登录，清空用户数据
     */
    public void removeSharedPreferences() {
        // Clears only the injected preferences; privacy consent, domain and the other device-file
        // keys remain.
        mSharedPreferences.edit().clear().apply();
    }

    public void setCityId(String cityId) {
        mSharedPreferences.edit().putString(KEY_CITY_ID, cityId).apply();
    }

    public String getCityId() {
        return mSharedPreferences.getString(KEY_CITY_ID, null);
    }

    public void setIMEI(String imei) {
        mSharedPreferences.edit().putString(KEY_IMEI, imei).apply();
    }

    public String getIMEI() {
        return mSharedPreferences.getString(KEY_IMEI, null);
    }

    public void setClientKey(String clientKey) {
        mSharedPreferences.edit().putString(KEY_CLIENT_KEY, clientKey).apply();
    }

    public String getClientKey() {
        return mSharedPreferences.getString(KEY_CLIENT_KEY, null);
    }

    public String getAppClientKey() {
        return mSharedPreferences.getString(KEY_APP_CLIENT_KEY, null);
    }

    /**
     * 是否有未读的系统消息
     */
    public void setSystemMessageTag(boolean tag) {
        mSharedPreferences.edit().putBoolean(KEY_SYSTEM_MESSAGE_TAG, tag).apply();
    }

    public boolean getSystemMessageTag() {
        return mSharedPreferences.getBoolean(KEY_SYSTEM_MESSAGE_TAG, false);
    }

    /**
     * 最新系统消息的时间和内容
     */
    public void setPrefSystemData(String date) {
        mSharedPreferences.edit().putString(KEY_SYSTEM_DATA, date).apply();
    }

    public String getPrefSystemData() {
        return mSharedPreferences.getString(KEY_SYSTEM_DATA, "");
    }

    public void setPrefSystemDetailContent(String content) {
        mSharedPreferences.edit().putString(KEY_SYSTEM_DETAIL_CONTENT, content).apply();
    }

    public String getPrefSystemDetailContent() {
        return mSharedPreferences.getString(KEY_SYSTEM_DETAIL_CONTENT, "");
    }

    /**
     * 未读系统消息id，未保存时返回null
     */
    public void putHouseListBuildId(List<String> ids) {
        // Stored as a JSON array, for example ["a","b"].
        mSharedPreferences.edit().putString(KEY_HOUSE_LIST_BUILD_ID, mGson.toJson(ids)).apply();
    }

    public List<String> getHouseListBuildId() {
        // With nothing stored, Gson receives null and returns null, so callers must handle a null
        // list.
        return mGson.fromJson(mSharedPreferences.getString(KEY_HOUSE_LIST_BUILD_ID, null),
                new TypeToken<List<String>>() {
                }.getType());
    }

    /**
     * 当前帐号是否已拉取过该会话的全部历史消息；保存时调用方传入帐号加会话id
     */
    public boolean isHadQueryAllHistory(String sessionId) {
        // The read key is the prefix, then the current IM account, then the session id. Example:
        // account "u1" and session "s9" read "query_all_history_u1s9", which the setter writes
        // only when it is given "u1s9".
        return mSharedPreferences.getBoolean(PREFIX_QUERY_ALL_HISTORY + NimUIKit.getAccount() + sessionId, false);
    }

    public void setHasQueryAllHistory(String accountSessionId) {
        mSharedPreferences.edit().putBoolean(PREFIX_QUERY_ALL_HISTORY + accountSessionId, true).apply();
    }

    public boolean isHadQueryRecentContact(String uid) {
        // One flag per uid; false until setHadQueryRecentContact stores true for that uid.
        return mSharedPreferences.getBoolean(PREFIX_QUERY_RECENT_CONTACT + uid, false);
    }

    public void setHadQueryRecentContact(String uid) {
        mSharedPreferences.edit().putBoolean(PREFIX_QUERY_RECENT_CONTACT + uid, true).apply();
    }

    /**
     * 会话免打扰
     */
    public void setImRemind(String sessionId, boolean mute) {
        // Stored under "im_remind_" plus the session id, one flag per session.
        mSharedPreferences.edit().putBoolean(PREFIX_IM_REMIND + sessionId, mute).apply();
    }

    /**
     * 会话置顶
     */
    public void setImStick(String sessionId, boolean stick) {
        mSharedPreferences.edit().putBoolean(PREFIX_IM_STICK + sessionId, stick).apply();
    }

    public boolean getImStick(String sessionId) {
        // Defaults to false, so a session is not stuck on top until set.
        return mSharedPreferences.getBoolean(PREFIX_IM_STICK + sessionId, false);
    }

    /**
     * 新消息通知，默认开启
     */
    public void setReceiveNotifyForNewMessages(boolean receive) {
        mSharedPreferences.edit().putBoolean(KEY_RECEIVE_NOTIFY_FOR_NEW_MESSAGES, receive).apply();
    }

    public boolean isReceiveNotifyForNewMessages() {
        // Defaults to true, so notifications stay on until they are turned off.
        return mSharedPreferences.getBoolean(KEY_RECEIVE_NOTIFY_FOR_NEW_MESSAGES, true);
    }

    public void setIsEnabledNoDisturbing(boolean enabled) {
        mSharedPreferences.edit().putBoolean(KEY_ENABLED_NO_DISTURBING, enabled).apply();
    }

    public boolean isEnabledNoDisturbing() {
        return mSharedPreferences.getBoolean(KEY_ENABLED_NO_DISTURBING, false);
    }

    /**
     * 上次进入的直播间的领奖、口令状态，从未保存时返回空的状态
     */
    public LastLiveRoomStatus getLastLiveRoomInfo() {
        LastLiveRoomStatus status = mGson.fromJson(
                mSharedPreferences.getString(KEY_LAST_LIVE_ROOM_INFO, null), LastLiveRoomStatus.class);
        // Gson returns null when nothing is stored, so a new empty status is returned and callers
        // never get null.
        return status == null ? new LastLiveRoomStatus() : status;
    }

    /**
     * @param consistent 为true时同步写入
     */
    public void saveLastLiveRoomInfo(LastLiveRoomStatus status, boolean consistent) {
        // commit() writes synchronously and blocks the caller until the write finishes; apply()
        // returns at once and writes in the background.
        SharedPreferences.Editor editor =
                mSharedPreferences.edit().putString(KEY_LAST_LIVE_ROOM_INFO, mGson.toJson(status));
        if (consistent) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    /**
     * 上次弹出升级提示的时间（毫秒）
     */
    public void setShowUpdatePopupwindow(String time) {
        mSharedPreferences.edit().putString(KEY_SHOW_UPDATE_POPUPWINDOW, time).apply();
    }

    public String getShowUpdatePopupwindow() {
        return mSharedPreferences.getString(KEY_SHOW_UPDATE_POPUPWINDOW, null);
    }

    public void saveShowSection(String showSection) {
        mSharedPreferences.edit().putString(KEY_SHOW_SECTION, showSection).apply();
    }

    /**
     * 网页的本地缓存，按用户保存
     */
    public void saveConfig(String userId, Map<String, String> params) {
        // Merges into the stored map: keys in params overwrite existing ones and the other keys
        // are kept. Example: stored {a:1} and params {a:2, b:3} give {a:2, b:3}.
        Map<String, String> config = getConfig(userId);
        config.putAll(params);
        mSharedPreferences.edit().putString(PREFIX_CONFIG + userId, mGson.toJson(config)).apply();
    }

    public String getConfig(String userId, String key) {
        // Null when the user has no stored map or the key is absent.
        return getConfig(userId).get(key);
    }

    private Map<String, String> getConfig(String userId) {
        Map<String, String> config = mGson.fromJson(mSharedPreferences.getString(PREFIX_CONFIG + userId, null),
                new TypeToken<Map<String, String>>() {
                }.getType());
        // An empty map when nothing is stored, so saveConfig can always putAll into the result.
        return config == null ? new HashMap<>() : config;
    }

    public void setHasShowPrivacyAgreement(Context context, boolean hasShow) {
        // Kept in the device file so consent survives logout; App reads it in onCreate to decide
        // whether to start the SDKs.
        getDevicePreferences(context).edit().putBoolean(KEY_PRIVACY_AGREEMENT, hasShow).apply();
    }

    public boolean hasShowPrivacyAgreement(Context context) {
        return getDevicePreferences(context).getBoolean(KEY_PRIVACY_AGREEMENT, false);
    }

    /**
     * Flutter切换的服务器域名，未切换时返回null
     */
    public void setDomainDefault(Context context, String domain) {
        getDevicePreferences(context).edit().putString(KEY_DOMAIN_DEFAULT, domain).apply();
    }

    public String getDomainDefault(Context context) {
        // Null when no domain was stored; App checks this for null or empty before changing the
        // host.
        return getDevicePreferences(context).getString(KEY_DOMAIN_DEFAULT, null);
    }

    /**
     * 会话中屏蔽提示消息的uuid
     */
    public void setSheildUUid(Context context, String sessionId, String uuid) {
        // One uuid per session; writing again replaces the previous value, and deleteSheild
        // removes it.
        getDevicePreferences(context).edit().putString(PREFIX_SHEILD_UUID + sessionId, uuid).apply();
    }

    public String getSheildUUid(Context context, String sessionId) {
        return getDevicePreferences(context).getString(PREFIX_SHEILD_UUID + sessionId, null);
    }

    public void deleteSheild(Context context, String sessionId) {
        getDevicePreferences(context).edit().remove(PREFIX_SHEILD_UUID + sessionId).apply();
    }

    /**
     * 最近一次上报与经纪人沟通行为的日期（当天零点毫秒数）
     */
    public static void setLastBehavierTime(Context context, String time, String archiveId) {
        // Static, unlike the instance methods, so it can be called without the injected
        // PrefManager; one value per archiveId in the device file.
        getDevicePreferences(context).edit().putString(PREFIX_LAST_BEHAVIER_TIME + archiveId, time).apply();
    }

    public static String getLastBehavierTime(Context context, String archiveId) {
        return getDevicePreferences(context).getString(PREFIX_LAST_BEHAVIER_TIME + archiveId, null);
    }
}
