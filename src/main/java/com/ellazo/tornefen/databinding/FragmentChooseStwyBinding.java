/*
 * Binds the fragment_choose_stwy layout: five EditTexts, four LinearLayouts, five RecyclerViews
 * and four TextViews under a LinearLayout root. inflate builds the tree and calls bind, which
 * looks up all eighteen children one by one and passes them, in constructor order, to the private
 * constructor. getRoot returns the root. The first absent ID stops binding with a
 * NullPointerException naming it, so no binding is ever built with some fields unset.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class FragmentChooseStwyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editHouseBalcony;

  @NonNull
  public final EditText editHouseHall;

  @NonNull
  public final EditText editHouseKitchen;

  @NonNull
  public final EditText editHouseRoom;

  @NonNull
  public final EditText editHouseToilet;

  @NonNull
  public final LinearLayout linHall;

  @NonNull
  public final LinearLayout linKitchen;

  @NonNull
  public final LinearLayout linRoom;

  @NonNull
  public final LinearLayout linToilet;

  @NonNull
  public final RecyclerView recycleViewHouseBalcony;

  @NonNull
  public final RecyclerView recycleViewHouseHall;

  @NonNull
  public final RecyclerView recycleViewHouseKitchen;

  @NonNull
  public final RecyclerView recycleViewHouseRoom;

  @NonNull
  public final RecyclerView recycleViewHouseToilet;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvHouseBuildingBlockSuffix;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match the call in bind exactly. Several parameters share a type, so
   * swapping two EditTexts or two RecyclerViews would still compile but bind the wrong widgets.
   */
  private FragmentChooseStwyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editHouseBalcony, @NonNull EditText editHouseHall,
      @NonNull EditText editHouseKitchen, @NonNull EditText editHouseRoom,
      @NonNull EditText editHouseToilet, @NonNull LinearLayout linHall,
      @NonNull LinearLayout linKitchen, @NonNull LinearLayout linRoom, @NonNull LinearLayout linToilet,
      @NonNull RecyclerView recycleViewHouseBalcony, @NonNull RecyclerView recycleViewHouseHall,
      @NonNull RecyclerView recycleViewHouseKitchen, @NonNull RecyclerView recycleViewHouseRoom,
      @NonNull RecyclerView recycleViewHouseToilet, @NonNull TextView tvCancel,
      @NonNull TextView tvCommit, @NonNull TextView tvHouseBuildingBlockSuffix,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editHouseBalcony = editHouseBalcony;
    this.editHouseHall = editHouseHall;
    this.editHouseKitchen = editHouseKitchen;
    this.editHouseRoom = editHouseRoom;
    this.editHouseToilet = editHouseToilet;
    this.linHall = linHall;
    this.linKitchen = linKitchen;
    this.linRoom = linRoom;
    this.linToilet = linToilet;
    this.recycleViewHouseBalcony = recycleViewHouseBalcony;
    this.recycleViewHouseHall = recycleViewHouseHall;
    this.recycleViewHouseKitchen = recycleViewHouseKitchen;
    this.recycleViewHouseRoom = recycleViewHouseRoom;
    this.recycleViewHouseToilet = recycleViewHouseToilet;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvHouseBuildingBlockSuffix = tvHouseBuildingBlockSuffix;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the returned root is not attached anywhere until the caller adds
   * it.
   */
  @NonNull
  public static FragmentChooseStwyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseStwyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so that the tree is added by hand below. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_choose_stwy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseStwyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      // The EditText lookups come first. A layout missing both edit_house_hall and tv_title
      // therefore reports edit_house_hall, the earlier one.
      id = R.id.edit_house_balcony;
      EditText editHouseBalcony = rootView.findViewById(id);
      if (editHouseBalcony == null) {
        break missingId;
      }

      id = R.id.edit_house_hall;
      EditText editHouseHall = rootView.findViewById(id);
      if (editHouseHall == null) {
        break missingId;
      }

      id = R.id.edit_house_kitchen;
      EditText editHouseKitchen = rootView.findViewById(id);
      if (editHouseKitchen == null) {
        break missingId;
      }

      id = R.id.edit_house_room;
      EditText editHouseRoom = rootView.findViewById(id);
      if (editHouseRoom == null) {
        break missingId;
      }

      id = R.id.edit_house_toilet;
      EditText editHouseToilet = rootView.findViewById(id);
      if (editHouseToilet == null) {
        break missingId;
      }

      // Reaching this point means all five EditTexts were found. id is overwritten with each new
      // ID before its lookup, so on a break it names the view that was just found missing.
      id = R.id.lin_hall;
      LinearLayout linHall = rootView.findViewById(id);
      if (linHall == null) {
        break missingId;
      }

      id = R.id.lin_kitchen;
      LinearLayout linKitchen = rootView.findViewById(id);
      if (linKitchen == null) {
        break missingId;
      }

      id = R.id.lin_room;
      LinearLayout linRoom = rootView.findViewById(id);
      if (linRoom == null) {
        break missingId;
      }

      id = R.id.lin_toilet;
      LinearLayout linToilet = rootView.findViewById(id);
      if (linToilet == null) {
        break missingId;
      }

      // The RecyclerViews are only found here. This class sets no adapter or layout manager on
      // them.
      id = R.id.recycle_view_house_balcony;
      RecyclerView recycleViewHouseBalcony = rootView.findViewById(id);
      if (recycleViewHouseBalcony == null) {
        break missingId;
      }

      id = R.id.recycle_view_house_hall;
      RecyclerView recycleViewHouseHall = rootView.findViewById(id);
      if (recycleViewHouseHall == null) {
        break missingId;
      }

      id = R.id.recycle_view_house_kitchen;
      RecyclerView recycleViewHouseKitchen = rootView.findViewById(id);
      if (recycleViewHouseKitchen == null) {
        break missingId;
      }

      id = R.id.recycle_view_house_room;
      RecyclerView recycleViewHouseRoom = rootView.findViewById(id);
      if (recycleViewHouseRoom == null) {
        break missingId;
      }

      id = R.id.recycle_view_house_toilet;
      RecyclerView recycleViewHouseToilet = rootView.findViewById(id);
      if (recycleViewHouseToilet == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_house_building_block_suffix;
      TextView tvHouseBuildingBlockSuffix = rootView.findViewById(id);
      if (tvHouseBuildingBlockSuffix == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The root cast throws ClassCastException
      // if the layout's top element is not a LinearLayout.
      return new FragmentChooseStwyBinding((LinearLayout) rootView, editHouseBalcony, editHouseHall,
          editHouseKitchen, editHouseRoom, editHouseToilet, linHall, linKitchen, linRoom, linToilet,
          recycleViewHouseBalcony, recycleViewHouseHall, recycleViewHouseKitchen,
          recycleViewHouseRoom, recycleViewHouseToilet, tvCancel, tvCommit,
          tvHouseBuildingBlockSuffix, tvTitle);
    }
    // Turns the numeric id into its full resource name so the error message is readable. For
    // example, if the tv_commit lookup failed, the name ends in id/tv_commit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
