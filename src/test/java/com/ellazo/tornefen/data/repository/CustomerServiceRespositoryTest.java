/*
 * Builds the customer-service IM API as the app does, after agreeing to privacy and logging in. It
 * passes the app's OkHttpClient to ConfigModule's private provideRetrofit, then hands the result
 * to ServiceModule, and drives CustomerServiceRespository against it. Transfer to a human must
 * fail with a BusinessException until createCustServiceRelation has run. After that it returns the
 * relation, with the logged-in mobile as the customer.
 */
package com.ellazo.tornefen.data.repository;

import static org.junit.Assert.assertEquals;

import com.ellazo.tornefen.App;
import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.data.api.CustomerIMService;
import com.ellazo.tornefen.data.exception.BusinessException;
import com.ellazo.tornefen.di.modules.provider.ConfigModule;
import com.ellazo.tornefen.di.modules.provider.ServiceModule;
import com.ellazo.tornefen.utils.ReactivexCompat;

import io.reactivex.observers.TestObserver;

import java.util.Map;

import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The customer-service IM API (nothing in the app calls it) reaches the absolute
 * /mobileWeb/im paths through the app's own client and Retrofit set-up.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceRespositoryTest {
    @Rule
    public AppSession app = new AppSession();

    private CustomerIMService service;

    @Before
    public void setUp() {
        app.agreePrivacy();
        app.logIn("10001", "uu_10001", "13800001234");
        // The client field and provideRetrofit are reached by reflection so the test uses the
        // client set-up the app itself builds.
        OkHttpClient client = ReflectionHelpers.getField(App.getInstance(), "okHttpClient");
        Retrofit retrofit = ReflectionHelpers.callInstanceMethod(new ConfigModule(App.getInstance()), "provideRetrofit",
                ClassParameter.from(OkHttpClient.class, client),
                ClassParameter.from(GsonConverterFactory.class, GsonConverterFactory.create()));
        service = new ServiceModule().provideCustomerIMService(retrofit);
    }

    /**
     * Replies arrive asynchronously, so this polls until the observer holds a value or an error,
     * then returns it for assertions.
     */
    private static <T> TestObserver<T> answered(TestObserver<T> observer) {
        AppSession.waitFor(() -> observer.valueCount() + observer.errorCount() > 0);
        return observer;
    }

    @Test
    public void transferToAHumanNeedsTheRelationFirst() {
        CustomerServiceRespository repository = new CustomerServiceRespository(service);
        // With no relation yet, the call ends in a BusinessException carrying the server's message
        // text.
        TestObserver<Object> refused = answered(repository.toCustomer().test());
        refused.assertError(e -> e instanceof BusinessException && "请先建立客服关系".equals(e.getMessage()));

        // The relation is created through singleTransform, the same transform the app applies; the
        // test only needs it to finish without errors.
        answered(service.createCustServiceRelation().compose(ReactivexCompat.singleTransform()).test()).assertNoErrors();
        Map<?, ?> relation = (Map<?, ?>) answered(repository.toCustomer().test()).values().get(0);
        // The mobile given to logIn comes back as "customer", and "artificial" is "1".
        assertEquals("13800001234", relation.get("customer"));
        assertEquals("1", relation.get("artificial"));
    }
}
