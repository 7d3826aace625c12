/*
 * Injects FrameBottomSheetFragment's childFragmentInjector from a Provider. create only wraps the
 * provider. Each injectMembers call asks the provider for a value and writes it into the instance
 * through the static helper, which assigns the package-private field directly.
 */
package com.ellazo.tornefen.frame;

import android.app.Fragment;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FrameBottomSheetFragment_MembersInjector<VB extends ViewBinding>
        implements MembersInjector<FrameBottomSheetFragment<VB>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FrameBottomSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<FrameBottomSheetFragment<VB>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FrameBottomSheetFragment_MembersInjector<VB>(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FrameBottomSheetFragment<VB> instance) {
    // provider.get() is called once per injected instance, so each fragment gets whatever the
    // provider returns at that moment.
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  /**
   * Writes the field without going through a setter; this works only because the field is
   * package-private and both classes share a package.
   */
  public static <VB extends ViewBinding> void injectChildFragmentInjector(
      FrameBottomSheetFragment<VB> instance, DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }
}
