/*
 * Activity-scoped presenter that receives a CommonService by field injection after construction.
 * Its ON_RESUME handler is called through NativePresenter_LifecycleAdapter.
 */
package com.ellazo.tornefen.ui.module.home.contract;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.ellazo.tornefen.data.api.CommonService;
import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.frame.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class NativePresenter extends BasePresenter<NativeContract.View> implements
    NativeContract.Presenter {

  @Inject
  public NativePresenter() {
  }

  /**
   * Set only after the constructor returns, so it is still null inside the constructor.
   */
  @Inject
  CommonService mCommonService;

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  void onResume() {
  }

}
