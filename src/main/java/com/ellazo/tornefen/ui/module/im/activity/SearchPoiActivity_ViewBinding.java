/*
 * Binds SearchPoiActivity's search icon, search box, search button and result list. It calls
 * onTextChanged on every edit of the box and onClick on each button tap. The box and the button
 * each serve as both a field and an event source. The raw views and the watcher are kept so unbind
 * can detach exactly what was attached.
 */
package com.ellazo.tornefen.ui.module.im.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.widget.ClearEditText;

public class SearchPoiActivity_ViewBinding implements Unbinder {
  private SearchPoiActivity target;

  private View mEtSearchContextView;
  private TextWatcher mEtSearchContextTextWatcher;

  private View mBtnSearchView;

  public SearchPoiActivity_ViewBinding(SearchPoiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchPoiActivity_ViewBinding(final SearchPoiActivity target, View source) {
    this.target = target;

    View view;
    target.searchImg = Utils.findRequiredViewAsType(source, R.id.search_img, "field 'searchImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.et_search_context, "field 'etSearchContext' and method 'onTextChanged'");
    target.etSearchContext = Utils.castView(view, R.id.et_search_context, "field 'etSearchContext'", ClearEditText.class);
    mEtSearchContextView = view;
    // Only onTextChanged forwards, and it passes no arguments, so the activity gets no text and
    // has to read etSearchContext itself. It fires during each change, before afterTextChanged.
    mEtSearchContextTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void afterTextChanged(Editable p0) {
        
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        
      }
    };
    ((TextView) view).addTextChangedListener(mEtSearchContextTextWatcher);
    // The button is both a field and a click source, so the looked-up view is cast for the field
    // and the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    mBtnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.listSearch = Utils.findRequiredViewAsType(source, R.id.list_search, "field 'listSearch'", ListView.class);
  }

  @Override
  public void unbind() {
    SearchPoiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchImg = null;
    target.etSearchContext = null;
    target.btnSearch = null;
    target.listSearch = null;

    ((TextView) mEtSearchContextView).removeTextChangedListener(mEtSearchContextTextWatcher);
    // Detaching needs the same watcher instance, so the watcher is dropped only after the removal
    // just above.
    mEtSearchContextTextWatcher = null;
    mEtSearchContextView = null;

    mBtnSearchView.setOnClickListener(null);
    mBtnSearchView = null;
  }
}
