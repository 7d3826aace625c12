/*
 * List dialog. The constructor passes the dialog to DialogCompat.makeDialogWindowBottom, and
 * onCreate builds a vertical RecyclerView backed by a ChoiceDialogAdapter and wires the cancel
 * button to dismiss. Items and the item click callback are passed straight to the adapter.
 */
package com.ellazo.tornefen.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.ChoiceDialogBinding;
import com.ellazo.tornefen.frame.FrameDialog;
import com.ellazo.tornefen.ui.module.common.adapter.ChoiceDialogAdapter;
import com.ellazo.tornefen.utils.DialogCompat;

public class ChoiceDialog extends FrameDialog<ChoiceDialogBinding> {

    /**
     * Null until onCreate runs, so setListData and setItemClickListener must be called after the
     * dialog is first created or shown, or they throw NullPointerException.
     */
    private ChoiceDialogAdapter dialogAdapter;

    public ChoiceDialog(Context context) {
        this(context, R.style.Theme_DefaultDialog);
    }

    public ChoiceDialog(Context context, int themeResId) {
        super(context, themeResId);
        DialogCompat.makeDialogWindowBottom(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogAdapter = new ChoiceDialogAdapter();
        getViewBinding().recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().recycleView.setAdapter(dialogAdapter);

        getViewBinding().btnCancel.setOnClickListener(view -> {
            this.cancel();
        });
    }

    @Override
    public void cancel() {
        this.dismiss();
    }

    public void setListData(String[] data) {
        dialogAdapter.setData(data);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        dialogAdapter.setItemClickListener(itemClickListener);
    }

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }
}
