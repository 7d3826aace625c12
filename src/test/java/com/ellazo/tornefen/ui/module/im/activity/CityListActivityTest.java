/*
 * Opens the city picker the way the decoration form does, logged in and with location permissions
 * granted. It reads the picker's rows as the adapter's item texts. The location fix comes from the
 * system property baidu.location: each test sets it, "off" means no fix, and the @After clears it.
 * One test checks row order, then taps a city and expects RESULT_OK with that city's model. The
 * other drops the fix and restores it through the relocate prompt.
 */
package com.ellazo.tornefen.ui.module.im.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.ChatScreen;
import com.ellazo.tornefen.ui.module.im.adapter.CityListAdapter;
import com.ellazo.tornefen.ui.module.im.model.CityItemModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The decoration form's city picker lists the cities A–Z under the located one; a tap returns the city. */
@RunWith(RobolectricTestRunner.class)
public class CityListActivityTest {
    @Rule
    public AppSession app = new AppSession();

    /**
     * Clearing the property keeps a fix set here from leaking into later tests in the same JVM.
     */
    @After
    public void clearLocation() {
        System.clearProperty("baidu.location");
    }

    @Test
    public void citiesAreSortedUnderTheLocatedCityAndATapReturnsOne() throws Exception {
        System.setProperty("baidu.location", "30.6598,104.0657,成都市,锦江区红星路");
        CityListActivity picker = openPicker();
        // The first twelve rows run as follows. The located-city header, then the fix's city with
        // its 市 suffix gone (成都市 becomes 成都). Then the 热门城市 header and an empty row, then letter
        // headers each followed by their cities.
        assertEquals("[当前定位城市, 成都, 热门城市, , B, 北京, C, 成都, M, 绵阳, S, 上海]", rows(picker).subList(0, 12).toString());

        ListView list = picker.findViewById(R.id.list_city);
        // Headers count as rows, so the clicked position comes from rows().indexOf rather than a
        // count of cities.
        list.performItemClick(null, rows(picker).indexOf("上海"), 0);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        CityItemModel city = shadowOf(picker).getResultIntent().getParcelableExtra(CityListActivity.INTENT_RESULT_CITY_MODEL);
        assertEquals("2", city.getCityId());
        assertEquals("上海", city.getText());
    }

    @Test
    public void relocatingWithoutAFixOffersToRelocateAgain() throws Exception {
        System.setProperty("baidu.location", "30.6598,104.0657,成都市,锦江区红星路");
        CityListActivity picker = openPicker();
        System.setProperty("baidu.location", "off");
        // Changing the property alone changes nothing on screen. Only the tap on txt_location
        // relocates and, without a fix, shows the retry prompt.
        assertTrue(ChatScreen.text(picker, "定位失败，点击重新定位") == null);
        picker.findViewById(R.id.txt_location).performClick();
        AppSession.idle();
        assertTrue(ChatScreen.text(picker, "定位失败，点击重新定位") != null);

        System.setProperty("baidu.location", "29.5630,106.5516,重庆市,渝中区解放碑");
        ChatScreen.click(picker, "定位失败，点击重新定位");
        // After the retry with the new fix, row 1 holds the newly located city and txt_location is
        // shown again.
        assertEquals("重庆", rows(picker).get(1));
        assertTrue(picker.findViewById(R.id.txt_location).isShown());
    }

    private CityListActivity openPicker() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        app.agreePrivacy();
        app.logIn("10001", "uu_10001", "13800001234");
        Activity form = app.start(FitmentApplyDialogActivity.class, FitmentApplyDialogActivity.getIntent(app.flutterPage));
        form.findViewById(R.id.linear_choose_city).performClick();
        CityListActivity picker = (CityListActivity) app.startNext(form);
        // Waits until more than four rows are listed, so callers see the loaded list.
        AppSession.waitFor(() -> rows(picker).size() > 4);
        return picker;
    }

    /**
     * Returns a new list of the adapter's item texts, headers and empty rows included, in display
     * order.
     */
    private static List<String> rows(CityListActivity picker) {
        CityListAdapter adapter = (CityListAdapter) ((ListView) picker.findViewById(R.id.list_city)).getAdapter();
        List<String> rows = new ArrayList<>();
        for (CityItemModel item : adapter.getCityItemList()) {
            rows.add(item.getText());
        }
        return rows;
    }
}
