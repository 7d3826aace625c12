/*
 * Drives CallUtils from the Flutter page and passes the service intents it starts, by hand, to a
 * StatisticsPhoneTimeService built with Robolectric, since Robolectric records started services
 * without running them. Results are read from the lines that the network log interceptor printed,
 * so the checks see the server's reply to each upload. The helper netCall sends a start, waits
 * over a second, sends an end, and waits for the service to stop itself.
 */
package com.ellazo.tornefen.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.model.annotation.PhoneTimeType;
import com.ellazo.tornefen.utils.CallUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

/**
 * CallUtils hands each call to the statistics service, which uploads how long it lasted and
 * stops itself.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsPhoneTimeServiceTest {
    @Rule
    public AppSession app = new AppSession();

    private final Application application = RuntimeEnvironment.getApplication();

    /** The server's answers to uploads as the app's log interceptor printed them. */
    private static List<String> uploadAnswers() {
        List<String> answers = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MyLogInterceptor")) {
            // Only JSON bodies that mention calledImid count, which skips request lines and
            // unrelated replies.
            if (item.msg.startsWith("{") && item.msg.contains("calledImid")) {
                answers.add(item.msg);
            }
        }
        return answers;
    }

    /** A call from START_PHONE to END_PHONE on the service, longer than the second it ignores. */
    private ServiceController<StatisticsPhoneTimeService> netCall(ServiceController<StatisticsPhoneTimeService> service, String account) {
        CallUtils callUtils = new CallUtils();
        callUtils.callNetPhone(app.flutterPage, account, PhoneTimeType.START_PHONE);
        Intent start = shadowOf(application).getNextStartedService();
        // A null controller means a new service is created; a given one receives the start as a
        // further command, so one instance can see several calls.
        service = service == null ? Robolectric.buildService(StatisticsPhoneTimeService.class, start).create() : service.withIntent(start);
        service.startCommand(0, 1);
        long started = System.currentTimeMillis();
        // 1100 ms leaves a 100 ms margin over the one-second threshold, so timer jitter cannot
        // drop the call.
        AppSession.waitFor(() -> System.currentTimeMillis() - started > 1100);
        callUtils.callNetPhone(app.flutterPage, account, PhoneTimeType.END_PHONE);
        // The end goes to the same controller; the service then uploads and stops itself, and the
        // wait below blocks until it does.
        service.withIntent(shadowOf(application).getNextStartedService()).startCommand(0, 2);
        StatisticsPhoneTimeService running = service.get();
        AppSession.waitFor(() -> shadowOf(running).isStoppedBySelf());
        return service;
    }

    @Test
    public void netCallIsUploadedWhenItEnds() {
        app.logIn("30001", "uu_30001", "13800000001");
        // The saved city id must reappear as cityId in the uploaded record.
        app.call("saveCityId", "310100");
        // Only one call is made here, so the first logged answer is its upload.
        netCall(null, "xd_1001").destroy();
        String answer = uploadAnswers().get(0);
        assertTrue(answer, answer.contains("\"code\":200"));
        assertTrue(answer, answer.contains("\"callType\":\"1\""));
        assertTrue(answer, answer.contains("\"calledImid\":\"xd_1001\""));
        assertTrue(answer, answer.contains("\"callImid\":\"uu_30001\""));
        assertTrue(answer, answer.contains("\"cityId\":\"310100\""));
        assertTrue(answer, answer.contains("\"callSource\":\"4\""));
    }

    @Test
    public void onlyStartedCallsAreCounted() {
        // An empty number starts no service at all.
        new CallUtils().callNormal(app.flutterPage, "");
        assertNull(shadowOf(application).getNextStartedService());
        // A non-empty number opens the dialer and starts the service with PHONE_NORMAL_400 in its
        // PHONE_STYPE extra.
        new CallUtils().callNormal(app.flutterPage, "4001234567");
        assertEquals(Intent.ACTION_DIAL, shadowOf(app.flutterPage).getNextStartedActivity().getAction());
        assertEquals(PhoneTimeType.PHONE_NORMAL_400,
                shadowOf(application).getNextStartedService().getStringExtra(StatisticsPhoneTimeService.PHONE_STYPE));

        // An end arrives with no start before it; its command reaches a fresh service, and netCall
        // then reuses that instance for a full call.
        new CallUtils().callNetPhone(app.flutterPage, "uu_20001", PhoneTimeType.END_PHONE);
        ServiceController<StatisticsPhoneTimeService> service =
                Robolectric.buildService(StatisticsPhoneTimeService.class, shadowOf(application).getNextStartedService())
                        .create().startCommand(0, 1);
        netCall(service, "uu_20001").destroy();
        // the end without a start sent nothing; the customer's call counts as source 3
        assertEquals(1, uploadAnswers().size());
        assertTrue(uploadAnswers().get(0).contains("\"callSource\":\"3\""));
    }
}
