package com.ellazo.tornefen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import apiserver.ApiServer;

import com.ellazo.tornefen.ui.module.common.activity.FrameFlutterActivity;
import com.ellazo.tornefen.ui.module.live.service.FloatingVideoService;
import com.idlefish.flutterboost.FlutterBoost;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * A running app for a test: the stand-in API server on a free port that the app reaches through
 * its own host setting (the channel's saveDoMainUrl), and the Dart side of flutter_native_channel.
 * Dart's calls go through the engine's messenger; the app's calls towards Dart are recorded and
 * answered by {@link #dartAnswers} (unanswered ones end in notImplemented, as with no handler).
 */
public class AppSession extends ExternalResource {
    public static final String CHANNEL = "flutter_native_channel";

    public ApiServer server;
    /** Calls the app made towards Dart, in order. */
    public final List<MethodCall> toDart = new ArrayList<>();
    /** What the Dart side answers, by method name. */
    public final Map<String, Function<MethodCall, Object>> dartAnswers = new HashMap<>();
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private MethodChannel dart;
    /** The Flutter page whose Dart code makes the channel calls. */
    public FrameFlutterActivity flutterPage;

    @Override
    protected void before() throws Exception {
        server = ApiServer.start(0);
        dart = new MethodChannel(FlutterBoost.instance().getEngine().getDartExecutor().getDartSideMessenger(), CHANNEL);
        dart.setMethodCallHandler((call, result) -> {
            toDart.add(call);
            Function<MethodCall, Object> answer = dartAnswers.get(call.method);
            if (answer == null) {
                result.notImplemented();
            } else {
                result.success(answer.apply(call));
            }
        });
        flutterPage = start(FrameFlutterActivity.class, new Intent());
        if (call("saveDoMainUrl", map("defaultDomain", server.baseUrl())).errorCode != null) {
            throw new AssertionError("saveDoMainUrl failed");
        }
    }

    @Override
    protected void after() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<?> c = controllers.get(i);
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        NimServer.reset();
        FloatingVideoService.setShowLivingView(false);
        server.stop();
    }

    /** Calls a channel method as Dart does and returns what the app replied. */
    public Reply call(String method, Object arguments) {
        Reply reply = new Reply();
        dart.invokeMethod(method, arguments, reply);
        idle();
        return reply;
    }

    /** The privacy agreement accepted on the Flutter side (initTrack). */
    public void agreePrivacy() {
        call("initTrack", null);
    }

    /** The Flutter login page hands over the user, which also logs into IM. */
    public void logIn(String userId, String imAccount, String mobile) {
        Map<String, Object> token = map("wxId", imAccount);
        token.put("neToken", "ne-token-" + userId);
        Map<String, Object> user = map("userId", userId);
        user.put("nickName", "用户" + userId);
        user.put("mobile", mobile);
        user.put("isBindWx", "1");
        user.put("token", token);
        // the IM login runs on an Rx thread: wait for this one, not for an earlier login's status
        AtomicBoolean loggedIn = new AtomicBoolean();
        Observer<StatusCode> status = code -> loggedIn.compareAndSet(false, code == StatusCode.LOGINED);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(status, true);
        call("saveUserInfo", user);
        waitFor(loggedIn::get);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(status, false);
    }

    /** The app's calls towards Dart with this name. */
    public List<MethodCall> toDart(String method) {
        List<MethodCall> calls = new ArrayList<>();
        for (MethodCall call : toDart) {
            if (call.method.equals(method)) {
                calls.add(call);
            }
        }
        return calls;
    }

    public <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    /** Starts the screen that the activity asked Android to start next. */
    public Activity startNext(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** Dart opens a native page through d_stack's openContainer; the page it asked Android for is started. */
    public Activity openContainer(String url, Map<String, Object> params) throws ClassNotFoundException {
        Map<String, Object> args = map("url", url);
        args.put("params", params);
        new MethodChannel(FlutterBoost.instance().getEngine().getDartExecutor().getDartSideMessenger(), "d_stack")
                .invokeMethod("openContainer", args);
        idle();
        return startNext(flutterPage);
    }

    /** The newest showing dialog of this class, or null: entering a live room may pop up its prizes too. */
    public static Dialog shownDialog(Class<? extends Dialog> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** The app's notification manager. */
    public static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static Map<String, Object> map(String key, Object value) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Measures and lays the view out at this size, as a window of that size would. */
    public static void layOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /** Runs the main looper until the condition holds (HTTP answers arrive from Rx io threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** What a channel method replied. */
    public static class Reply implements MethodChannel.Result {
        public boolean replied;
        public boolean notImplemented;
        public Object value;
        public String errorCode;

        @Override
        public void success(Object result) {
            replied = true;
            value = result;
        }

        @Override
        public void error(String code, String message, Object details) {
            replied = true;
            errorCode = code;
        }

        @Override
        public void notImplemented() {
            replied = true;
            notImplemented = true;
        }
    }
}
