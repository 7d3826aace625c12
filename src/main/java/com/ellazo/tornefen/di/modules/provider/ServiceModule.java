/*
 * Declares the Retrofit-backed API interfaces for injection. Each provider method receives the
 * shared Retrofit instance and returns retrofit.create(...) for one service interface, producing a
 * proxy whose calls go through that Retrofit's base URL, client and converters. Eleven of the
 * twelve methods are @Singleton, so the graph builds each of those proxies once per component.
 * MapHouseService is unscoped and is recreated on every injection.
 */
package com.ellazo.tornefen.di.modules.provider;

import com.ellazo.tornefen.data.api.CallPhoneService;
import com.ellazo.tornefen.data.api.CommonService;
import com.ellazo.tornefen.data.api.CustomerIMService;
import com.ellazo.tornefen.data.api.EntrustService;
import com.ellazo.tornefen.data.api.HouseService;
import com.ellazo.tornefen.data.api.ImChatService;
import com.ellazo.tornefen.data.api.LiveService;
import com.ellazo.tornefen.data.api.MapHouseService;
import com.ellazo.tornefen.data.api.MemberService;
import com.ellazo.tornefen.data.api.PanoramaMapService;
import com.ellazo.tornefen.data.api.SheildService;
import com.ellazo.tornefen.data.api.SystemMessageService;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * The module holds no state. Every method depends only on its Retrofit argument, so instances of
 * this module are interchangeable.
 */
@dagger.Module
public class ServiceModule {

    @Provides
    @Singleton
    public CommonService provideCommonService(Retrofit retrofit) {
        // retrofit.create throws IllegalArgumentException if it is given a class that is not an
        // interface.
        return retrofit.create(CommonService.class);
    }

    @Provides
    @Singleton
    public SheildService provideSheildService(Retrofit retrofit) {
        return retrofit.create(SheildService.class);
    }

    @Provides
    @Singleton
    public MemberService provideMemberService(Retrofit retrofit) {
        return retrofit.create(MemberService.class);
    }

    @Provides
    @Singleton
    public CustomerIMService provideCustomerIMService(Retrofit retrofit) {
        return retrofit.create(CustomerIMService.class);
    }

    @Provides
    @Singleton
    public EntrustService provideEntrustService(Retrofit retrofit) {
        return retrofit.create(EntrustService.class);
    }

    @Provides
    @Singleton
    public ImChatService provideImChatService(Retrofit retrofit) {
        return retrofit.create(ImChatService.class);
    }

    @Provides
    @Singleton
    public CallPhoneService provideCallPhoneService(Retrofit retrofit) {
        return retrofit.create(CallPhoneService.class);
    }

    @Provides
    @Singleton
    public SystemMessageService provideSystemMessageService(Retrofit retrofit) {
        return retrofit.create(SystemMessageService.class);
    }

    @Provides
    @Singleton
    public PanoramaMapService providePanoramaMapService(Retrofit retrofit) {
        return retrofit.create(PanoramaMapService.class);
    }

    @Provides
    @Singleton
    public LiveService provideLiveService(Retrofit retrofit) {
        return retrofit.create(LiveService.class);
    }

    @Provides
    @Singleton
    public HouseService provideHouseService(Retrofit retrofit) {
        return retrofit.create(HouseService.class);
    }

    @Provides
    public MapHouseService provideMapHouseService(Retrofit retrofit) {
        return retrofit.create(MapHouseService.class);
    }
}
