/*
 * Gives typed access to the views of the layout_live_word layout, a FrameLayout root with one
 * required TextView. Both inflate overloads pass the new root to bind, which uses the root itself
 * as layoutLiveWord and finds tvCountDown by ID. If tvCountDown is absent, binding throws a
 * NullPointerException naming it.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

/**
 * A view binding class for the {@code layout/layout_live_word.xml} layout file.
 * This class provides direct access to all views with an assigned ID.
 */
@SuppressWarnings("all")
public final class  LayoutLiveWordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same FrameLayout as rootView; bind casts the root rather than looking it up.
   */
  @NonNull
  public final FrameLayout layoutLiveWord;

  @NonNull
  public final TextView tvCountDown;

  private LayoutLiveWordBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutLiveWord, @NonNull TextView tvCountDown) {
    this.rootView = rootView;
    this.layoutLiveWord = layoutLiveWord;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveWordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, never by the inflater; attachToParent true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.layout_live_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveWordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // A root that is not a FrameLayout fails here with ClassCastException before tvCountDown is
      // searched for.
      FrameLayout layoutLiveWord = (FrameLayout) rootView;

      id = R.id.tvCountDown;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      return new LayoutLiveWordBinding((FrameLayout) rootView, layoutLiveWord, tvCountDown);
    }
    // Only tvCountDown can be missing here, so id always holds its ID when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
