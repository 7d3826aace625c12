/*
 * Root singleton-scoped Dagger component that joins the application, configuration, service and
 * screen builder modules; App passes itself to inject so the graph can fill its @Inject fields.
 */
package com.ellazo.tornefen.di.components;

import com.ellazo.tornefen.App;
import com.ellazo.tornefen.di.modules.ApplicationModule;
import com.ellazo.tornefen.di.modules.builders.CommonBuilderModule;
import com.ellazo.tornefen.di.modules.builders.HomeBuilderModule;
import com.ellazo.tornefen.di.modules.builders.IMBuilderModule;
import com.ellazo.tornefen.di.modules.builders.LiveBuilderModule;
import com.ellazo.tornefen.di.modules.builders.MapHouseModule;
import com.ellazo.tornefen.di.modules.provider.ConfigModule;
import com.ellazo.tornefen.di.modules.provider.ServiceModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * 整个app的对象图，由App在onCreate中创建并注入
 */
@Singleton
@Component(modules = {
        ApplicationModule.class,
        ConfigModule.class,
        ServiceModule.class,
        CommonBuilderModule.class,
        IMBuilderModule.class,
        LiveBuilderModule.class,
        HomeBuilderModule.class,
        MapHouseModule.class})
public interface ApplicationComponent {

    void inject(App app);

    // Only ConfigModule can be set here because it needs the Application in its constructor;
    // Dagger's build() throws IllegalStateException if configModule was never called.
    @Component.Builder
    abstract class Builder {

        public abstract Builder configModule(ConfigModule configModule);

        public abstract ApplicationComponent build();
    }
}
