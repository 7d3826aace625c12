/*
 * Builds the app's ready-made dialogs from layout resources. Each show method inflates a layout,
 * looks up its child views and sizes a dialog through newCenterInstance or newBottomInstance. It
 * then shows the dialog and fills in text, visibility and click handlers. The two nested Dialog
 * subclasses pin the window gravity, remove decor padding and apply the given width and height.
 * The set* helpers do nothing for a null view, so callers can pass views a layout may lack. Action
 * clicks dismiss the dialog before calling the caller's listener.
 */
package com.ellazo.tornefen.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.internal.TextWatcherAdapter;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.model.entity.CouponsInfo;
import com.ellazo.tornefen.utils.IListener;
import com.ellazo.tornefen.utils.StringUtil;
import com.ellazo.tornefen.utils.ToastUtils;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class MyDialog {

    /**
     * 常规操作弹窗
     *
     * @param title         标题
     * @param content       内容
     * @param showLine      中间是否显示分割线
     * @param topString     顶部操作
     * @param topListener   顶部监听器
     * @param showLine2     底部操作是否显示分割线
     * @param bottomString  底部操作
     * @param bottomListener 底部监听器
     */
    public static MyBaseCenterDialog showNormalOperationDialog(Context context, CharSequence title, CharSequence content,
                                                               boolean showLine, CharSequence topString, IListener.Zero topListener,
                                                               boolean showLine2, CharSequence bottomString, IListener.Zero bottomListener) {
        // Text and visibility are applied after show(). Every part with empty text is hidden, so
        // passing an empty top or bottom string gives a one-button dialog.
        View rootView = View.inflate(context, R.layout.dialog_normal_operation, null);
        TextView tvTitle = rootView.findViewById(R.id.tv_dialog_title);
        TextView tvContent = rootView.findViewById(R.id.tv_dialog_content);
        View vLine = rootView.findViewById(R.id.v_line);
        TextView tvTop = rootView.findViewById(R.id.tv_operation_left);
        View vLine2 = rootView.findViewById(R.id.v_line2);
        TextView tvBottom = rootView.findViewById(R.id.tv_operation_right);

        // Width is the screen width minus 60dp, a 30dp margin on each side of the centered window;
        // for example 1080px at density 3 gives 1080 - 180 = 900px. Height wraps the content.
        int width = ScreenUtil.screenWidth - ScreenUtil.dip2px(60);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Built with the default flags, so back or an outside touch closes it without calling
        // either listener.
        final MyBaseCenterDialog dialog = MyDialog.newCenterInstance(rootView, width, height);
        dialog.show();

        MyDialog.setContent(tvTitle, title);
        MyDialog.setContent(tvContent, content);
        MyDialog.setContent(tvTop, topString);
        MyDialog.setContent(tvBottom, bottomString);
        MyDialog.setVisibility(tvTitle, TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        MyDialog.setVisibility(tvContent, TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        MyDialog.setVisibility(vLine, showLine ? View.VISIBLE : View.GONE);
        MyDialog.setVisibility(tvTop, TextUtils.isEmpty(topString) ? View.GONE : View.VISIBLE);
        // The second divider shows only when both actions have text and showLine2 is true; with
        // one action hidden there is nothing to separate.
        MyDialog.setVisibility(vLine2, !TextUtils.isEmpty(topString) && !TextUtils.isEmpty(bottomString) && showLine2 ? View.VISIBLE : View.GONE);
        MyDialog.setVisibility(tvBottom, TextUtils.isEmpty(bottomString) ? View.GONE : View.VISIBLE);

        // Each action dismisses first, then runs its listener if one was given; a null listener
        // just closes the dialog.
        MyDialog.setClickListener(tvTop, view -> {
            dialog.dismiss();
            if (topListener != null) {
                topListener.onListen();
            }
        });
        MyDialog.setClickListener(tvBottom, view -> {
            dialog.dismiss();
            if (bottomListener != null) {
                bottomListener.onListen();
            }
        });

        return dialog;
    }

    // 投诉弹窗
    public static MyBaseBottomDialog showComplaintsDialog(Context context, IListener.One<String> listener) {

        View rootView = View.inflate(context, R.layout.dialog_complaints, null);
        TextView tvTitle = rootView.findViewById(R.id.tv_dialog_title);
        ImageView ivClose = rootView.findViewById(R.id.iv_dialog_close);
        EditText etInput = rootView.findViewById(R.id.et_input);
        TextView tvCount = rootView.findViewById(R.id.tv_count);
        TextView tvOperation = rootView.findViewById(R.id.tv_operation);

        // Uses the full screen width, anchored to the bottom by MyBaseBottomDialog; back and
        // outside touches close it by default.
        int width = ScreenUtil.screenWidth;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        MyBaseBottomDialog dialog = MyDialog.newBottomInstance(rootView, width, height);
        dialog.show();

        MyDialog.setClickListener(ivClose, view -> dialog.dismiss());
        // Counter shows the current length over 100, so 23 typed characters give "23/100". This
        // watcher only displays the count and does not cut the input.
        etInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                tvCount.setText((TextUtils.isEmpty(s) ? "0" : String.valueOf(s.length()))
                        + "/100");
            }
        });
        MyDialog.setClickListener(tvOperation, view -> {
            // Blank or whitespace-only input shows a toast and keeps the dialog open. Otherwise
            // the dialog closes and the trimmed text goes to the listener, which is called without
            // a null check, so callers must pass one.
            if (TextUtils.isEmpty(etInput.getText()) || TextUtils.isEmpty(etInput.getText().toString().trim())) {
                ToastUtils.showToast(context, "请输入投诉内容");
                return;
            }
            dialog.dismiss();
            listener.onListen(etInput.getText().toString().trim());
        });
        return dialog;
    }

    // 代金券已领取弹窗
    public static MyBaseCenterDialog showCouponsReceived(Context context, CouponsInfo couponsInfo, View.OnClickListener listener) {
        // Title and label type both join subType then type, so subtype "A" with type "B" gives
        // label type "AB".
        String title = String.format("您收到了1张%s", couponsInfo.getSubType() + couponsInfo.getType());
        // The notice goes through StringUtil.formatForegroundColor with the fixed character
        // indices 3 and 16 and a color resource. Changing the text may mean these indices need
        // adjusting too.
        CharSequence notice = StringUtil.formatForegroundColor("请到“[我的-我的安家-我的卡券]”中使用", 3, 16,
                ContextCompat.getColor(context, R.color.color_e2311f));
        // Delegates to the general overload: label gets the plain type, and effectiveDate wraps
        // getDate() in a prefix.
        return showCouponsReceived(context, title, couponsInfo.getMoney(), couponsInfo.getType(),
                couponsInfo.getSubType() + couponsInfo.getType(),
                String.format("有效期至: %s", couponsInfo.getDate()),
                notice, listener);
    }

    /**
     * Sets every text field as given, with no empty checks or hiding. A null value leaves that
     * view empty.
     */
    public static MyBaseCenterDialog showCouponsReceived(Context context, CharSequence title, CharSequence money,
                                                         CharSequence label, CharSequence labelType, CharSequence effectiveDate,
                                                         CharSequence notice, View.OnClickListener listener) {
        View rootView = View.inflate(context, R.layout.dialog_coupons_received, null);
        ImageView ivClose = rootView.findViewById(R.id.iv_dialog_close);
        TextView tvTitle = rootView.findViewById(R.id.tv_dialog_title);
        TextView tvMoney = rootView.findViewById(R.id.tv_money);
        TextView tvLabel = rootView.findViewById(R.id.tv_label);
        TextView tvLabelType = rootView.findViewById(R.id.tv_label_type);
        TextView tvEffectiveDate = rootView.findViewById(R.id.tv_effective_date);
        TextView tvNotice = rootView.findViewById(R.id.tv_notice);
        TextView tvOperation = rootView.findViewById(R.id.tv_operation);

        int width = ScreenUtil.screenWidth - ScreenUtil.dip2px(60);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Back and outside touches are off, so only the close icon or the action button dismiss
        // it. Only the action button calls the listener.
        final MyBaseCenterDialog dialog = MyDialog.newCenterInstance(rootView, width, height, false, false);
        dialog.show();

        MyDialog.setContent(tvTitle, title);
        MyDialog.setContent(tvMoney, money);
        MyDialog.setContent(tvLabel, label);
        MyDialog.setContent(tvLabelType, labelType);
        MyDialog.setContent(tvEffectiveDate, effectiveDate);
        MyDialog.setContent(tvNotice, notice);

        MyDialog.setClickListener(ivClose, view -> dialog.dismiss());
        MyDialog.setClickListener(tvOperation, view -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(view);
            }
        });

        return dialog;
    }

    /**
     * 申请隐号通话权限弹窗
     */
    public static MyBaseCenterDialog showRequestHideCallPermission(Context context, View.OnClickListener okListener,
                                                                   View.OnClickListener cancelListener) {
        View rootView = View.inflate(context, R.layout.dialog_hide_call_permission, null);
        ImageView ivClose = rootView.findViewById(R.id.iv_dialog_close);
        TextView tvOkOperation = rootView.findViewById(R.id.tv_operation_up);
        TextView tvCancelOperation = rootView.findViewById(R.id.tv_operation_bottom);

        // Narrower than the other centered dialogs: screen width minus 76dp.
        int width = ScreenUtil.screenWidth - ScreenUtil.dip2px(76);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Back and outside touches are off, so the user must choose. The close icon and the lower
        // action both count as cancel and call cancelListener; the upper action calls okListener.
        final MyBaseCenterDialog dialog = MyDialog.newCenterInstance(rootView, width, height, false, false);
        dialog.show();

        MyDialog.setClickListener(ivClose, view -> {
            dialog.dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(view);
            }
        });
        MyDialog.setClickListener(tvOkOperation, view -> {
            dialog.dismiss();
            if (okListener != null) {
                okListener.onClick(view);
            }
        });
        MyDialog.setClickListener(tvCancelOperation, view -> {
            dialog.dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(view);
            }
        });

        return dialog;
    }

    /**
     * Default overload: the dialog can be closed with back and by touching outside.
     */
    public static MyBaseBottomDialog newBottomInstance(View rootView, int width, int height) {
        return newBottomInstance(rootView, width, height, true, true);
    }

    public static MyBaseBottomDialog newBottomInstance(View rootView, int width, int height,
                                                       boolean cancelable, boolean canceledOnTouchOutside) {
        MyBaseBottomDialog dialog = new MyBaseBottomDialog(rootView, width, height);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return dialog;
    }

    public static MyBaseCenterDialog newCenterInstance(View rootView, int width, int height) {
        return newCenterInstance(rootView, width, height, true, true);
    }

    /**
     * The cancel flags are set after construction, which has already applied the window gravity
     * and size.
     */
    public static MyBaseCenterDialog newCenterInstance(View rootView, int width, int height,
                                                       boolean cancelable, boolean canceledOnTouchOutside) {
        MyBaseCenterDialog dialog = new MyBaseCenterDialog(rootView, width, height);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return dialog;
    }

    public static void setVisibility(View view, int visibility) {
        if (view == null) {
            return;
        }
        view.setVisibility(visibility);
    }

    /**
     * An id of 0 is skipped, so the current background is kept rather than removed.
     */
    public static void setBackgroundResource(View view, int id) {
        if (view == null) {
            return;
        }
        if (id == 0) {
            return;
        }
        view.setBackgroundResource(id);
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(listener);
    }

    public static void setContent(TextView view, CharSequence str) {
        if (view == null) {
            return;
        }
        view.setText(str);
    }

    /**
     * Sizes are in sp. Zero or negative sizes leave the current size untouched.
     */
    public static void setTextSize(TextView view, float size) {
        if (view == null) {
            return;
        }
        if (size <= 0) {
            return;
        }
        // sp
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * A color of 0 is skipped, which also means fully transparent black (0x00000000) cannot be set
     * through this helper.
     */
    public static void setTextColor(TextView view, int color) {
        if (view == null) {
            return;
        }
        if (color == 0) {
            return;
        }
        view.setTextColor(color);
    }

    /**
     * Applies text, then size, then color, and each helper skips its own empty value;
     * setTextView(v, "Hi", 0, 0) changes only the text.
     */
    public static void setTextView(TextView view, CharSequence str, float size, int color) {
        setContent(view, str);
        setTextSize(view, size);
        setTextColor(view, color);
    }

    public static void setTextView(TextView view, CharSequence str, float size, int color, int backgroundId) {
        setContent(view, str);
        setTextSize(view, size);
        setTextColor(view, color);
        setBackgroundResource(view, backgroundId);
    }

    /**
     * Uses the app's default dialog theme and places the window at the bottom, centered
     * horizontally. With decor padding removed, a full-screen width reaches both edges.
     */
    public static class MyBaseBottomDialog extends Dialog {

        public MyBaseBottomDialog(View rootView, int width, int height) {
            super(rootView.getContext(), R.style.Theme_DefaultDialog);
            setContentView(rootView);

            Window window = getWindow();
            // Without a window, construction stops here and gravity and size stay as the theme
            // sets them.
            if (window == null) {
                return;
            }
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = width;
            attributes.height = height;
            window.setAttributes(attributes);
        }
    }

    /**
     * Same setup as the bottom variant, but centered on both axes.
     */
    public static class MyBaseCenterDialog extends Dialog {

        public MyBaseCenterDialog(View rootView, int width, int height) {
            super(rootView.getContext(), R.style.Theme_DefaultDialog);
            setContentView(rootView);

            Window window = getWindow();
            if (window == null) {
                return;
            }
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = width;
            attributes.height = height;
            window.setAttributes(attributes);
        }
    }
}
