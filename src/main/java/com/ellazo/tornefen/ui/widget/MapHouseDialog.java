/*
 * Bottom sheet that hosts a Flutter page. newInstance stores caseType and buildId as int
 * arguments, and onViewCreated passes both as params to a FlutterFragment on a new engine with the
 * url "map_house_dialog", placed into fl_container. The fragment registers with EventBus in
 * onViewCreated and unregisters in onDestroyView, so a CloseMapHouseEvent posted in between
 * dismisses it. onStart removes the background dim and holds the sheet expanded.
 */
package com.ellazo.tornefen.ui.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.frame.FrameBottomSheetFragment;
import com.ellazo.tornefen.model.event.CloseMapHouseEvent;
import com.ellazo.tornefen.utils.PhoneCompat;
import com.idlefish.flutterboost.containers.FlutterFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MapHouseDialog extends FrameBottomSheetFragment {

    private static final String ARG_BUILD_ID = "buildId";
    private static final String ARG_CASE_TYPE = "caseType";

    /**
     * The argument order is caseType first, then buildId; both are plain ints with no range check.
     */
    public static MapHouseDialog newInstance(int caseType,int buildId) {
        MapHouseDialog houseDialog = new MapHouseDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_CASE_TYPE, caseType);
        args.putInt(ARG_BUILD_ID, buildId);
        houseDialog.setArguments(args);
        return houseDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.layout_map_house_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PhoneCompat.setStatusBarFontIconDark(getActivity(),true);
        // Paired with unregister in onDestroyView; each view creation registers once and each view
        // destruction unregisters once.
        EventBus.getDefault().register(this);
        Map<String, Object> params = new HashMap<>();
        // The parameter keys match the names the Flutter page receives; getArguments() must hold
        // the values set by newInstance.
        params.put("caseType", getArguments().getInt(ARG_CASE_TYPE));
        params.put("buildId", getArguments().getInt(ARG_BUILD_ID));
        FlutterFragment flutterFragment = FlutterFragment.withNewEngine().url("map_house_dialog").params(params).build();

        // commitAllowingStateLoss lets the transaction run even after state has been saved, at the
        // cost of the transaction not being restored with that state.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_container, flutterFragment).
                    commitAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // dimAmount 0 leaves the screen behind the sheet undimmed.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.dimAmount = 0f;
        window.setAttributes(wlp);

        // keep the sheet expanded instead of letting the user drag it down
        mBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Settling, collapsed and hidden states pass through unchanged; only the start of
                // a drag is reverted to expanded.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * Delivered on the main thread because dismiss() changes the UI; events arrive only while the
     * view exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseMapDialog(CloseMapHouseEvent event){
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here keeps EventBus from calling into a fragment whose view is gone.
        EventBus.getDefault().unregister(this);
    }
}
