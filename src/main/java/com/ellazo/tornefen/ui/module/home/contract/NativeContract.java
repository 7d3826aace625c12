/*
 * View and presenter interfaces that add nothing to BaseView and IPresenter; NativePresenter
 * implements the presenter side.
 */
package com.ellazo.tornefen.ui.module.home.contract;

import com.ellazo.tornefen.frame.BaseView;
import com.ellazo.tornefen.frame.IPresenter;

public interface NativeContract {
  interface View extends BaseView {

  }

  interface Presenter extends IPresenter<View> {
  }

}
