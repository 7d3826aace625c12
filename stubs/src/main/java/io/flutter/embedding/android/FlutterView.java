/*
 * Stand-in for Flutter's FlutterView (io.flutter.embedding.android): the surface a Flutter page
 * is drawn on. No Dart runs, so it stays empty.
 */
package io.flutter.embedding.android;

import android.content.Context;
import android.widget.FrameLayout;

public class FlutterView extends FrameLayout {

    public FlutterView(Context context) {
        super(context);
    }

    public enum RenderMode {
        surface
    }
}
