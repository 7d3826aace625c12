/*
 * Binds the im_hello_word_item layout, whose only view is a TextView root that is also exposed as
 * tvWord. Each inflate overload inflates the layout without attaching it, adds it to the parent if
 * asked, and then calls bind, which checks for null and returns the binding.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

@SuppressWarnings("all")
public final class ImHelloWordItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvWord;

  private ImHelloWordItemBinding(@NonNull TextView rootView, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImHelloWordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImHelloWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the returned root is the new TextView and not the parent.
    View root = inflater.inflate(R.layout.im_hello_word_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImHelloWordItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and tvWord are one object, so a change made through either reference affects the same
    // view.
    TextView tvWord = (TextView) rootView;

    return new ImHelloWordItemBinding((TextView) rootView, tvWord);
  }
}
