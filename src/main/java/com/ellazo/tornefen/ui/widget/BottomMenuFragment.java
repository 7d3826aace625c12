/*
 * Shows a bottom-sheet list of text choices configured by a Parcelable Builder. Builder.show()
 * creates the fragment through newInstance, which stores the Builder in the fragment arguments,
 * and onViewCreated reads it back to set up the list, title, cancel button and dividers. A tap on
 * a row goes from the adapter's PublishSubject to the Builder's OnClickListener and then closes
 * the sheet. Every dismissal passes through onDismiss, which calls the DismissListener that show()
 * installs, and that forwards to the Builder's DialogDismissListener. writeToParcel covers only
 * the flags, items, title and selected item; the FragmentManager and both listeners are not
 * written.
 */
package com.ellazo.tornefen.ui.widget;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.frame.FrameBottomSheetFragment;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * 底部Fragment菜单
 */
public class BottomMenuFragment extends FrameBottomSheetFragment {

    /**
     * Key under which newInstance stores the Builder and under which onViewCreated reads it back.
     */
    private static final String ARGS_BUILDER                  = "args_builder";

    /**
     * These four views are assigned by BottomMenuFragment_ViewBinding from the ids in the
     * annotations and set back to null by its unbind(), so they are usable only while the view is
     * bound.
     */
    @BindView(R.id.tv_menu_title)
    TextView                                              mTvTitle;

    @BindView(R.id.btn_cancel)
    Button                                                mBtnCancel;

    @BindView(R.id.view_divider)
    View                                                  mViewDivider;

    @BindView(R.id.recycler_bottom_menu)
    RecyclerView                                          mRecycleBottomMenu;

    /**
     * Stays null when the Builder has no items or an empty list, in which case setAdapter receives
     * null and the list shows nothing.
     */
    private BottomMenuAdapter                             bottomMenuAdapter;
    /**
     * Read from the arguments in onViewCreated; the click subscription reads its listener from
     * here when a tap happens, not when it subscribes.
     */
    private Builder                                       builder;
    /**
     * Installed by Builder.show() and called from onDismiss; null means dismissal notifies nobody.
     */
    private DismissListener dismissListener;

    /**
     * Builder is Parcelable, so it can be kept in the arguments Bundle and recovered in
     * onViewCreated.
     */
    public static BottomMenuFragment newInstance(Builder builder) {
        BottomMenuFragment bottomMenuFragment = new BottomMenuFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_BUILDER, builder);
        bottomMenuFragment.setArguments(args);

        return bottomMenuFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.dialog_bottom_menu, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        builder = getArguments().getParcelable(ARGS_BUILDER);

        // A fragment whose arguments hold no Builder cannot be configured, so it fails here with
        // IllegalArgumentException.
        if (builder == null) {
            throw new IllegalArgumentException();
        }

        mRecycleBottomMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created only for a non-null, non-empty item list; an empty list behaves
        // the same as no list.
        if (builder.menuItem != null && !builder.menuItem.isEmpty()) {
            bottomMenuAdapter = new BottomMenuAdapter(builder.menuItem, builder.selectedItem);
        }
        mRecycleBottomMenu.setAdapter(bottomMenuAdapter);

        if (bottomMenuAdapter != null) {
            // Each tap emits the row's text; the listener runs first and then dismiss(), so
            // onSelectItem always precedes the dismiss callbacks.
            bottomMenuAdapter.getOnClickSubject()
                             .subscribe(item -> {
                                 if (builder.listener != null) {
                                     builder.listener.onSelectItem(item);
                                 }
                                 dismiss();
                             });
        }

        // The Builder defaults enabledCancel to true, so the cancel button shows unless
        // setEnabledCancel(false) was called.
        setEnabledCancel(builder.enabledCancel);

        if (builder.showDivider) {
            showDivider();
        }

