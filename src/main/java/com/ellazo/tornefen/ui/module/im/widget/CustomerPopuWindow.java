/*
 * Full-width popup that lists strings, with an optional title, a cancel area and one highlighted
 * entry. The constructor inflates the layout and gives the caller's click listener to the cancel
 * area and the item listener to the list. It then makes the window focusable and closable by
 * outside touches. A touch released above the title block also closes it. The inner adapter reads
 * the shared strings array and the index field, so setIndex redraws the list to move the
 * highlight.
 */
package com.ellazo.tornefen.ui.module.im.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ellazo.tornefen.R;

public class CustomerPopuWindow extends PopupWindow {

    private Context mContext;
    private View view;
    private final TextView pop_title;
    private final LinearLayout rela_cancel;
    private final ListView pop_listView;
    private TextView tv_bottom;
    /**
     * Position drawn in orange; a value outside 0 to length-1, such as -1, highlights nothing.
     * Writing it directly skips the redraw that setIndex performs.
     */
    public int index;
    private final PopupWindowAdapter adapter;
    /**
     * Items shown; null gives an empty list.
     */
    private String strings[];
    private RelativeLayout pop;

    public CustomerPopuWindow(Context context, String title, String[] strings, int index, View.OnClickListener click, AdapterView.OnItemClickListener listener) {
        this.index = index;
        mContext = context;
        this.strings = strings;
        view = LayoutInflater.from(context).inflate(R.layout.customer_popupwindow, null);
        pop_title = view.findViewById(R.id.pop_title);
        rela_cancel = view.findViewById(R.id.pop_cancel);
        tv_bottom = view.findViewById(R.id.tv_bottom);
        pop_listView = view.findViewById(R.id.pop_listView);
        pop = view.findViewById(R.id.pop);
        // These listeners come from the caller, and the popup does not close itself when they
        // fire.
        rela_cancel.setOnClickListener(click);
        pop_listView.setOnItemClickListener(listener);
        adapter = new PopupWindowAdapter();
        pop_listView.setAdapter(adapter);
        // An empty or null title hides the whole block with id pop, not just the text view.
        if (!TextUtils.isEmpty(title)) {
            pop_title.setText(title);
            pop.setVisibility(View.VISIBLE);
        }else{
            pop.setVisibility(View.GONE);
        }

        setOutsideTouchable(true);
        setContentView(view);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Together with setOutsideTouchable(true) and the background drawable set next, this lets
        // outside touches close the window.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.rgb(255, 255, 255)));
        setAnimationStyle(R.style.popwindow_anim);
        // 点击弹窗内容区域上方时关闭
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The top of the pop block and the touch y are both measured in the root view's
                // coordinates. If the block starts 120 px down, lifting a finger at y 80 closes
                // the popup, while y 200 does not. Returning true consumes every touch that
                // reaches the root.
                int height = view.findViewById(R.id.pop).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    public void showCancel(boolean show) {
        if (show) {
            rela_cancel.setVisibility(View.VISIBLE);
        } else {
            rela_cancel.setVisibility(View.GONE);
        }
    }

    /**
     * Any call shows the cancel area, even with empty text; only non-empty text is written and
     * makes tv_bottom close the popup on tap.
     */
    public void setBottomText(String text) {
        showCancel(true);
        if (!TextUtils.isEmpty(text)) {
            tv_bottom.setText(text);
            tv_bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    /**
     * The redraw repaints every row, so only the new position stays orange.
     */
    public void setIndex(int index) {
        this.index = index;
        adapter.notifyDataSetChanged();
    }

    class PopupWindowAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Null strings count as zero rows, so getItem and getView are not asked for positions.
            return strings == null ? 0 : strings.length;
        }

        @Override
        public Object getItem(int position) {
            return strings[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // A new row stores its holder in the view tag, and a recycled row reuses it. The color
            // is set in both branches below, so a reused row never keeps an old highlight.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_popwindow_left, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.textView = convertView.findViewById(R.id.pop_text);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.textView.setText(strings[position]);
            if (position == index) {
                viewHolder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
            } else {
                viewHolder.textView.setTextColor(Color.rgb(147, 147, 147));
            }
            return convertView;
        }

        class ViewHolder {
            TextView textView;
        }
    }
}
