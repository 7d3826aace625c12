/*
 * Serializable, field-for-field description of a live room, covering stream URLs, poster and share
 * images, chat room, coupon, viewer, timing and ownership values. Almost every value is a String;
 * liveTime, thumbsUpNum and liveStatus are the only ints. The nested VideoUrlListBean describes
 * video file entries and is Serializable too, because Java serialization needs every object in the
 * graph to be Serializable.
 */
package com.ellazo.tornefen.model.entity;

import java.io.Serializable;
import java.util.List;

public class LiveRoomInfoModel implements Serializable {

    public String appointmentNum;
    public String areaH;
    public String channelId;
    public String channelName;
    public String cityId;
    public String sharePhoto;
    public int liveTime;
    public String posterAddr;
    public String priceUnitCn;
    public String compId;
    public String rtmpPullUrl;
    public String plateformType;
    public String houseNum;
    public String archiveId;
    public String caseId;
    public String channelCid;
    public String roomText;
    public String chatRoomId;
    public String houseText;
    /**
     * thumbsUpNum is an int, while viewPeople and viewPeopleCount are Strings, so the counts here
     * do not share one type.
     */
    public int thumbsUpNum;
    public String newBuildSharePosterAddr;
    public String miniAppOriginalId;
    public String miniAppShareUrl;
    public String secondHandSharePosterAddr;
    public String bridalBuildSharePosterAddr;
    public String organizationName;
    public String userId;
    public String httpPullUrl;
    public String hlsPullUrl;
    public String liveVideoAddr;
    public String pushUrl;
    public String title;
    public String organizationId;
    public String realEndTime;
    public String isInvalid;
    public String income;
    public String viewPeople;
    public String viewPeopleCount;
    public String area;
    public String protectedOrPublic;
    public String price;
    public String leaseCoupon;
    public String creationTime;
    public String updateTime;
    public String liveSubject;
    public String chatRoomName;
    public String liveRoomName;
    public String saleCoupon;
    public String saleCouponType;
    public String saleCouponId;
    public String leaseCouponType;
    public String leaseCouponId;
    public String userName;
    public String liveType;
    public String liveVideoId;
    public String tissueLine;
    public String startTime;
    public String invalidTime;
    public String hasCoupon;
    public String liveTimeLong;
    public String headUrl;
    public String invitationCode;
    /**
     * liveStatus is an int here, while caseType, liveType and isInvalid are Strings. This class
     * defines no constants or checks for any of their values.
     */
    public int liveStatus;
    public String caseType;
    public String liveRoomId;
    public String endTime;
    public String houseNumH;
    /**
     * May be null. Its entries must stay Serializable, or serializing this object fails with
     * NotSerializableException.
     */
    public List<VideoUrlListBean> videoUrlList;
    public String picDoamin;

    /**
     * Every field is a String, including fileSize, fileIndex and timestamp; originalJson is kept
     * as raw text and not parsed here.
     */
    public static class VideoUrlListBean implements Serializable{

        public String createTime;
        public String fileName;
        public String md5;
        public String fileExt;
        public String id;
        public String fileIndex;
        public String url;
        public String fileSize;
        public String timestamp;
        public String originalJson;
        public String liveVideoId;

    }
}
