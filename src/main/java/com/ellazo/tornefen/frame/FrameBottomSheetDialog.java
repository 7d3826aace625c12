/*
 * Bottom sheet base class that inflates its binding from the subclass's ViewBinding type argument
 * and makes the binding root the dialog content.
 */
package com.ellazo.tornefen.frame;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 底部弹框基类，构造时按VB创建布局，子类构造方法中即可使用getViewBinding()
 */
public class FrameBottomSheetDialog<VB extends ViewBinding> extends BottomSheetDialog {
    private VB viewBinding;

    public FrameBottomSheetDialog(Context context, int themeResId) {
        super(context, themeResId);
        // getClass() is the concrete subclass; without a ViewBinding type argument the creator
        // returns null and the next line throws NullPointerException.
        viewBinding = ViewBindingCreator.createViewBinding(getClass(), LayoutInflater.from(getContext()), null, false);
        setContentView(viewBinding.getRoot());
    }

    public VB getViewBinding() {
        return viewBinding;
    }
}
