// Stand-in for the NIM UIKit's SessionCustomization: what a chat screen adds to the default one (extra
// input actions, background), handed to it in the start intent.
package com.netease.nim.uikit.api.model.session;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.io.Serializable;
import java.util.ArrayList;

public class SessionCustomization implements Serializable {
    public ArrayList<BaseAction> actions;
    public String backgroundUri;
    public int backgroundColor;
}
