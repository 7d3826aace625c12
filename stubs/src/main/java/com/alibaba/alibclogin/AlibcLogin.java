// Stand-in for the Alibaba Baichuan SDK (com.alibaba.alibclogin), which no registry serves: Taobao
// login. It needs Taobao's service, which is not reachable here: nobody is logged in and a login
// attempt fails.
package com.alibaba.alibclogin;

import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;

import java.util.Map;

public class AlibcLogin {

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return false;
    }

    /** The logged-in user's details: none, as nobody is logged in. */
    public Map<String, String> getUserInfo() {
        return null;
    }

    public void showLogin(AlibcLoginCallback callback) {
        callback.onFailure(-1, "淘宝登录不可用");
    }
}
