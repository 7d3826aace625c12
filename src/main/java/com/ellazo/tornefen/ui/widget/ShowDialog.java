/*
 * Title-plus-buttons prompt built on FrameDialog's view binding. The constructor hides the edit
 * field, the cancel icon and the content text. setPositiveButton fills in the OK button and
 * decides whether the cancel button and its divider show.
 */
package com.ellazo.tornefen.ui.widget;

import android.content.Context;
import android.view.View;

import com.ellazo.tornefen.databinding.DailogShowBinding;
import com.ellazo.tornefen.frame.FrameDialog;

/**
 * 标题加按钮的提示框
 */
public class ShowDialog extends FrameDialog<DailogShowBinding> {

    public ShowDialog(Context context) {
        super(context);
        getViewBinding().editeText.setVisibility(View.GONE);
        getViewBinding().ibtnCancel.setVisibility(View.GONE);
        getViewBinding().tvContent.setVisibility(View.GONE);
        // The cancel text button only closes the dialog; it stays visible unless setPositiveButton
        // is called with single set to true.
        getViewBinding().tvCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    public void setTitle(CharSequence title) {
        getViewBinding().tvTitle.setText(title);
    }

    /**
     * @param single 是否只显示这一个按钮
     */
    public void setPositiveButton(String text, View.OnClickListener listener, boolean single) {
        getViewBinding().tvOk.setText(text);
        getViewBinding().tvOk.setOnClickListener(listener);
        // viewH is hidden together with tvCancel so that a lone OK button does not leave a divider
        // beside it.
        getViewBinding().tvCancel.setVisibility(single ? View.GONE : View.VISIBLE);
        getViewBinding().viewH.setVisibility(single ? View.GONE : View.VISIBLE);
    }
}
