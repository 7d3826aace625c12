/*
 * Input-panel action that asks the UI kit's registered location provider for a location and sends
 * it as a custom message carrying a LocationAttchment. The provider callback supplies coordinates,
 * an address, a title and a snapshot image file. The image's path and length are copied into the
 * attachment alongside the other values.
 */
package com.ellazo.tornefen.ui.module.im.action;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.extension.LocationAttchment;
import com.ellazo.tornefen.utils.IMSendMessageUtil;
import com.netease.nim.uikit.api.model.location.LocationProvider;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

import javax.inject.Inject;

public class LocationAction extends BaseAction {

    private IMSendMessageUtil imSendMessageUtil;

    @Inject
    public LocationAction(IMSendMessageUtil imSendMessageUtil) {
        super(R.drawable.icon_location_black_2, R.string.input_panel_location);
        this.imSendMessageUtil = imSendMessageUtil;
    }

    @Override
    public void onClick() {
        // With no provider registered, the click does nothing.
        if (NimUIKitImpl.getLocationProvider() != null){
            NimUIKitImpl.getLocationProvider().requestLocation(getActivity(), new LocationProvider.Callback() {
                @Override
                public void onSuccess(double longitude, double latitude, String address, String addTitle, File locationImg) {
                    LocationAttchment attchment = new LocationAttchment();
                    // locationImg is dereferenced without a check, so the callback needs a
                    // non-null file here.
                    attchment.setPath(locationImg.getPath());
                    attchment.setSize(locationImg.length());
                    attchment.setAddTitle(addTitle);
                    // The address goes into the sub-title field, and addTitle goes into the title
                    // field.
                    attchment.setSubTilte(address);
                    attchment.setLongitude(longitude);
                    attchment.setLatitude(latitude);
                    IMMessage message = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), null, attchment);
                    sendMessage(message);
                }
            });
        }
    }
}