        setTitle(builder.menuTitle);
    }

    /**
     * The cancel button and its divider are always shown or hidden together.
     */
    public void setEnabledCancel(boolean enabledCancel) {
        mBtnCancel.setVisibility(enabledCancel ? View.VISIBLE : View.GONE);
        mViewDivider.setVisibility(enabledCancel ? View.VISIBLE : View.GONE);
    }

    /**
     * Both null and "" hide the title view, so setMenuTitle("") looks the same as giving no title.
     */
    public void setTitle(CharSequence menuTitle) {
        if (TextUtils.isEmpty(menuTitle)) {
            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(menuTitle);
        }

    }

    @OnClick(R.id.btn_cancel)
    void cancelClick() {
        this.dismiss();
    }

    /**
     * Each call adds another decoration, so calling it twice draws the divider twice.
     */
    public void showDivider() {
        RecyclerViewDivider itemDecoration = new RecyclerViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL,
                1, ContextCompat.getColor(getActivity(), R.color.dividerColorPrimary));
        mRecycleBottomMenu.addItemDecoration(itemDecoration);
    }

    /**
     * Relies on the adapter built in onViewCreated; it exists only if the Builder supplied a
     * non-empty item list.
     */
    public void setMenuItem(List<String> menuItems) {
        bottomMenuAdapter.setMenuItem(menuItems);
    }


    /**
     * The listener runs before super.onDismiss, whichever path closed the sheet: a row tap, the
     * cancel button or a dismissal by the system.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if(dismissListener!=null){
            dismissListener.onDismissCallBack();
        }
        super.onDismiss(dialog);
    }

    public void setDismissListener(DismissListener dismissListener){
        this.dismissListener=dismissListener;
    }

    /**
     * 监听Dialog是否消失
     */
    public interface DismissListener {
        void onDismissCallBack();
    }

    /**
     * Holds the item texts and publishes the tapped text; a null list gives zero rows.
     */
    static class BottomMenuAdapter extends RecyclerView.Adapter<ViewHolder> {

        List<String>             menuList;
        /**
         * A PublishSubject delivers only to subscribers present at emission time; onViewCreated
         * subscribes before any row can be tapped.
         */
        PublishSubject<String>   mOnClickSubject = PublishSubject.create();
        String selectedItem;

        public BottomMenuAdapter(List<String> menuList, String selectedItem) {
            this.menuList = menuList;
            this.selectedItem = selectedItem;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.item_bottom_menu, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
                // Both branches set a colour because holders are reused: without the else branch a
                // recycled row would keep the highlight. For example, with selectedItem "B" and
                // items "A", "B", only the second row gets the fixed highlight colour.
                if(menuList.get(position).equals(selectedItem)){
                    holder.mBtnMenu.setTextColor(Color.parseColor("#388cff"));
                }else{
                    holder.mBtnMenu.setTextColor(ContextCompat.getColor(holder.mBtnMenu.getContext(), R.color.titleTextColor));
                }

            holder.mBtnMenu.setText(menuList.get(position));
            holder.itemView.setOnClickListener(view -> {
                mOnClickSubject.onNext(menuList.get(position));
            });

        }

        @Override
        public int getItemCount() {
            // A list set to null through setMenuItem also yields zero rows rather than an
            // exception.
            return menuList == null ? 0 : menuList.size();
        }

        /**
         * notifyDataSetChanged rebinds every row; selectedItem keeps its value, so the highlight
         * follows whichever new row has equal text.
         */
        public void setMenuItem(List<String> menuItems) {
            this.menuList = menuItems;
            notifyDataSetChanged();
        }

        public PublishSubject<String> getOnClickSubject() {
            return mOnClickSubject;
        }
    }

    /**
     * The item layout's root view must be a Button, because the constructor casts itemView
     * directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        Button mBtnMenu;

        public ViewHolder(View itemView) {
            super(itemView);
            mBtnMenu = (Button) itemView;
        }
    }

    /**
     * Fluent setters each return this; show() builds the fragment from this instance and displays
     * it with the FragmentManager given to the constructor.
     */
    public static class Builder implements Parcelable {
        private     FragmentManager     fragmentManager;
        private     boolean                                       enabledCancel      = true;

        private     List<String>                                  menuItem;
        private     CharSequence                                  menuTitle;
        private String selectedItem;
        private OnClickListener                               listener;
        private DialogDismissListener                         dialogDismissListener;
        private     boolean                                       showDivider;

         public Builder(FragmentManager manager){
            this.fragmentManager=manager;
        }

        public Builder setEnabledCancel(boolean enabledCancel) {
            this.enabledCancel = enabledCancel;
            return this;
        }

        public Builder setMenuTitle(CharSequence menuTitle) {
            this.menuTitle = menuTitle;
            return this;
        }

        public Builder setMenuItem(List<String> menuItem) {
            this.menuItem = menuItem;
            return this;
        }

        public Builder setSelectItemListener(OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setDialogDismissListener(DialogDismissListener dialogDismissListener) {
            this.dialogDismissListener = dialogDismissListener;
            return this;
        }

        public Builder setSelectedItem(String selectedItem) {
            this.selectedItem = selectedItem;
            return this;
        }

        public Builder showDivider() {
            this.showDivider = true;
            return this;
        }

        /**
         * The installed DismissListener reads dialogDismissListener when a dismissal happens; the
         * fragment is added under the simple name of BottomSheetDialog as its tag.
         */
        public void show() {
            BottomMenuFragment bottomMenuFragment = BottomMenuFragment.newInstance(this);
            bottomMenuFragment.show(fragmentManager, BottomSheetDialog.class.getSimpleName());
            bottomMenuFragment.setDismissListener(new DismissListener() {
                @Override
                public void onDismissCallBack() {
                    if(dialogDismissListener != null){
                        dialogDismissListener.onDismissDialog();
                    }
                }
            });
        }

        /**
         * Reads in exactly the order writeToParcel writes: cancel flag byte, item list, title,
         * selected item, divider flag byte. Any change to one side must be mirrored on the other.
         * A nonzero byte means true.
         */
        protected Builder(Parcel in) {
            enabledCancel = in.readByte() != 0;
            menuItem = in.createStringArrayList();
            menuTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
            selectedItem = in.readString();
            showDivider = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (enabledCancel ? 1 : 0));
            dest.writeStringList(menuItem);
            // TextUtils.writeToParcel is used because the title is a CharSequence, which a plain
            // writeString would not carry with its spans.
            TextUtils.writeToParcel(menuTitle, dest, flags);
            dest.writeString(selectedItem);
            dest.writeByte((byte) (showDivider ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Required by Parcelable so the Builder can be rebuilt from the arguments Bundle.
         */
        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel in) {
                return new Builder(in);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };

        /**
         * Receives the exact text of the tapped row.
         */
        public interface OnClickListener {
            void onSelectItem(String menu);
        }

        /**
         * Called each time the sheet shown by show() is dismissed.
         */
        public interface DialogDismissListener {
            void onDismissDialog();
        }
    }
}
