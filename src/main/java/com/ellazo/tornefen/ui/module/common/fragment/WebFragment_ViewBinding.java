/*
 * Fills a web fragment's two CustomWebView fields from its inflated layout and clears them again
 * in unbind.
 */
package com.ellazo.tornefen.ui.module.common.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.widget.CustomWebView;

public class WebFragment_ViewBinding implements Unbinder {
  private WebFragment target;

  /**
   * A fragment has no window of its own, so the caller must pass the fragment's root view as
   * source.
   */
  public WebFragment_ViewBinding(WebFragment target, View source) {
    this.target = target;

    // Each lookup also checks the view's type and throws if the id is missing or is not a
    // CustomWebView.
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.web_webview, "field 'mWebview'", CustomWebView.class);
    target.mWebCapture = Utils.findRequiredViewAsType(source, R.id.web_capture, "field 'mWebCapture'", CustomWebView.class);
  }

  @Override
  public void unbind() {
    WebFragment target = this.target;
    // Only the first unbind succeeds, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
    target.mWebCapture = null;
  }
}
