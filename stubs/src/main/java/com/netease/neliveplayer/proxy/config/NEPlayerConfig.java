// Stand-in for the NetEase live player SDK (com.netease.neliveplayer), which no registry serves:
// private player settings (none are set by the app).
package com.netease.neliveplayer.proxy.config;

public class NEPlayerConfig {
}
