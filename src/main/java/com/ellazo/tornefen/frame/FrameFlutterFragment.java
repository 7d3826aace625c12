/*
 * FlutterFragment subclass that adds no behavior of its own; onCreate only delegates to the
 * parent.
 */
package com.ellazo.tornefen.frame;

import android.os.Bundle;

import io.flutter.embedding.android.FlutterFragment;

public class FrameFlutterFragment extends FlutterFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
