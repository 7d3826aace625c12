/*
 * Holds typed references to the views of the layout_build_marker layout. inflate creates that
 * layout and hands it to bind, which looks up the ll_root LinearLayout and the tv_build_name
 * TextView and throws a NullPointerException naming whichever one is absent.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class LayoutBuildMarkerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvBuildName;

    private LayoutBuildMarkerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
            @NonNull TextView tvBuildName) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.tvBuildName = tvBuildName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBuildMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBuildMarkerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's layout params from parent
        // without attaching it; attaching is done separately below.
        View root = inflater.inflate(R.layout.layout_build_marker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBuildMarkerBinding bind(@NonNull View rootView) {
        LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
        if (llRoot == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("llRoot"));
        }
        TextView tvBuildName = rootView.findViewById(R.id.tv_build_name);
        if (tvBuildName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvBuildName"));
        }
        // The layout's root view must itself be a LinearLayout, otherwise this cast throws
        // ClassCastException.
        return new LayoutBuildMarkerBinding((LinearLayout) rootView, llRoot, tvBuildName);
    }
}
