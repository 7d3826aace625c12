/*
 * Contract for the screen that handles a tapped notification: the view adds nothing to BaseView,
 * and the presenter takes the incoming Intent.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import android.content.Intent;

import com.ellazo.tornefen.frame.BaseView;
import com.ellazo.tornefen.frame.IPresenter;

public interface ImNotificationClickContract {
  interface View extends BaseView {}

  interface Presenter extends IPresenter<View> {
    void onIntent(Intent intent);
  }
}
