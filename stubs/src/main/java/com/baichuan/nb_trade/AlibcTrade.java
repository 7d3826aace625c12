// Stand-in for the Alibaba Baichuan SDK (com.baichuan.nb_trade), which no registry serves: opening
// Taobao trade pages. Neither the Taobao app nor Baichuan's page service is here, so no page opens
// and the callback gets a failure.
package com.baichuan.nb_trade;

import android.app.Activity;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {

    public static void openByUrl(Activity activity, String url, AlibcShowParams showParams,
            AlibcTaokeParams taokeParams, Map<String, String> trackParams, AlibcTradeCallback callback) {
        callback.onFailure(-1, "无法打开淘宝页面");
    }
}
