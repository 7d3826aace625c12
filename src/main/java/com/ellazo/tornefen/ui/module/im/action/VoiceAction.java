/*
 * Input-panel action that hands its click to an optional OnClickCallBack set by the caller. With
 * no callback set, the click does nothing.
 */
package com.ellazo.tornefen.ui.module.im.action;

import com.ellazo.tornefen.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

import javax.inject.Inject;

public class VoiceAction extends BaseAction {

    private OnClickCallBack callBack;

    /**
     * The constructor is protected, so code outside this package and its subclasses obtains
     * instances through injection or VoiceAction_Factory.
     */
    @Inject
    protected VoiceAction() {
        super(R.drawable.img_voice, R.string.input_panel_voice);
    }

    @Override
    public void onClick() {

        if (callBack != null) {
            callBack.callBack();
        }

    }

    public interface OnClickCallBack {
        void callBack();
    }

    public void setCallBack(OnClickCallBack callBack) {
        this.callBack = callBack;
    }

    public OnClickCallBack getCallBack() {
        return callBack;
    }
}
