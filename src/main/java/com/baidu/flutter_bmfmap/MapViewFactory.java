/*
 * Supplies Flutter with native map views: the factory is built once with the messenger and a view
 * type, and each create call wraps these, together with the context, view id and creation
 * arguments that Flutter passes, in a new FlutterMapView.
 */
package com.baidu.flutter_bmfmap;

import android.content.Context;
import android.util.Log;

import com.baidu.flutter_bmfmap.map.FlutterMapView;
import com.baidu.flutter_bmfmap.utils.Env;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

public class MapViewFactory extends PlatformViewFactory {

    private static final String TAG = "ViewFactory";
    private String mViewType;
    private Context mContext;
    private BinaryMessenger mMessenger;

    public MapViewFactory(Context mContext, BinaryMessenger mMessenger, String mViewType) {
        // Creation arguments from Dart are decoded with the standard message codec, so args
        // reaches create as plain Java values.
        super(StandardMessageCodec.INSTANCE);
        if (Env.DEBUG) {
            Log.d(TAG, "ViewFactory");
        }
        this.mContext = mContext;
        this.mMessenger = mMessenger;
        this.mViewType = mViewType;
    }

    @Override
    public PlatformView create(Context context, int viewId, Object args) {
        if (Env.DEBUG) {
            Log.d(TAG, "create");
        }
        return new FlutterMapView(context,mMessenger,viewId,args,mViewType);
    }
}
