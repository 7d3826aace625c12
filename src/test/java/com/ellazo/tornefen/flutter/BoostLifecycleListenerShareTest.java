/*
 * Checks sharing and the WeChat calls on a phone without WeChat. A picture share deletes its image
 * file when needDelPic is "1" and keeps it when it is "0". A page share shows a toast that the app
 * is missing, and launching a mini program replies null. jumpToWeChat needs a logged-in user:
 * without one it fails with code error, and with one its reply stays open.
 */
package com.ellazo.tornefen.flutter;

import static com.ellazo.tornefen.AppSession.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ellazo.tornefen.AppSession;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Flutter shares posters and pages to WeChat and opens WeChat services; this phone has no WeChat. */
@RunWith(RobolectricTestRunner.class)
public class BoostLifecycleListenerShareTest {
    @Rule
    public AppSession app = new AppSession();

    @Test
    public void sharingWithoutWeChat() throws Exception {
        File poster = new File(app.flutterPage.getCacheDir(), "poster.jpg");
        try (FileOutputStream out = new FileOutputStream(poster)) {
            // A small file, so the delete check has something to remove.
            out.write(new byte[] {1, 2, 3});
        }
        Map<String, Object> picture = map("isPicShare", "1");
        picture.put("shareImage", poster.getPath());
        picture.put("needDelPic", "0");
        app.call("doShare", picture);
        // needDelPic "0" leaves the file in place after the share; switched to "1", the next share
        // removes it.
        assertTrue(poster.exists());
        picture.put("needDelPic", "1");
        app.call("doShare", picture);
        assertFalse(poster.exists());

        // A share without isPicShare carries a link and title, and ends in the missing-app toast.
        Map<String, Object> page = map("shareType", 0);
        page.put("shareUrl", "https://m.example.com/house/7");
        page.put("shareTitle", "滨江花园 三室两厅");
        app.call("doShare", page);
        assertEquals("未安装相关应用或该应用当前版本过低", ShadowToast.getTextOfLatestToast());

        Map<String, Object> mini = map("userName", "gh_d43f693ca31f");
        mini.put("path", "pages/house/detail?id=7");
        AppSession.Reply launched = app.call("launchWeChatMiniProgram", mini);
        assertTrue(launched.replied);
        // Without WeChat the launch still replies, with null.
        assertNull(launched.value);
    }

    /** The customer-service link is asked for the logged-in user; without one the call fails. */
    @Test
    public void weChatServiceNeedsALogin() {
        Map<String, Object> broker = map("plateformType", "2");
        broker.put("archiveId", "xd_1001");
        // No user is logged in, so the call fails with error code "error".
        assertEquals("error", app.call("jumpToWeChat", broker).errorCode);

        app.logIn("10001", "uu_10001", "13800001234");
        AppSession.Reply reply = app.call("jumpToWeChat", broker);
        // With a user logged in, the call has not replied yet when it returns.
        assertFalse(reply.replied);
    }
}
