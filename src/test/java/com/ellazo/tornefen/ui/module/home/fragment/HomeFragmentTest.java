/*
 * Adds the home and mine placeholder fragments to the started MainActivity's container, then
 * checks that each one's tv_im view shows its title.
 */
package com.ellazo.tornefen.ui.module.home.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.home.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The placeholder home and mine tabs show their titles. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Rule
    public AppSession app = new AppSession();

    @Test
    public void placeholdersShowTheirTitles() {
        MainActivity home = app.start(MainActivity.class, new Intent());
        HomeFragment homeTab = new HomeFragment();
        MemberFragment mineTab = new MemberFragment();
        // commitNow runs the transaction synchronously, so both fragment views exist when the next
        // lines read them. A plain commit would leave getView() null here.
        home.getSupportFragmentManager().beginTransaction()
                .add(R.id.layout_container, homeTab).add(R.id.layout_container, mineTab).commitNow();
        assertEquals("Home", ((TextView) homeTab.getView().findViewById(R.id.tv_im)).getText().toString());
        assertEquals("Mine", ((TextView) mineTab.getView().findViewById(R.id.tv_im)).getText().toString());
    }
}
