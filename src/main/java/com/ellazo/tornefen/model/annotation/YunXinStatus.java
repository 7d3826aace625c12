package com.ellazo.tornefen.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/* 登陆获取  0不刷新 1刷新  */
@Retention(RetentionPolicy.SOURCE)
public @interface YunXinStatus {

    /**
     * Uses of this annotation are dropped after compiling (SOURCE retention); the constants are
     * compile-time values copied into each use.
     */
    int GET_TOKEN = 0; //不刷新
    int REFRESH_TOKEN = 1;   //刷新
    //登录失败次数
    int YUNXIN_LOGIN_FAIL_NUMBER = 5;
    //拍照
    int CAMERA_WITH_DATA = 100;
    //相册选取图片
    int CAMERA_ALBUM_DATA = 101;
    //裁剪
    int CAMERA_CROP_DATA = 102;
    //技能变动
    int MODIFY_GROUP_NAME = 103;
    //群公告
    int MODIFY_GROUP_NOTICE = 104;
    //技能群成员
    int TEAM_MEMBER = 105;
    //技能群成员信息
    int TEAM_MEMBER_INFO = 106;
    //技能群历史pic
    int TEAM_HISTOTY_PICTURE = 107;
}
