/*
 * Declares two overloads of one GET to the same saveShield path, sending every value as a query
 * parameter; the longer overload only adds fromInterface.
 */
package com.ellazo.tornefen.data.api;

import com.ellazo.tornefen.model.entity.ApiResult;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SheildService {

    @GET("entrustWeb/openApi/entrustIm/saveShield")
    Single<ApiResult<Object>> sheild(@Query("userId") String userId, @Query("shieldUserId") String shieldUserId,
                                     @Query("status") String status, @Query("fromSource") String fromSource);
    /**
     * Retrofit omits a query parameter whose value is null, so passing null for fromInterface
     * sends the same request as the shorter overload.
     */
    @GET("entrustWeb/openApi/entrustIm/saveShield")
    Single<ApiResult<Object>> sheild(@Query("userId") String userId, @Query("shieldUserId") String shieldUserId,
                                     @Query("status") String status, @Query("fromSource") String fromSource,
                                     @Query("fromInterface") String fromInterface );
}
