// Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: sign-in
// options (no sign-in happens here, so none of them changes anything).
package com.umeng.socialize;

public class UMShareConfig {

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean needAuth) {
        return this;
    }
}
