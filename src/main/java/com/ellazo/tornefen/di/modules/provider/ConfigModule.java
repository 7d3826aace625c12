/*
 * Dagger module, built around the Application passed to its constructor, that supplies the
 * app-wide singletons: default SharedPreferences, the shared Gson, an OkHttpClient with four
 * interceptors, and a Retrofit built on that client and a Gson converter. The interceptors and the
 * appointment guide plugin come from the object graph as parameters. The coupon and common push
 * plugins and both word filters are created here with new. Because the module holds state, the
 * component cannot create it on its own and must be given an instance.
 */
package com.ellazo.tornefen.di.modules.provider;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.interceptor.HeaderInterceptor;
import com.ellazo.tornefen.data.interceptor.HostSelectionInterceptor;
import com.ellazo.tornefen.data.interceptor.MyLogInterceptor;
import com.ellazo.tornefen.data.interceptor.ParamsInterceptor;
import com.ellazo.tornefen.receiver.strategy.PushMessagePluginManager;
import com.ellazo.tornefen.receiver.strategy.plugin.AppointmentGuidePlugin;
import com.ellazo.tornefen.receiver.strategy.plugin.CouponsPlugin;
import com.ellazo.tornefen.receiver.strategy.plugin.SysYunXinPushCommonPlugin;
import com.ellazo.tornefen.utils.GsonUtil;
import com.ellazo.tornefen.utils.SensitiveWordFilter;
import com.ellazo.tornefen.utils.TeamSensitiveWordFilter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 全局配置：本地存储、Gson、网络请求和推送插件
 */
@Module
public class ConfigModule {

    /**
     * 所有接口的基础地址，运行时由HostSelectionInterceptor替换为保存的服务器域名
     */
    private static final String BASE_URL = "https://api.example/";

    /**
     * Kept for the life of the component and returned as the graph's Application binding.
     */
    private final Application mApplication;

    public ConfigModule(Application application) {
        mApplication = application;
    }

    @Singleton
    @Provides
    Application provideApplication() {
        return mApplication;
    }

    @Singleton
    @Provides
    SharedPreferences provideSharedPreferences() {
        // Built from the application context, so every screen that injects it reads the same
        // default preferences file.
        return PreferenceManager.getDefaultSharedPreferences(mApplication);
    }

    @Singleton
    @Provides
    Gson provideGson() {
        // The same instance feeds the converter factory below, so request and response bodies
        // follow its settings.
        return GsonUtil.provideGson();
    }

    @Singleton
    @Provides
    MyLogInterceptor provideHttpLoggingInterceptor() {
        return new MyLogInterceptor();
    }

    /**
     * 先切换域名，再整理参数、添加公共header，最后打印实际发出的请求
     */
    @Singleton
    @Provides
    OkHttpClient provideOkHttpClient(MyLogInterceptor loggingInterceptor,
                                     HeaderInterceptor headerInterceptor,
                                     HostSelectionInterceptor hostSelectionInterceptor,
                                     ParamsInterceptor paramsInterceptor) {
        // OkHttp runs application interceptors in the order they are added, so the logger, added
        // last, sees the request after host, params and headers have been rewritten; moving it
        // earlier would log the request before those changes.
        return new OkHttpClient.Builder()
                .addInterceptor(hostSelectionInterceptor)
                .addInterceptor(paramsInterceptor)
                .addInterceptor(headerInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();
    }

    @Singleton
    @Provides
    GsonConverterFactory provideGsonConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    @Singleton
    @Provides
    Retrofit provideRetrofit(OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
        // Service interfaces made from this Retrofit resolve relative paths against BASE_URL,
        // parse bodies with the injected Gson, and may return RxJava 2 types.
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * 按发送者帐号分发推送消息的插件
     */
    @Singleton
    @Provides
    PushMessagePluginManager providePushMessagePluginModule(AppointmentGuidePlugin appointmentGuidePlugin) {
        PushMessagePluginManager manager = new PushMessagePluginManager();
        // Only this plugin comes from the graph with its own dependencies; the two added next are
        // built here without injection.
        manager.addPlugin(appointmentGuidePlugin);
        manager.addPlugin(new CouponsPlugin());
        manager.addPlugin(new SysYunXinPushCommonPlugin());
        return manager;
    }

    @Singleton
    @Provides
    SensitiveWordFilter provideSensitiveWordFilter() {
        return new SensitiveWordFilter();
    }

    @Singleton
    @Provides
    TeamSensitiveWordFilter provideTeamSensitiveWordFilter() {
        return new TeamSensitiveWordFilter();
    }
}
