/*
 * Routes a push message to the plugin registered under a given name, keyed by each plugin's
 * name(). An unknown name does nothing, and a plugin's filter, when present, must accept the
 * message before process runs.
 */
package com.ellazo.tornefen.receiver.strategy;

import android.content.Context;
import android.os.Message;

import androidx.collection.ArrayMap;

import java.util.Map;

public class PushMessagePluginManager {

    private Map<String, PushMessagePlugin> pluginMap = new ArrayMap<>();

    public void addPlugin(PushMessagePlugin pushMessagePlugin) {
        // A plugin whose name is already registered replaces the earlier one.
        pluginMap.put(pushMessagePlugin.name(), pushMessagePlugin);
    }

    public void processMessage(String pluginName, Message message, Context context) {
        if (pluginMap.containsKey(pluginName)) {
            PushMessagePlugin plugin = pluginMap.get(pluginName);
            // A null filter means every message routed to this plugin is processed.
            if (plugin.messageFiller() != null) {
                if (plugin.messageFiller().accept(message)) {
                    plugin.process(message, context);
                }
            } else {
                plugin.process(message, context);
            }
        }
    }
}
