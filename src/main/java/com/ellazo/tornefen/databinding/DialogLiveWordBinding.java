/*
 * Keeps typed references to the ten children of the dialog_live_word layout under a LinearLayout
 * root: an EditText, an ImageButton, three LinearLayouts and five TextViews. Callers get an
 * instance from inflate, which builds the tree and passes its root to bind, or from bind on a tree
 * inflated elsewhere. bind searches for each child by ID in declaration order, and the binding
 * exists only if all ten are present. The fields are final, so each one always points to the same
 * view of that tree.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class DialogLiveWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editLiveWord;

  @NonNull
  public final ImageButton ibnClose;

  @NonNull
  public final LinearLayout layoutLiveWordGet;

  @NonNull
  public final LinearLayout layoutLiveWordJoin;

  @NonNull
  public final LinearLayout llGotoPage;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvLiveToken;

  @NonNull
  public final TextView tvLiveWord;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtMessage;

  /**
   * Takes the root and ten views from bind and keeps them as given.
   */
  private DialogLiveWordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editLiveWord, @NonNull ImageButton ibnClose,
      @NonNull LinearLayout layoutLiveWordGet, @NonNull LinearLayout layoutLiveWordJoin,
      @NonNull LinearLayout llGotoPage, @NonNull TextView tvJoin, @NonNull TextView tvLiveToken,
      @NonNull TextView tvLiveWord, @NonNull TextView tvTitle, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.editLiveWord = editLiveWord;
    this.ibnClose = ibnClose;
    this.layoutLiveWordGet = layoutLiveWordGet;
    this.layoutLiveWordJoin = layoutLiveWordJoin;
    this.llGotoPage = llGotoPage;
    this.tvJoin = tvJoin;
    this.tvLiveToken = tvLiveToken;
    this.tvLiveWord = tvLiveWord;
    this.tvTitle = tvTitle;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so there is no parent to build layout
    // params from and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false, so root is the LinearLayout from the
    // layout, not the parent; bind's cast depends on that.
    View root = inflater.inflate(R.layout.dialog_live_word, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveWordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findViewById searches rootView and everything under it, so children at any depth are
      // found, not only direct ones.
      id = R.id.editLiveWord;
      EditText editLiveWord = rootView.findViewById(id);
      if (editLiveWord == null) {
        break missingId;
      }

      id = R.id.ibn_close;
      ImageButton ibnClose = rootView.findViewById(id);
      if (ibnClose == null) {
        break missingId;
      }

      id = R.id.layout_live_word_get;
      LinearLayout layoutLiveWordGet = rootView.findViewById(id);
      if (layoutLiveWordGet == null) {
        break missingId;
      }

      id = R.id.layout_live_word_join;
      LinearLayout layoutLiveWordJoin = rootView.findViewById(id);
      if (layoutLiveWordJoin == null) {
        break missingId;
      }

      id = R.id.llGotoPage;
      LinearLayout llGotoPage = rootView.findViewById(id);
      if (llGotoPage == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      TextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvLiveToken;
      TextView tvLiveToken = rootView.findViewById(id);
      if (tvLiveToken == null) {
        break missingId;
      }

      id = R.id.tvLiveWord;
      TextView tvLiveWord = rootView.findViewById(id);
      if (tvLiveWord == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; a root of any type other than LinearLayout
      // throws ClassCastException on the cast.
      return new DialogLiveWordBinding((LinearLayout) rootView, editLiveWord, ibnClose,
          layoutLiveWordGet, layoutLiveWordJoin, llGotoPage, tvJoin, tvLiveToken, tvLiveWord, tvTitle,
          txtMessage);
    }
    // For example, a tree that has every child except txt_message passes nine lookups and ends
    // here with id equal to R.id.txt_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
