/*
 * A Dialog that wraps the subclass's view binding inside an empty container layout. The
 * constructor sets up the window, inflates the container, inflates the typed binding into it and
 * then sets the container as the content view.
 */
package com.ellazo.tornefen.frame;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.ActivityEmptyBinding;
import com.ellazo.tornefen.utils.DialogCompat;

public class FrameDialog<VB extends ViewBinding> extends Dialog {
    private VB viewBinding;

    public FrameDialog(Context context) {
        // Falls back to the DefaultDialog theme.
        this(context, R.style.DefaultDialog);
    }

    public FrameDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Runs before setContentView, so the window is set up before any content is attached.
        DialogCompat.makeDialogWindow(this);
        ActivityEmptyBinding rootVB = ActivityEmptyBinding.inflate(LayoutInflater.from(context));
        // attachToParent is true, so the binding's root is inflated directly into flContainer;
        // getClass() picks the binding type from the concrete subclass.
        viewBinding = ViewBindingCreator.createViewBinding(getClass(), LayoutInflater.from(context), rootVB.flContainer, true);
        setContentView(rootVB.getRoot());
    }

    public VB getViewBinding() {
        return viewBinding;
    }
}
