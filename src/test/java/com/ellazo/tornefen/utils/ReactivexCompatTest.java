/*
 * Feeds JSON envelopes through the app's Gson, ReactivexCompat.singleTransform and a
 * DefaultDisposableSingleObserver subclass, and records the delivered value, the error and each
 * NetworkThrowableEvent posted to the default EventBus. setUp swaps the IO and main-thread
 * schedulers for trampoline, so each reply runs to completion before it returns and the assertions
 * can follow it directly. tearDown undoes both the registration and the scheduler swap.
 */
package com.ellazo.tornefen.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ellazo.tornefen.data.exception.AccessTokenException;
import com.ellazo.tornefen.data.exception.BadRequestException;
import com.ellazo.tornefen.data.exception.BusinessException;
import com.ellazo.tornefen.data.exception.ErrorMessageFactory;
import com.ellazo.tornefen.data.exception.HttpException;
import com.ellazo.tornefen.data.exception.ResourceNotFoundException;
import com.ellazo.tornefen.data.exception.ResultFailException;
import com.ellazo.tornefen.data.exception.ServiceHintException;
import com.ellazo.tornefen.model.entity.ApiResult;
import com.ellazo.tornefen.model.event.NetworkThrowableEvent;
import com.ellazo.tornefen.reactivex.DefaultDisposableSingleObserver;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The envelope rules every repository call rests on: a server reply parsed as the app's Gson
 * reads it, unwrapped by ReactivexCompat.singleTransform and delivered to a
 * DefaultDisposableSingleObserver.
 */
@RunWith(RobolectricTestRunner.class)
public class ReactivexCompatTest {

    /**
     * This list is never cleared within a test, so an index counts every error event since the
     * test began.
     */
    private final List<NetworkThrowableEvent> mEvents = new ArrayList<>();
    /**
     * mSuccess and mError are reset by each reply, so they hold only the outcome of the latest
     * call.
     */
    private Object mSuccess;
    private Throwable mError;

    @Subscribe
    public void onNetworkThrowable(NetworkThrowableEvent event) {
        mEvents.add(event);
    }

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Registration must happen before any reply, or the error events would be missed.
        // EventBus.getDefault() is a process-wide instance, which is why tearDown unregisters.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private void reply(String json) {
        mSuccess = null;
        mError = null;
        // The TypeToken makes Gson build data as a Map. The assertion on rebateStatus then expects
        // an Integer 1, since an Integer never equals a Double 1.0.
        ApiResult<Map<String, Object>> result = GsonUtil.provideGson().fromJson(json,
                new TypeToken<ApiResult<Map<String, Object>>>() {
                }.getType());
        Single.just(result)
                .compose(ReactivexCompat.<Map<String, Object>>singleTransform())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        mSuccess = o;
                    }

                    @Override
                    public void onError(Throwable e) {
                        mError = e;
                        // The super call is what the event count depends on. Each of the seven
                        // error replies must add exactly one event through it.
                        super.onError(e);
                    }
                });
    }

    @Test
    public void successDeliversDataAndKeepsServerTime() {
        reply("{\"code\":200,\"msg\":\"\",\"data\":{\"rebateStatus\":1},\"ext\":{\"serverTime\":\"2024-05-01 10:00:00\"}}");
        assertNull(mError);
        assertEquals(1, ((Map<?, ?>) mSuccess).get("rebateStatus"));
        assertEquals("2024-05-01 10:00:00", ReactivexCompat.serverTime);
        // This checks that DateTimeHelper and DateUtils agree on the "yyyy-MM-dd HH:mm:ss" form of
        // the server time kept in the static field.
        assertEquals(DateUtils.getTimestamp("yyyy-MM-dd HH:mm:ss", "2024-05-01 10:00:00"),
                DateTimeHelper.parseToDate(ReactivexCompat.serverTime).getTime());

        // Even with data null, the observer must still receive a non-null value, because an RxJava
        // 2 Single cannot emit null. A successful reply posts no event.
        reply("{\"code\":200,\"msg\":\"\",\"data\":null}");
        assertNotNull(mSuccess);
        assertTrue(mEvents.isEmpty());
    }

    @Test
    public void resultCodesBecomeTheAppsExceptions() {
        // Each code maps to its own exception type, and msg becomes the exception message.
        reply("{\"code\":300,\"msg\":\"已提交\",\"data\":null}");
        assertTrue(mError instanceof ServiceHintException);
        assertEquals("已提交", mError.getMessage());
        reply("{\"code\":401,\"msg\":\"缺少参数\",\"data\":null}");
        assertTrue(mError instanceof BadRequestException);
        reply("{\"code\":402,\"msg\":\"请先登录\",\"data\":null}");
        assertTrue(mError instanceof AccessTokenException);
        reply("{\"code\":404,\"msg\":\"不存在\",\"data\":null}");
        assertTrue(mError instanceof ResourceNotFoundException);
        reply("{\"code\":500,\"msg\":\"服务器内部错误\",\"data\":null}");
        assertEquals(500, ((HttpException) mError).getExceptionCode());
        // Code 501 also keeps the envelope's ext, so the BusinessException carries the server time
        // of the failing reply.
        reply("{\"code\":501,\"msg\":\"口令错误\",\"data\":null,\"ext\":{\"serverTime\":\"2024-05-01 10:00:01\"}}");
        assertEquals(501, ((BusinessException) mError).getErrorCode());
        assertEquals("口令错误", mError.getMessage());
        assertEquals("2024-05-01 10:00:01", ((BusinessException) mError).getExt().getServerTime());
        reply("{\"code\":-2,\"msg\":\"请勿重复操作\",\"data\":null}");
        assertTrue(mError instanceof ResultFailException);
        // For a ResultFailException, ErrorMessageFactory returns the server's msg unchanged.
        assertEquals("请勿重复操作", ErrorMessageFactory.create((Exception) mError));

        // mSuccess is null because the last reply failed and reply resets it.
        assertNull(mSuccess);
        assertEquals(7, mEvents.size());
        // Index 6 is the seventh event, from the -2 reply; the one-argument onError posts with
        // showError true.
        assertTrue(mEvents.get(6).isShowError());
        assertEquals(mError, mEvents.get(6).getThrowable());

        // A bare observer is enough here, since onError posts to the EventBus directly. Passing
        // false yields an eighth event with showError false.
        new DefaultDisposableSingleObserver<Object>().onError(mError, false);
        assertFalse(mEvents.get(7).isShowError());
    }
}
