/*
 * Shows a small information popup below an anchor view, centered horizontally on it.
 * showAgentInfoPopupWindow inflates the layout and builds a title and a detail line with sized
 * numbers from the agent data. It then creates a wrap-content MyBasePopupWindow and places it with
 * showAsDropDown. The private constructor leaves only static entry points.
 */
package com.ellazo.tornefen.ui.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.model.entity.AgentInfo;
import com.ellazo.tornefen.utils.StringUtil;
import com.ellazo.tornefen.utils.UiUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class MyPopupWindow {

    private MyPopupWindow() {

    }

    // agent 信息
    public static MyBasePopupWindow showAgentInfoPopupWindow(Context context, AgentInfo agentInfo, View anchor) {
        View rootView = View.inflate(context, R.layout.popup_window_agent_info, null);
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        TextView tvDetail = rootView.findViewById(R.id.tv_detail);

        // Joins company and department with a dash only when both are present. "X" and "Y" give
        // "X-Y", only "Y" gives "Y", and neither gives an empty title.
        StringBuilder title = new StringBuilder();
        if (!TextUtils.isEmpty(agentInfo.getCompName())) {
            title.append(agentInfo.getCompName());
            if (!TextUtils.isEmpty(agentInfo.getDeptName())) {
                title.append("-");
            }
        }
        if (!TextUtils.isEmpty(agentInfo.getDeptName())) {
            title.append(agentInfo.getDeptName());
        }
        tvTitle.setText(title);

        SpannableStringBuilder detail = new SpannableStringBuilder();
        // Both numbers are passed through formatAbsoluteSize at 11sp converted to pixels; an empty
        // star level is shown as "0".
        detail.append("服务人数 ")
                .append(StringUtil.formatAbsoluteSize(String.valueOf(agentInfo.getServicNum()), ScreenUtil.sp2px(11)))
                .append("人      综合评分 ")
                .append(StringUtil.formatAbsoluteSize(TextUtils.isEmpty(agentInfo.getStarLevel()) ? "0" : agentInfo.getStarLevel(), ScreenUtil.sp2px(11)));
        tvDetail.setText(detail);

        MyBasePopupWindow popupWindow = new MyBasePopupWindow(rootView);
        // Outside touches are enabled together with a background drawable, so that touching
        // outside dismisses the popup.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        Pair<Integer, Integer> anchorWidthHeight = UiUtil.measureWidthHeight(anchor);
        Pair<Integer, Integer> contentWidthHeight = UiUtil.measureWidthHeight(rootView);
        // Shifts left by half the width difference so the content centers on the anchor. A 300px
        // content and a 100px anchor give xOff = -(300 - 100) / 2 = -100.
        int xOff = -(contentWidthHeight.first - anchorWidthHeight.first) / 2;
        popupWindow.showAsDropDown(anchor, xOff, 0);
        return popupWindow;
    }

    public static class MyBasePopupWindow extends PopupWindow {

        public MyBasePopupWindow(View contentView) {
            super(contentView);

            setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
