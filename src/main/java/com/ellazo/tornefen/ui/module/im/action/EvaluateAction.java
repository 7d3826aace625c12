/*
 * Input-panel action whose click posts a new ComplaintsEvent on the default EventBus. What happens
 * next is left to whichever subscribers are registered for that event type.
 */
package com.ellazo.tornefen.ui.module.im.action;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.model.event.ComplaintsEvent;
import com.netease.nim.uikit.business.session.actions.BaseAction;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class EvaluateAction extends BaseAction {

    @Inject
    public EvaluateAction() {
        super(R.drawable.icon_complaint_black, R.string.input_panel_evaluate);

    }

    @Override
    public void onClick() {
        EventBus.getDefault().post(new ComplaintsEvent());
    }
}
