/*
 * Pairs an empty view interface with a presenter bound to that view type.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import com.ellazo.tornefen.frame.BaseView;
import com.ellazo.tornefen.frame.IPresenter;

public interface IMAppointmentGuideContract {

  interface View extends BaseView {

  }

  interface Presenter extends IPresenter<View> {
  }
}
