/*
 * Turns the share JSON from JavaScript into a ShareMineModel and passes its nine fields to
 * WebFragment.shareMiniInfo.
 */
package com.ellazo.tornefen.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ellazo.tornefen.model.entity.ShareMineModel;
import com.ellazo.tornefen.ui.module.common.fragment.WebFragment;

public class JsShareMineHandler implements JsHandleUtil {

    private String name;

    public JsShareMineHandler(String name) {
        this.name = name;
    }

    @Override
    public void handle(WebFragment web, String... params) {
        // Empty or absent JSON is ignored.
        if ((params.length <= 0) || TextUtils.isEmpty(params[0])) {
            return;
        }

        // A new Gson is built for each call. Malformed JSON throws JsonSyntaxException, and JSON
        // that parses to nothing, such as the literal null, is caught by the check below.
        ShareMineModel model = new Gson().fromJson(params[0], ShareMineModel.class);
        if (model == null) {
            return;
        }

        // The argument order must match shareMiniInfo's parameter list; the screenshot flag comes
        // from needWebScreenshot().
        web.shareMiniInfo(model.getShareUrl(), model.getShareTitle(), model.getShareContent(), model.getShareImage(),
                model.getShareAppPath(), model.getShareAppId(), model.needWebScreenshot(), model.getWebImageUrl(), model.getImageRatio());

    }
}
