/*
 * Three POST calls whose paths start with a slash, so they resolve from the base URL's host root
 * and drop any base path. The two calls without parameters send an empty request body.
 */
package com.ellazo.tornefen.data.api;

import com.ellazo.tornefen.model.entity.ApiResult;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CustomerIMService {
    /**
     * 建立客服关系
     */
    @POST("/mobileWeb/im/createCustServiceRelation")
    Single<ApiResult<Object>> createCustServiceRelation();

    /**
     * 转接人工客服
     */
    @POST("/mobileWeb/im/transArtificialService")
    Single<ApiResult<Object>> toCustomer();

    /**
     * ai 问题点赞
     */
    @POST("/mobileWeb/im/knowledgeLikes")
    Single<ApiResult<Object>> aiQuestionPrais(@Body Map<String, String> fields);

}
