/*
 * Gives typed access to the fragment_member layout: a root ConstraintLayout, a button and a text
 * view, with the same child ids and checks as the home fragment binding. The inflate overloads end
 * in bind, which finds each child in order and either returns a complete binding or throws. The
 * exception names the first missing child's resource.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class FragmentMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTextChat;

  @NonNull
  public final TextView tvIm;

  private FragmentMemberBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnTextChat,
      @NonNull TextView tvIm) {
    this.rootView = rootView;
    this.btnTextChat = btnTextChat;
    this.tvIm = tvIm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root pick up layout params that suit the parent;
    // attaching happens next by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_text_chat;
      Button btnTextChat = rootView.findViewById(id);
      if (btnTextChat == null) {
        break missingId;
      }

      id = R.id.tv_im;
      TextView tvIm = rootView.findViewById(id);
      if (tvIm == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise it throws a
      // ClassCastException.
      return new FragmentMemberBinding((ConstraintLayout) rootView, btnTextChat, tvIm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if btn_text_chat is missing, the block exits at the first check with id equal to
    // R.id.btn_text_chat, and tv_im is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
