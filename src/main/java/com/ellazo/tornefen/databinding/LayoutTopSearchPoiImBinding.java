/*
 * Wraps the search-bar layout so callers get its root RelativeLayout and three child views as
 * typed fields. Either inflate overload loads the layout and hands the root to bind. bind resolves
 * every child by ID once, so a layout missing any of them fails at binding time instead of on
 * first use.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.widget.ClearEditText;

public final class LayoutTopSearchPoiImBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final ClearEditText etSearchContext;

  @NonNull
  public final ImageView searchImg;

  private LayoutTopSearchPoiImBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSearch,
      @NonNull ClearEditText etSearchContext, @NonNull ImageView searchImg) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearchContext = etSearchContext;
    this.searchImg = searchImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopSearchPoiImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopSearchPoiImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params for the root without attaching it.
    // Attachment happens only in the explicit addView below, so bind always receives the inflated
    // root itself.
    View root = inflater.inflate(R.layout.layout_top_search_poi_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopSearchPoiImBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the shared error path below, and id still holds the ID just
    // tried, so the message names the first missing view. If btn_search resolves but
    // et_search_context does not, the error reports et_search_context.
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_search_context;
      ClearEditText etSearchContext = rootView.findViewById(id);
      if (etSearchContext == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = rootView.findViewById(id);
      if (searchImg == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind accepts only a RelativeLayout root and
      // throws ClassCastException otherwise.
      return new LayoutTopSearchPoiImBinding((RelativeLayout) rootView, btnSearch, etSearchContext,
          searchImg);
    }
    // Reached only when a lookup breaks out; the numeric ID is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
