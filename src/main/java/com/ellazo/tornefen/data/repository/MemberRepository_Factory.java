/*
 * Builds MemberRepository instances from four providers. It creates the object through its
 * constructor with the MemberService, then sets the PrefManager, SysNoticeSyncUtil and Gson fields
 * through MemberRepository_MembersInjector. The providers are read again on each get(), so the
 * scope of each dependency depends on its provider.
 */
package com.ellazo.tornefen.data.repository;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.api.MemberService;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.ui.module.im.utils.SysNoticeSyncUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberRepository_Factory
        implements Factory<MemberRepository> {
    /**
     * The fields are declared in a different order from the constructor parameters, but each
     * provider is assigned to its matching field by name.
     */
    private final Provider<Gson> mGsonProvider;

    private final Provider<SysNoticeSyncUtil> mSysNoticeSyncUtilProvider;

    private final Provider<MemberService> memberServiceProvider;

    private final Provider<PrefManager> mPrefManagerProvider;

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public MemberRepository_Factory(Provider<MemberService> memberServiceProvider, Provider<PrefManager> prefManagerProvider, Provider<SysNoticeSyncUtil> sysNoticeSyncUtilProvider, Provider<Gson> gsonProvider) {
        this.memberServiceProvider = memberServiceProvider;
        this.mPrefManagerProvider = prefManagerProvider;
        this.mSysNoticeSyncUtilProvider = sysNoticeSyncUtilProvider;
        this.mGsonProvider = gsonProvider;
    }

    public static MemberRepository_Factory create(Provider<MemberService> memberServiceProvider, Provider<PrefManager> prefManagerProvider, Provider<SysNoticeSyncUtil> sysNoticeSyncUtilProvider, Provider<Gson> gsonProvider) {
        return new MemberRepository_Factory(memberServiceProvider, prefManagerProvider, sysNoticeSyncUtilProvider, gsonProvider);
    }

    public static MemberRepository newInstance(MemberService memberService) {
        // The result still has null injected fields; only get() fills them.
        return new MemberRepository(memberService);
    }

    @Override
    public MemberRepository get() {
        // The repository is constructed first and its fields injected afterwards, in the order
        // PrefManager, SysNoticeSyncUtil, Gson, so it is not complete until get() returns.
        MemberRepository memberRepository = newInstance(this.memberServiceProvider.get());
        MemberRepository_MembersInjector.injectMPrefManager(memberRepository, this.mPrefManagerProvider.get());
        MemberRepository_MembersInjector.injectMSysNoticeSyncUtil(memberRepository, this.mSysNoticeSyncUtilProvider.get());
        MemberRepository_MembersInjector.injectMGson(memberRepository, this.mGsonProvider.get());
        return memberRepository;
    }
}
