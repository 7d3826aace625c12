/*
 * Supplies a Fragment by taking a WebFragment from its provider and passing it through
 * WebFragmentModule.provide, which returns that same object upcast.
 */
package com.ellazo.tornefen.di.modules.provider;

import androidx.fragment.app.Fragment;

import com.ellazo.tornefen.ui.module.common.fragment.WebFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebFragmentModule_ProvideFactory implements Factory<Fragment> {
    private final Provider<WebFragment> fragmentProvider;

    public WebFragmentModule_ProvideFactory(
            Provider<WebFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Fragment get() {
        // Asks the provider on every call, so the instance returned is whatever that provider
        // hands back.
        return provide(fragmentProvider.get());
    }

    public static WebFragmentModule_ProvideFactory create(
            Provider<WebFragment> fragmentProvider) {
        return new WebFragmentModule_ProvideFactory(fragmentProvider);
    }

    public static Fragment provide(WebFragment webFragment) {
        // Throws NullPointerException if the WebFragment is null, since provide returns its
        // argument unchanged.
        return Preconditions.checkNotNull(WebFragmentModule.provide(webFragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
