// Stand-in for the NIM UIKit's SimpleClickListener: turns taps and long presses on a RecyclerView's
// rows into onItemClick / onItemLongClick with the adapter and position. Gesture detection can be
// paused (setShouldDetectGesture), e.g. while a badge is dragged.
package com.netease.nim.uikit.common.ui.recyclerview.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Builds its GestureDetector on the first touch from a RecyclerView, and taps and long presses go
 * to the row under the finger. No event is intercepted.
 */
public abstract class SimpleClickListener<T extends RecyclerView.Adapter> implements RecyclerView.OnItemTouchListener {
    private RecyclerView recyclerView;
    private GestureDetector gestureDetector;
    private boolean shouldDetectGesture = true;

    public abstract void onItemClick(T adapter, View view, int position);

    public abstract void onItemLongClick(T adapter, View view, int position);

    /**
     * This stub never calls onItemChildClick or onItemChildLongClick, while the UIKit listener
     * calls them for taps on a row's registered child views.
     */
    public abstract void onItemChildClick(T adapter, View view, int position);

    public abstract void onItemChildLongClick(T adapter, View view, int position);

    public void setShouldDetectGesture(boolean shouldDetectGesture) {
        this.shouldDetectGesture = shouldDetectGesture;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (recyclerView != rv) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent event) {
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
                    int position = child == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(child);
                    if (position == RecyclerView.NO_POSITION) {
                        return false;
                    }
                    onItemClick(adapter(), child, position);
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent event) {
                    View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
                    int position = child == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(child);
                    if (position != RecyclerView.NO_POSITION) {
                        onItemLongClick(adapter(), child, position);
                    }
                }
            });
        }
        if (shouldDetectGesture) {
            gestureDetector.onTouchEvent(e);
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (shouldDetectGesture && gestureDetector != null) {
            gestureDetector.onTouchEvent(e);
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @SuppressWarnings("unchecked")
    private T adapter() {
        return (T) recyclerView.getAdapter();
    }
}
