/*
 * Binds the injected WebFragment as a plain Fragment, with one instance kept per ActivityScope.
 */
package com.ellazo.tornefen.di.modules.provider;

import androidx.fragment.app.Fragment;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.ui.module.common.fragment.WebFragment;

import dagger.Provides;

@dagger.Module
public abstract class WebFragmentModule {

    @Provides @ActivityScope
    public static Fragment provide(WebFragment fragment) {
        return fragment;
    }
}
