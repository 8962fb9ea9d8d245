/*
 * Click listener bound to one adapter position; a click records that position as the adapter's
 * selection and redraws only the old and new rows.
 */
package com.lanrano.aiimsgeneric.teleconsultency.adapter;

import android.view.View;

import com.lanrano.aiimsgeneric.appointment.adapter.DateListAdapter;

/**
 * Moves the date strip's highlight to the tapped day.
 */
public final class DateClickListener implements View.OnClickListener {
    public final DateListAdapter adapter;
    public final int position;

    public DateClickListener(DateListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int previous = adapter.selectedPosition;
        adapter.selectedPosition = position;
        adapter.notifyItemChanged(previous);
        // Both rows are notified so the old one loses its highlight; tapping the row already
        // selected notifies it twice.
        adapter.notifyItemChanged(position);
    }
}
