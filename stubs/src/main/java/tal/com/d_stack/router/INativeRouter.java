/*
 * Stand-in for d_stack's INativeRouter (tal.com.d_stack.router): the app's hook that opens the
 * container of a page when the Flutter side asks for one.
 */
package tal.com.d_stack.router;

import java.util.Map;

public interface INativeRouter {

    void openContainer(String url, Map<String, Object> params);
}
