/*
 * Binds the activity_look_big_photo layout to typed fields: a LinearLayout root holding a
 * PhotoViewViewPager and an included toolbar. bind finds the pager and the toolbar's root view by
 * id and wraps the toolbar in a nested ToolbarActionbarBlackBinding through that class's bind. It
 * passes both to the private constructor, and the first missing id ends the lookup and is reported
 * by name.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.widget.PhotoViewViewPager;

public final class ActivityLookBigPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoViewViewPager pagerHousePhoto;

  /**
   * A nested binding rather than a View; the toolbar's own child views are reached through this
   * object.
   */
  @NonNull
  public final ToolbarActionbarBlackBinding toolbarActionbar;

  private ActivityLookBigPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoViewViewPager pagerHousePhoto,
      @NonNull ToolbarActionbarBlackBinding toolbarActionbar) {
    this.rootView = rootView;
    this.pagerHousePhoto = pagerHousePhoto;
    this.toolbarActionbar = toolbarActionbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookBigPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookBigPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_look_big_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookBigPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager_house_photo;
      PhotoViewViewPager pagerHousePhoto = rootView.findViewById(id);
      if (pagerHousePhoto == null) {
        break missingId;
      }

      id = R.id.toolbar_actionbar;
      // Fetched as a plain View because only its presence is checked here; what lies inside it is
      // left to ToolbarActionbarBlackBinding.bind.
      View toolbarActionbar = rootView.findViewById(id);
      if (toolbarActionbar == null) {
        break missingId;
      }
      // Runs only after the toolbar root was found, so it is never handed null; an exception
      // thrown inside it propagates out of this method instead of reaching the missing-id message
      // below.
      ToolbarActionbarBlackBinding binding_toolbarActionbar = ToolbarActionbarBlackBinding.bind(toolbarActionbar);

      return new ActivityLookBigPhotoBinding((LinearLayout) rootView, pagerHousePhoto,
          binding_toolbarActionbar);
    }
    // If pager_house_photo is missing, the toolbar is never looked up, and the message names
    // pager_house_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
