/*
 * Links the fragment's four view fields to views found by id under the given root view, and clears
 * them again in unbind. Each lookup is required and typed, so a missing id or a wrong view class
 * fails here with the field name in the message.
 */
package com.ellazo.tornefen.ui.module.im.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellazo.tornefen.R;

public class RecentContactsFragment_ViewBinding implements Unbinder {
  private RecentContactsFragment target;

  public RecentContactsFragment_ViewBinding(RecentContactsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mImgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'mImgEmpty'", ImageView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    target.mRelaEmpty = Utils.findRequiredViewAsType(source, R.id.rela_empty, "field 'mRelaEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RecentContactsFragment target = this.target;
    // unbind works only once: target is set to null before the fields are cleared, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mImgEmpty = null;
    target.mTvEmpty = null;
    target.mRelaEmpty = null;
  }
}
