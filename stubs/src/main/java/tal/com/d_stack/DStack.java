/*
 * Stand-in for the d_stack Flutter router plugin (tal.com.d_stack): the app registers its
 * INativeRouter with setNativeRouter; when the Dart side calls "openContainer" {url, params} on
 * the channel "d_stack", the router opens that page.
 */
package tal.com.d_stack;

import java.util.Map;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodChannel;
import tal.com.d_stack.router.INativeRouter;

public class DStack implements FlutterPlugin {
    private static final DStack sInstance = new DStack();

    private INativeRouter mNativeRouter;

    public static DStack getInstance() {
        return sInstance;
    }

    public void setNativeRouter(INativeRouter nativeRouter) {
        mNativeRouter = nativeRouter;
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        new MethodChannel(binding.getBinaryMessenger(), "d_stack").setMethodCallHandler((call, result) -> {
            if ("openContainer".equals(call.method)) {
                mNativeRouter.openContainer(call.argument("url"), call.<Map<String, Object>>argument("params"));
                result.success(null);
            } else {
                result.notImplemented();
            }
        });
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
