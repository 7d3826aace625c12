/*
 * Centered dialog that lists the permissions the app needs and offers to open them or close.
 * onCreate wires the two buttons, sizes the window and fills a vertical RecyclerView with the
 * items given at construction. Both buttons report the choice through the optional listener, true
 * for open and false for close, and then dismiss.
 */
package com.ellazo.tornefen.ui.widget;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.LayoutPermissionGuideDialogBinding;
import com.ellazo.tornefen.frame.FrameDialog;
import com.ellazo.tornefen.ui.widget.adapter.PermissionGuideAdapter;
import com.ellazo.tornefen.utils.IListener;
import com.ellazo.tornefen.utils.PermissionGuideUtil;

import java.util.List;

public class PermissionGuideDialog extends FrameDialog<LayoutPermissionGuideDialogBinding> {

    /**
     * Stored as given and passed to the adapter when the dialog is created in onCreate.
     */
    private final List<PermissionGuideUtil.PermissionsItem> mPermissionsItems;
    private IListener.One<Boolean> mListener;

    public IListener.One<Boolean> getListener() {
        return mListener;
    }

    public void setListener(IListener.One<Boolean> listener) {
        this.mListener = listener;
    }

    public PermissionGuideDialog(Activity activity, List<PermissionGuideUtil.PermissionsItem> permissionsItems) {
        super(activity, R.style.Theme_DefaultDialog);
        this.mPermissionsItems = permissionsItems;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewBinding().btnOpenPermission.setOnClickListener(v -> onViewClicked());
        getViewBinding().imgClose.setOnClickListener(v -> close());
        // The window is set up in onCreate, after the binding is wired: centered, full width and
        // wrapped height.
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        initInfo();
    }

    private void initInfo() {
        getViewBinding().recyPermissions.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        PermissionGuideAdapter permissionGuideAdapter = new PermissionGuideAdapter(mPermissionsItems);
        getViewBinding().recyPermissions.setAdapter(permissionGuideAdapter);
    }

    /**
     * The listener runs before dismiss, so it is called while the dialog is still showing.
     */
    public void onViewClicked() {
        if(mListener != null){
            mListener.onListen(true);
        }
        this.dismiss();
    }

    /**
     * Reports false for the close icon. In this class only these two methods call the listener, so
     * closing the dialog any other way reports nothing.
     */
    public void close(){
        if(mListener != null){
            mListener.onListen(false);
        }
        this.dismiss();
    }
}
