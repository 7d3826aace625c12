/*
 * Binds CommonLanguageEditActivity's word editor, word counter and toolbar title, and forwards
 * each finished edit of the editor to onWordEditChanged. The editor is found once and cast for the
 * field. It is also kept as a plain view together with its watcher, so unbind can detach exactly
 * that watcher before dropping the references.
 */
package com.ellazo.tornefen.ui.module.im.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellazo.tornefen.R;

public class CommonLanguageEditActivity_ViewBinding implements Unbinder {
  private CommonLanguageEditActivity target;

  private View mEditWordView;

  private TextWatcher mEditWordTextWatcher;

  public CommonLanguageEditActivity_ViewBinding(CommonLanguageEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonLanguageEditActivity_ViewBinding(final CommonLanguageEditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edit_word, "field 'mEditWord' and method 'onWordEditChanged'");
    target.mEditWord = Utils.castView(view, R.id.edit_word, "field 'mEditWord'", EditText.class);
    mEditWordView = view;
    // Only afterTextChanged forwards, and it passes the editable text; the other two callbacks do
    // nothing. The activity therefore sees each change once, after it is applied.
    mEditWordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onWordEditChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(mEditWordTextWatcher);
    target.mTvWordNumber = Utils.findRequiredViewAsType(source, R.id.tv_word_number, "field 'mTvWordNumber'", TextView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonLanguageEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditWord = null;
    target.mTvWordNumber = null;
    target.mToolbarTitle = null;

    ((TextView) mEditWordView).removeTextChangedListener(mEditWordTextWatcher);
    // The removal just above works only with this same watcher instance, which is why it was kept;
    // both references are dropped only after it.
    mEditWordTextWatcher = null;
    mEditWordView = null;
  }
}
