// Stand-in for the NetEase live player kit (com.netease.neliveplayer.playerkit), which no registry
// serves: options of PlayerManager.init.
package com.netease.neliveplayer.playerkit.sdk.model;

import com.netease.neliveplayer.proxy.config.NEPlayerConfig;

public class SDKOptions {

    public NEPlayerConfig privateConfig;
}
