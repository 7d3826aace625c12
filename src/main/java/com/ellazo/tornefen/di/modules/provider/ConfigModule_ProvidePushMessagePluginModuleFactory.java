/*
 * Produces the PushMessagePluginManager that ConfigModule builds around an AppointmentGuidePlugin.
 * The plugin comes from an injected Provider and is fetched only inside get(). The static
 * providePushMessagePluginModule then passes the plugin to the module and throws if the module
 * returns null.
 */
package com.ellazo.tornefen.di.modules.provider;

import com.ellazo.tornefen.receiver.strategy.PushMessagePluginManager;
import com.ellazo.tornefen.receiver.strategy.plugin.AppointmentGuidePlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvidePushMessagePluginModuleFactory implements Factory<PushMessagePluginManager> {
    private final ConfigModule module;

    /**
     * Kept as a Provider so the plugin is not resolved when the factory is built. Each get() call
     * asks it once.
     */
    private final Provider<AppointmentGuidePlugin> appointmentGuidePluginProvider;

    public ConfigModule_ProvidePushMessagePluginModuleFactory(ConfigModule module, Provider<AppointmentGuidePlugin> appointmentGuidePluginProvider) {

        this.module = module;

        this.appointmentGuidePluginProvider = appointmentGuidePluginProvider;
    }

    @Override
    public PushMessagePluginManager get() {
        // Each get() call fetches a plugin and asks the module for a manager built with it, so
        // repeated calls repeat both steps.
        return providePushMessagePluginModule(module, appointmentGuidePluginProvider.get());
    }

    public static ConfigModule_ProvidePushMessagePluginModuleFactory create(ConfigModule module,
                                                                            Provider<AppointmentGuidePlugin>
                                                                                    appointmentGuidePluginProvider) {
        return new ConfigModule_ProvidePushMessagePluginModuleFactory(module,
                appointmentGuidePluginProvider);
    }

    /**
     * Public and static, so a manager can be obtained with an explicit plugin without going
     * through a Provider.
     */
    public static PushMessagePluginManager providePushMessagePluginModule(ConfigModule instance,
                                                                          AppointmentGuidePlugin
                                                                                  appointmentGuidePlugin) {
        return Preconditions.checkNotNull(instance.providePushMessagePluginModule
                        (appointmentGuidePlugin),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
