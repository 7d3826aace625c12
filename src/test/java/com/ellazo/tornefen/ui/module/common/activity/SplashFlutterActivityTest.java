/*
 * Starts one SplashFlutterActivity fully as the task root, then creates a second one whose shadow
 * reports it is not the root, and checks that only the second finishes itself. setIsTaskRoot is
 * called before create(), since the second activity is checked right after creation and has made
 * its choice by then. The finally block tears down both controllers even when an assertion fails.
 */
package com.ellazo.tornefen.ui.module.common.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ellazo.tornefen.AppSession;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The Flutter splash stays only as the task's root. */
@RunWith(RobolectricTestRunner.class)
public class SplashFlutterActivityTest {
    @Rule
    public AppSession app = new AppSession();

    @Test
    public void keepsItselfOnlyAsTaskRoot() {
        // setup() runs create, start and resume, so this splash is fully shown.
        ActivityController<SplashFlutterActivity> root = Robolectric.buildActivity(SplashFlutterActivity.class).setup();
        ActivityController<SplashFlutterActivity> onTop = Robolectric.buildActivity(SplashFlutterActivity.class);
        shadowOf(onTop.get()).setIsTaskRoot(false);
        onTop.create();
        try {
            assertFalse(root.get().isFinishing());
            assertTrue(onTop.get().isFinishing());
        } finally {
            onTop.destroy();
            // The root was resumed by setup, so it is paused and stopped before destroy to keep
            // lifecycle order; onTop only reached create.
            root.pause().stop().destroy();
        }
    }
}
