/*
 * Inflates the member layout and writes the label Mine into its bound text view once the view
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

public class MemberFragment extends FrameFragment {

    @BindView(R.id.tv_im)
    TextView mTvIm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_member, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mTvIm is filled only by a binding; if none has run by this point, this call throws a
        // NullPointerException.
        mTvIm.setText("Mine");
    }
}
