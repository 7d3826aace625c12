// Stand-in for BottomNavigationViewEx (com.ittianyu.bottomnavigationviewex), which no registry
// serves: material's BottomNavigationView with the helpers the app calls (item views by position,
// selection by position, label and icon settings).
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.R;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationItemView getBottomNavigationItemView(int position) {
        return (BottomNavigationItemView) ((ViewGroup) getMenuView()).getChildAt(position);
    }

    public void setCurrentItem(int index) {
        setSelectedItemId(getMenu().getItem(index).getItemId());
    }

    /** Without animation the checked label keeps the unchecked label's size instead of growing. */
    public void enableAnimation(boolean enable) {
        if (enable) {
            return;
        }
        for (int i = 0; i < getMenu().size(); i++) {
            View item = getBottomNavigationItemView(i);
            TextView small = item.findViewById(R.id.navigation_bar_item_small_label_view);
            TextView large = item.findViewById(R.id.navigation_bar_item_large_label_view);
            large.setTextSize(TypedValue.COMPLEX_UNIT_PX, small.getTextSize());
        }
    }

    /** Without shifting mode every item shows its label. */
    public void enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? LABEL_VISIBILITY_AUTO : LABEL_VISIBILITY_LABELED);
    }

    public void enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
    }

    /** Sizes in dp. */
    public void setIconSizeAt(int position, float width, float height) {
        View icon = getBottomNavigationItemView(position).findViewById(R.id.navigation_bar_item_icon_view);
        ViewGroup.LayoutParams params = icon.getLayoutParams();
        params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, getResources().getDisplayMetrics());
        params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, getResources().getDisplayMetrics());
        icon.setLayoutParams(params);
    }
}
