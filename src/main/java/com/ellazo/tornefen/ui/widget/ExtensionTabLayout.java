/*
 * Adds tab-sizing helpers to CustomTabLayout that reach through reflection into the superclass's
 * mTabStrip field and each tab's mIconView or mTextView field. The sizing methods share one
 * pattern: clear each tab's padding, find its text width, then give the tab new LinearLayout
 * params whose width is the text width and whose side margins come from arguments or from the
 * spare space. A missing field or an access failure is caught and printed, so tabs already handled
 * stay changed and the rest are left as they were. setMaxAuto defers setIndicatorAutoMax to the
 * next onLayout, when the strip has a measured width.
 */
package com.ellazo.tornefen.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellazo.tornefen.App;
import com.ellazo.tornefen.utils.PhoneCompat;

import java.lang.reflect.Field;

public class ExtensionTabLayout extends CustomTabLayout {

    /**
     * Set by setMaxAuto and cleared by onLayout just before it runs setIndicatorAutoMax.
     */
    private boolean maxAuto;

    /**
     * Ensures the listener below is added once per instance, even across repeated attach calls.
     */
    private boolean tabListenerAdded;

    public ExtensionTabLayout(Context context) {
        this(context, null);
    }

    public ExtensionTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtensionTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (tabListenerAdded) {
            return;
        }
        tabListenerAdded = true;
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {

            }

