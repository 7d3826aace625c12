/*
 * Holds one audio/video call's data: peer account, call type, chat id, time tag, extra payload,
 * push sound and a ChatInfo. It implements the NIM SDK's AVChatData and can cross Android
 * component boundaries as a Parcelable. Static factories fix two flags, incoming versus outgoing
 * and VR see-house, and all of them go through one private constructor. writeToParcel and the
 * Parcel constructor must handle fields in the same order, and CREATOR links them for Android's
 * unparceling.
 */
package com.ellazo.tornefen.ui.module.im.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.ellazo.tornefen.ui.module.im.model.ChatInfo;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

public class IMAVChatData implements AVChatData, Parcelable {

    private boolean isIncomingCall;

    private boolean isVRSeeHouse;

    private long mChatId;

    private String mAccount;

    private AVChatType mChatType;

    private long mTimeTag;

    private String mExtra;

    private String mPushSound;

    private ChatInfo mChatInfo;

    /**
     * Incoming calls take the chat id and time tag supplied by the caller; the VR variant below
     * differs only in setting isVRSeeHouse.
     */
    public static IMAVChatData getIncomingCall(long chatId, String account, AVChatType avChatType, long timeTag, String extra, String pushSound, ChatInfo chatInfo) {
        return new IMAVChatData(true, false, chatId, account, avChatType, timeTag, extra, pushSound, chatInfo);
    }

    /**
     * Outgoing calls take no chat id or time tag, so both start at 0 until a setter changes them.
     */
    public static IMAVChatData getOutCall(String account, AVChatType avChatType, String extra, String pushSound, ChatInfo chatInfo) {
        return new IMAVChatData(false, false, 0, account, avChatType, 0, extra, pushSound, chatInfo);
    }

    public static IMAVChatData getVRSeeHouseIncomingCall(long chatId, String account, AVChatType avChatType, long timeTag, String extra, String pushSound, ChatInfo chatInfo) {
        return new IMAVChatData(true, true, chatId, account, avChatType, timeTag, extra, pushSound, chatInfo);
    }

    public static IMAVChatData getVRSeeHouseOutCall(String account, AVChatType avChatType, String extra, String pushSound, ChatInfo chatInfo) {
        return new IMAVChatData(false, true, 0, account, avChatType, 0, extra, pushSound, chatInfo);
    }

    /**
     * Builds a VR see-house outgoing audio call from fixed literal values and an empty push sound.
     */
    public static IMAVChatData getVRSeeHouseOutCallTest(){
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setUserInfo("testetestetstetset");
        return IMAVChatData.getVRSeeHouseOutCall("684675",AVChatType.AUDIO,"https://public.vr.example/123vr/index.html?hid=1_57422_7894187_1&appSource=&domain=https://pic.vr.example/oss/online/2020/05/29/123houseVr/&cityId=1&caseId=7894187&caseType=1&archiveId=11&SOURCE=ERP&auditId=&trackId=&hidden=#/pano-view","",chatInfo);
    }

    /**
     * Every factory routes here, so the two boolean flags are set only through the factory chosen
     * or the later setters.
     */
    private IMAVChatData(boolean isIncomingCall, boolean isVRSeeHouse, long chatId, String account, AVChatType avChatType, long timeTag, String extra, String pushSound, ChatInfo chatInfo) {
        this.isIncomingCall = isIncomingCall;
        this.isVRSeeHouse = isVRSeeHouse;
        this.mChatId = chatId;
        this.mAccount = account;
        this.mChatType = avChatType;
        this.mTimeTag = timeTag;
        this.mExtra = extra;
        this.mPushSound = pushSound;
        this.mChatInfo = chatInfo;
    }

    public boolean isIncomingCall() {
        return isIncomingCall;
    }

    /**
     * Fields stay mutable after construction, and no setter validates its input.
     */
    public void setIncomingCall(boolean incomingCall) {
        isIncomingCall = incomingCall;
    }

    public boolean isVRSeeHouse() {
        return isVRSeeHouse;
    }

    public void setVRSeeHouse(boolean VRSeeHouse) {
        isVRSeeHouse = VRSeeHouse;
    }

    @Override
    public long getChatId() {
        return mChatId;
    }

    public void setChatId(long chatId) {
        this.mChatId = chatId;
    }

    @Override
    public String getAccount() {
        return mAccount;
    }

    public void setAccount(String account) {
        this.mAccount = account;
    }

    @Override
    public AVChatType getChatType() {
        return mChatType;
    }

    public void setChatType(AVChatType chatType) {
        this.mChatType = chatType;
    }

    @Override
    public long getTimeTag() {
        return mTimeTag;
    }

    public void setTimeTag(long timeTag) {
        this.mTimeTag = timeTag;
    }

    @Override
    public String getExtra() {
        return mExtra;
    }

    public void setExtra(String extra) {
        this.mExtra = extra;
    }

    @Override
    public String getPushSound() {
        return mPushSound;
    }

    public void setPushSound(String pushSound) {
        this.mPushSound = pushSound;
    }

    public ChatInfo getChatInfo() {
        return mChatInfo;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.mChatInfo = chatInfo;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean takes one byte, 1 for true and 0 for false; reading treats any nonzero byte
        // as true.
        dest.writeByte(this.isIncomingCall ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isVRSeeHouse ? (byte) 1 : (byte) 0);
        dest.writeLong(this.mChatId);
        dest.writeString(this.mAccount);
        // The enum is stored as its ordinal, with -1 standing for null, so a null call type
        // survives the round trip.
        dest.writeInt(this.mChatType == null ? -1 : this.mChatType.ordinal());
        dest.writeLong(this.mTimeTag);
        dest.writeString(this.mExtra);
        dest.writeString(this.mPushSound);
        // ChatInfo is written as a nested Parcelable, so it must itself implement Parcelable for
        // this call to accept it.
        dest.writeParcelable(this.mChatInfo, flags);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; reordering or adding a field on
     * one side alone shifts every later read.
     */
    protected IMAVChatData(Parcel in) {
        this.isIncomingCall = in.readByte() != 0;
        this.isVRSeeHouse = in.readByte() != 0;
        this.mChatId = in.readLong();
        this.mAccount = in.readString();
        int tmpMChatType = in.readInt();
        // Indexing values() by ordinal assumes both ends see the same AVChatType constant order;
        // an out-of-range ordinal throws ArrayIndexOutOfBoundsException.
        this.mChatType = tmpMChatType == -1 ? null : AVChatType.values()[tmpMChatType];
        this.mTimeTag = in.readLong();
        this.mExtra = in.readString();
        this.mPushSound = in.readString();
        // ChatInfo's class loader is passed so the nested object can be found when the default
        // loader cannot resolve it.
        this.mChatInfo = in.readParcelable(ChatInfo.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name to rebuild instances, so it must keep that
     * name.
     */
    public static final Parcelable.Creator<IMAVChatData> CREATOR = new Parcelable.Creator<IMAVChatData>() {
        @Override
        public IMAVChatData createFromParcel(Parcel source) {
            return new IMAVChatData(source);
        }

        @Override
        public IMAVChatData[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new IMAVChatData[size];
        }
    };
}
