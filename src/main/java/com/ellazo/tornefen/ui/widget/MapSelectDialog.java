/*
 * Shows the given strings in a full-screen bottom sheet through a MapSelectAdpter, with a cancel
 * button that dismisses it. Row taps are exposed through the adapter's Integer subject.
 */
package com.ellazo.tornefen.ui.widget;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.DialogMapSelectBinding;
import com.ellazo.tornefen.frame.FrameBottomSheetDialog;
import com.ellazo.tornefen.ui.module.common.adapter.MapSelectAdpter;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

public class MapSelectDialog extends FrameBottomSheetDialog<DialogMapSelectBinding> {
    private ArrayList<String> mMapList;
    private final Activity mActivity;
    private MapSelectAdpter mAdapter;

    public MapSelectDialog(@NonNull Activity context, ArrayList<String> MapList) {
        super(context, R.style.BottomSheetDialog);
        mActivity = context;
        mMapList = MapList;
        if (getWindow() != null) {
            // Fills the screen in both dimensions.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        getViewBinding().tvCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Creates a fresh adapter on each call, replacing any previous adapter and its subject.
     */
    public void init() {
        getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new MapSelectAdpter(mMapList);
        getViewBinding().recyclerView.setAdapter(mAdapter);
    }

    /**
     * mAdapter is assigned only by init, which onCreate runs, so the dialog must be created before
     * this is called. If init runs again, subscribe again, because the new adapter brings a new
     * subject.
     */
    public PublishSubject<Integer> getOnClick() {
        return mAdapter.getPublishSubject();
    }
}
