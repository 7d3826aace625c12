/*
 * Holds the LinearLayout root of activity_common_language_edit with an EditText (edit_word) and a
 * TextView (tv_word_number). inflate inflates without attaching, adds the root to the parent when
 * asked, and calls bind. bind finds both views and builds the binding only if both exist.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class ActivityCommonLanguageEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null in a built binding; bind throws before reaching the constructor if edit_word is
   * missing.
   */
  @NonNull
  public final EditText editWord;

  @NonNull
  public final TextView tvWordNumber;

  private ActivityCommonLanguageEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editWord, @NonNull TextView tvWordNumber) {
    this.rootView = rootView;
    this.editWord = editWord;
    this.tvWordNumber = tvWordNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonLanguageEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonLanguageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_common_language_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonLanguageEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // edit_word is checked first, then tv_word_number. If the EditText exists but the TextView
    // does not, id is tv_word_number when the block breaks, and the exception message names that
    // resource.
    missingId: {
      id = R.id.edit_word;
      EditText editWord = rootView.findViewById(id);
      if (editWord == null) {
        break missingId;
      }

      id = R.id.tv_word_number;
      TextView tvWordNumber = rootView.findViewById(id);
      if (tvWordNumber == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root class throws
      // ClassCastException.
      return new ActivityCommonLanguageEditBinding((LinearLayout) rootView, editWord,
          tvWordNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
