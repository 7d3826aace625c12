/*
 * Inflates the home layout and writes the label Home into its bound text view once the view
 * exists.
 */
package com.ellazo.tornefen.ui.module.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.frame.FrameFragment;

public class HomeFragment extends FrameFragment {

    @BindView(R.id.tv_im)
    TextView mTvIm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // False keeps the view out of container; the fragment manager adds it later, and adding it
        // here as well would fail because the view would already have a parent.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTvIm.setText("Home");
    }
}
