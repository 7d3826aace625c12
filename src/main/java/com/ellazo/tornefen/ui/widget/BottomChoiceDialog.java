/*
 * Builds a bottom-sheet dialog that lists ChoiceBean options in a RecyclerView through
 * ChoiceAdapter and returns the selected items to an OnListener when the operation text is tapped.
 * The constructor stores the title, operation label, options, preselected items and single-choice
 * flag; onCreate hands them to the adapter, and the tap handler reads the selection back from the
 * adapter. getCancelAppointmentGuideInstance is a ready-made single-choice instance listing
 * cancellation reasons.
 */
package com.ellazo.tornefen.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.DialogBottomChoiceBinding;
import com.ellazo.tornefen.frame.FrameDialog;
import com.ellazo.tornefen.ui.module.im.adapter.ChoiceAdapter;
import com.ellazo.tornefen.ui.module.im.model.ChoiceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部选择对话框
 */
public class BottomChoiceDialog extends FrameDialog<DialogBottomChoiceBinding> {

    private final CharSequence mTitle;
    private final CharSequence mOperation;
    private final List<ChoiceBean> data;
    private final List<ChoiceBean> mChoiceItems;
    private final boolean isSingle;
    private OnListener mOnListener;

    public static BottomChoiceDialog getCancelAppointmentGuideInstance(Context context) {
        // Five fixed reasons with ids 1 to 5 taken from string resources; the preselected list
        // starts empty, so nothing is chosen when the dialog opens.
        List<ChoiceBean> list = new ArrayList<>();
        list.add(new ChoiceBean(1, context.getString(R.string.cancel_appointment_guide_reason1)));
        list.add(new ChoiceBean(2, context.getString(R.string.cancel_appointment_guide_reason2)));
        list.add(new ChoiceBean(3, context.getString(R.string.cancel_appointment_guide_reason3)));
        list.add(new ChoiceBean(4, context.getString(R.string.cancel_appointment_guide_reason4)));
        list.add(new ChoiceBean(5, context.getString(R.string.cancel_appointment_guide_reason5)));
        return new BottomChoiceDialog(context, context.getString(R.string.cancel_appointment_reason),
                context.getString(R.string.confirm1), list, new ArrayList<>(), true);
    }

    /**
     * 底部选择对话框
     */
    public BottomChoiceDialog(Context context, CharSequence title, CharSequence operation, List<ChoiceBean> data, List<ChoiceBean> choiceItems, boolean isSingle) {
        super(context);
        this.mTitle = title;
        this.mOperation = operation;
        this.data = data;
        this.mChoiceItems = choiceItems;
        this.isSingle = isSingle;
        // Pins the window to the bottom of the screen and uses the bottom-sheet slide animation.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.Animation_Design_BottomSheetDialog);
    }

    public void setOnListener(OnListener onListener) {
        mOnListener = onListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getViewBinding().tvDialogTitle.setText(mTitle);
        getViewBinding().tvDialogOperation.setText(mOperation);

        getViewBinding().rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        ChoiceAdapter choiceAdapter = new ChoiceAdapter();
        getViewBinding().rvList.setAdapter(choiceAdapter);
        choiceAdapter.setSingle(isSingle);
        choiceAdapter.setChoiceItems(mChoiceItems);
        choiceAdapter.setData(data);
        getViewBinding().tvDialogOperation.setOnClickListener(v -> {
            List<ChoiceBean> choiceItems = choiceAdapter.getChoiceItems();
            // With nothing selected the tap is ignored and the dialog stays open, so the listener
            // never receives an empty list.
            if (choiceItems.isEmpty()) {
                return;
            }

            // Dismisses before calling back; with no listener set, the selection is simply
            // dropped.
            dismiss();
            if (mOnListener != null) {
                mOnListener.onResult(choiceItems);
            }
        });
    }

    public interface OnListener {

        /**
         * 选择结果
         *
         * @param list 选择的数据
         */
        void onResult(List<ChoiceBean> list);
    }
}
