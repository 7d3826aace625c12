/*
 * Bottom dialog that lists share platforms in a four-column grid. setPlatform swaps the array that
 * the inner adapter reads and refreshes the grid. Tapping a cell dismisses the dialog and then
 * reports the chosen platform to the listener, if one is set. setPlatform and
 * setOnPlatformSelectedListener return the dialog so they can be chained before show().
 */
package com.ellazo.tornefen.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.ItemSocialPlatformBinding;
import com.ellazo.tornefen.model.entity.SocialShareMediaEnum;
import com.ellazo.tornefen.utils.DialogCompat;

import butterknife.ButterKnife;

/**
 * 底部分享框：选择分享平台
 */
public class SocialShareDialog extends Dialog {

    public interface OnPlatformSelectedListener {
        void onPlatformSelected(SocialShareMediaEnum media);
    }

    RecyclerView mRecyclerSocialPlatform;
    TextView mTvTip;

    /**
     * Starts as an empty array so the adapter reports zero items and never reads null before
     * setPlatform is called.
     */
    private SocialShareMediaEnum[] mPlatforms = new SocialShareMediaEnum[0];
    private OnPlatformSelectedListener mListener;

    public SocialShareDialog(Context context) {
        super(context, R.style.DefaultDialog);
        setContentView(R.layout.dialog_social_share);
        ButterKnife.bind(this);
        DialogCompat.makeDialogWindowBottom(this);
        // Four columns: eight platforms fill two rows, and five platforms leave three empty cells
        // in the second row.
        mRecyclerSocialPlatform.setLayoutManager(new GridLayoutManager(context, 4));
        mRecyclerSocialPlatform.setAdapter(new PlatformAdapter());
    }

    public void setTipContent(String tip) {
        mTvTip.setText(tip);
    }

    /**
     * The array is kept by reference and the whole grid is redrawn; platforms must not be null,
     * since getItemCount reads its length.
     */
    public SocialShareDialog setPlatform(SocialShareMediaEnum[] platforms) {
        mPlatforms = platforms;
        mRecyclerSocialPlatform.getAdapter().notifyDataSetChanged();
        return this;
    }

    public SocialShareDialog setOnPlatformSelectedListener(OnPlatformSelectedListener listener) {
        mListener = listener;
        return this;
    }

    void cancelShare(View view) {
        dismiss();
    }

    private class PlatformAdapter extends RecyclerView.Adapter<PlatformAdapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(ItemSocialPlatformBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // Reads the dialog's current array, so position is only valid against the array that
            // was in place at the last notifyDataSetChanged.
            SocialShareMediaEnum media = mPlatforms[position];
            holder.binding.tvPlatformName.setText(media.getName());
            // The icon resource goes in the top slot, which places it above the platform name.
            holder.binding.tvPlatformName.setCompoundDrawablesWithIntrinsicBounds(0, media.getIcon(), 0, 0);
            holder.itemView.setOnClickListener(v -> {
                // The dialog is dismissed before the listener runs, so the callback sees the sheet
                // already closed.
                dismiss();
                if (mListener != null) {
                    mListener.onPlatformSelected(media);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count follows the array length, so an empty array shows an empty grid.
            return mPlatforms.length;
        }

        class Holder extends RecyclerView.ViewHolder {
            /**
             * The holder keeps the item binding, so binding a row sets views without looking them
             * up.
             */
            final ItemSocialPlatformBinding binding;

            Holder(ItemSocialPlatformBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
