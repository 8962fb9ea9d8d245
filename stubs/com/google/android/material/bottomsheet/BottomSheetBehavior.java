/*
 * Stand-in for Material's BottomSheetBehavior: keeps the sheet's state and shows the sheet unless
 * hidden. There is no dragging here, so the drag helper stays null.
 */
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.WeakHashMap;

public class BottomSheetBehavior {
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    private static final WeakHashMap<View, BottomSheetBehavior> BEHAVIORS = new WeakHashMap<>();

    public int state = STATE_COLLAPSED;
    public androidx.customview.widget.e viewDragHelper;
    private View sheet;

    /** The behaviour of the sheet view. */
    public static BottomSheetBehavior from(View view) {
        // Any view gets a behaviour on first use; Material throws unless the view is a
        // CoordinatorLayout child with this behaviour.
        BottomSheetBehavior behavior = BEHAVIORS.get(view);
        if (behavior == null) {
            behavior = new BottomSheetBehavior();
            behavior.sheet = view;
            BEHAVIORS.put(view, behavior);
        }
        return behavior;
    }

    public void setState(int state) {
        setStateInternal(state);
    }

    /** Records the state and shows or hides the sheet. */
    public void setStateInternal(int state) {
        this.state = state;
        if (sheet != null) {
            sheet.setVisibility(state == STATE_HIDDEN ? View.GONE : View.VISIBLE);
        }
    }
}