            @Override
            public void onTabUnselected(Tab tab) {

            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    public void setTabIndicatorBackground() {
    }

    public void setDefaultGapTextIcon(int gap) {
        try {
            // The lookup starts at the runtime class's direct superclass, so when called on a
            // subclass of this class it throws NoSuchFieldException and nothing changes.
            Field field = this.getClass().getSuperclass().getDeclaredField("mTabStrip");
            if (field != null) {
                field.setAccessible(true);
                LinearLayout ll_tab = (LinearLayout) field.get(this);
                for (int i = 0; i < ll_tab.getChildCount(); i++) {
                    View child = ll_tab.getChildAt(i);

                    Class<?> c2 = child.getClass();
                    // mIconView is looked up on each tab's own class; a tab class without it
                    // throws, which stops the loop at that tab.
                    Field iconFiled = c2.getDeclaredField("mIconView");
                    if (iconFiled != null) {
                        iconFiled.setAccessible(true);
                        ImageView iconImage = (ImageView) iconFiled.get(child);
                        ViewGroup.MarginLayoutParams lps = (ViewGroup.MarginLayoutParams) iconImage.getLayoutParams();
                        // gap is applied as raw pixels, with no dp conversion.
                        lps.bottomMargin = gap;
                        child.requestLayout();
                    }
                }
            }
        } catch (NoSuchFieldException | IllegalAccessException e1) {e1.printStackTrace();}
    }

    /**
     * Margins are given in dp and converted. The width comes from a new Paint that copies only the
     * text view's size, so it depends on that size and the string alone.
     */
    public void setIndicatorAuto(Context context, int paddingRight, int paddingLeft) {
        try {
            Field field = this.getClass().getSuperclass().getDeclaredField("mTabStrip");
            if (field != null) {
                field.setAccessible(true);

                LinearLayout ll_tab = (LinearLayout) field.get(this);
                for (int i = 0; i < ll_tab.getChildCount(); i++) {
                    View child = ll_tab.getChildAt(i);
                    child.setPadding(0, 0, 0, 0);

                    getViewWidth(child);

                    int textWidth = 0;
                    Field textField = child.getClass().getDeclaredField("mTextView");
                    if (textField != null) {
                        textField.setAccessible(true);
                        TextView textView = (TextView) textField.get(child);
                        String str = textView.getText().toString();
                        Paint paint = new Paint();
                        paint.setTextSize(textView.getTextSize());
                        textWidth = (int) paint.measureText(str);
                    }

                    // Weight 1 is set, then the width is replaced by the text width; every tab
                    // gets the same margins.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    lp.width = textWidth;
                    lp.rightMargin = PhoneCompat.dp2px(context, paddingRight);
                    lp.leftMargin = PhoneCompat.dp2px(context, paddingLeft);
                    child.setLayoutParams(lp);

                    child.invalidate();
                }
            }
        } catch (NoSuchFieldException | IllegalAccessException e1) {e1.printStackTrace();}
    }

    /**
     * Also stores indicatorWidth on the strip, which requires mTabStrip to be a SlidingTabStrip;
     * the tab sizing then matches the no-argument setIndicatorAuto.
     */
    public void setIndicatorAbsoluteWidth(Context context, int indicatorWidth) {
        try {
            Field field = this.getClass().getSuperclass().getDeclaredField("mTabStrip");
            if (field != null) {
                field.setAccessible(true);

                SlidingTabStrip ll_tab = (SlidingTabStrip) field.get(this);
                ll_tab.indicatorWidth = indicatorWidth;
                for (int i = 0; i < ll_tab.getChildCount(); i++) {
                    View child = ll_tab.getChildAt(i);
                    child.setPadding(0, 0, 0, 0);

                    // Measured with no limits and before the text view's params change below, so
                    // it reflects the tab's natural width under the old params.
                    int width = getViewWidth(child);

                    int textWidth = 0;
                    Field textField = child.getClass().getDeclaredField("mTextView");
                    if (textField != null) {
                        textField.setAccessible(true);
                        TextView textView = (TextView) textField.get(child);

                        //文本宽高改为自适应
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;

                        // Before the first layout getWidth returns 0, so the text is measured with
                        // unspecified specs instead.
                        textWidth = textView.getWidth();
                        if (textWidth == 0) {
                            textView.measure(0, 0);
                            textWidth = textView.getMeasuredWidth();
                        }
                    }

                    // Spare space split evenly per side. Example: a 200 px tab with 120 px of text
                    // gives 40 px margins around a 120 px wide tab. Exactly 0 falls back to 20 dp,
                    // and a negative value, from text wider than the tab, is used as is.
                    int space = (width - textWidth) / 2;
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    lp.width = textWidth;
                    lp.rightMargin = space == 0 ? PhoneCompat.dp2px(App.getInstance(), 20) : space;
                    lp.leftMargin = space == 0 ? PhoneCompat.dp2px(App.getInstance(), 20) : space;
                    child.setLayoutParams(lp);

                    child.invalidate();
                }
            }
        } catch (NoSuchFieldException | IllegalAccessException e1) {e1.printStackTrace();}
    }

    public void setHideIndicator() {
        setSelectedTabIndicatorHeight(0);
    }

    /**
     * Centres each tab's text by giving the tab the text width and splitting its natural width
     * minus the text width into equal side margins, as in the example in
     * setIndicatorAbsoluteWidth.
     */
    public void setIndicatorAuto() {
        try {
            Field field = this.getClass().getSuperclass().getDeclaredField("mTabStrip");
            if (field != null) {
                field.setAccessible(true);

                LinearLayout ll_tab = (LinearLayout) field.get(this);
                for (int i = 0; i < ll_tab.getChildCount(); i++) {
                    View child = ll_tab.getChildAt(i);
                    child.setPadding(0, 0, 0, 0);

                    int width = getViewWidth(child);

                    int textWidth = 0;
                    Field textField = child.getClass().getDeclaredField("mTextView");
                    if (textField != null) {
                        textField.setAccessible(true);
                        TextView textView = (TextView) textField.get(child);

                        //文本宽高改为自适应
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;

                        textWidth = textView.getWidth();
                        if (textWidth == 0) {
                            textView.measure(0, 0);
                            textWidth = textView.getMeasuredWidth();
                        }
                    }

                    int space = (width - textWidth) / 2;
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    lp.width = textWidth;
                    lp.rightMargin = space == 0 ? PhoneCompat.dp2px(App.getInstance(), 20) : space;
                    lp.leftMargin = space == 0 ? PhoneCompat.dp2px(App.getInstance(), 20) : space;
                    child.setLayoutParams(lp);

                    child.invalidate();
                }
            }
        } catch (NoSuchFieldException | IllegalAccessException e1) {e1.printStackTrace();}
    }

    /**
     * Only marks the request; the work waits for the next onLayout.
     */
    public void setMaxAuto() {
        maxAuto = true;
    }

    /**
     * Works like setIndicatorAuto, but the reference width is an equal share of the strip's
     * measured width rather than each tab's natural width, so it must run after layout.
     */
    public void setIndicatorAutoMax() {
        try {
            Field field = this.getClass().getSuperclass().getDeclaredField("mTabStrip");
            if (field != null) {
                field.setAccessible(true);

                LinearLayout ll_tab = (LinearLayout) field.get(this);
                // Every tab gets an equal share of the strip. Before measurement this is 0. It
                // needs at least one tab; with none nothing is adjusted.
                if (ll_tab.getChildCount() == 0) {
                    return;
                }
                // Example: a 1080 px strip with 4 tabs gives 270 px each, and 150 px of text then
                // leaves 60 px margins on each side.
                int width = ll_tab.getMeasuredWidth() / ll_tab.getChildCount();
                for (int i = 0; i < ll_tab.getChildCount(); i++) {
                    View child = ll_tab.getChildAt(i);
                    child.setPadding(0, 0, 0, 0);

                    int textWidth = 0;
                    Field textField = child.getClass().getDeclaredField("mTextView");
                    if (textField != null) {
                        textField.setAccessible(true);
                        TextView textView = (TextView) textField.get(child);

                        //文本宽高改为自适应
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;

                        textWidth = textView.getWidth();
                        if (textWidth == 0) {
                            textView.measure(0, 0);
                            textWidth = textView.getMeasuredWidth();
                        }
                    }
                    int space = (width - textWidth) / 2;
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    lp.width = textWidth;
                    lp.rightMargin = space == 0 ? PhoneCompat.dp2px(App.getInstance(), 20) : space;
                    lp.leftMargin = space == 0 ? PhoneCompat.dp2px(App.getInstance(), 20) : space;
                    child.setLayoutParams(lp);

                    child.invalidate();
                }
            }
        } catch (NoSuchFieldException | IllegalAccessException e1) {e1.printStackTrace();}
    }


    /**
     * Both specs are UNSPECIFIED, so the result ignores the parent's size; the call also
     * overwrites the view's stored measured size.
     */
    private int getViewWidth(View view) {
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }

    /**
     * Clearing the flag before the call keeps the layout pass that the new tab params trigger from
     * running it again.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (maxAuto) {
            maxAuto = false;
            setIndicatorAutoMax();
        }
    }
}
