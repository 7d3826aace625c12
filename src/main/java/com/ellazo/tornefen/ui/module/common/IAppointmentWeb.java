/*
 * Lets an appointment web screen refresh silently: refreshAppointmentWeb posts an EventBus LoadUrl
 * event calling a page function, and implementers supply the page address.
 */
package com.ellazo.tornefen.ui.module.common;

import com.ellazo.tornefen.model.event.WebEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 预约状态更新公共Web
 */
public interface IAppointmentWeb {
    String FUNCTION_NAME = "silentlyRefreshHouseManagementList";
    String TAG = "notShowAppointmentStatusDialog";

    /**
     * 刷新
     */
    default void refreshAppointmentWeb() {
        // Posts "javascript:silentlyRefreshHouseManagementList()".
        EventBus.getDefault().post(new WebEvent.LoadUrl(String.format("javascript:%s()", FUNCTION_NAME)));
    }

    /**
     * 加载的URL
     */
    String getWebUrl();

}
