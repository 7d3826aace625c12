/*
 * Binds the im_fitment_word_item layout, a single TextView that serves as both the root and the
 * tvWord field. inflate builds the view and passes it to bind, which checks for null and stores
 * the same object twice, so getRoot and tvWord always refer to one view.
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
public final class ImFitmentWordItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvWord;

  private ImFitmentWordItemBinding(@NonNull TextView rootView, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFitmentWordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFitmentWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the root take the parent's layout params without being attached
    // yet.
    View root = inflater.inflate(R.layout.im_fitment_word_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFitmentWordItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the word view itself, so no findViewById lookup is needed; a root that
    // is not a TextView fails this cast with ClassCastException.
    TextView tvWord = (TextView) rootView;

    return new ImFitmentWordItemBinding((TextView) rootView, tvWord);
  }
}
