/*
 * Pairs an empty view interface with an empty presenter interface bound to it, so this screen
 * relies only on what BaseView and IPresenter declare.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import com.ellazo.tornefen.frame.BaseView;
import com.ellazo.tornefen.frame.IPresenter;

public interface ServiceNotiContacts {
    interface View extends BaseView{

    }

    interface Presenter extends IPresenter<View>{

    }
}
