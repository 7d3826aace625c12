/*
 * Declares an empty view interface and a presenter typed on that view.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import com.ellazo.tornefen.frame.BaseView;
import com.ellazo.tornefen.frame.IPresenter;

public interface IMBargainContract {

  interface View extends BaseView {

  }

  interface Presenter extends IPresenter<View> {
  }
}
