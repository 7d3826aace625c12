package com.ellazo.tornefen.flutter;

import static org.junit.Assert.assertEquals;

import com.ellazo.tornefen.AppSession;

import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The helper asks Flutter to open the mall home (no caller in the app). */
@RunWith(RobolectricTestRunner.class)
public class NativeMethodHelperTest {
    @Rule
    public AppSession app = new AppSession();

    @Test
    public void asksFlutterForTheMallHome() {
        NativeMethodHelper.gotoMallHomePage();
        assertEquals(new HashMap<>(), app.toDart("gotoMallHomePage").get(0).arguments);
    }
}
