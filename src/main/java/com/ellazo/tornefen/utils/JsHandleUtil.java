/*
 * Contract that each keyed web handler implements, taking the fragment and the JavaScript
 * arguments.
 */
package com.ellazo.tornefen.utils;

import com.ellazo.tornefen.ui.module.common.fragment.WebFragment;

public interface JsHandleUtil {
    void handle(WebFragment web, String... params);
}
