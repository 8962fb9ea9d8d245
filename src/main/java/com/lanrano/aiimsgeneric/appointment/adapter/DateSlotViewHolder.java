/*
 * Holds the views of one date strip row. The constructor only passes the row view to
 * RecyclerView.ViewHolder and sets neither public field.
 */
package com.lanrano.aiimsgeneric.appointment.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the date strip, DateListAdapter type 0.
 */
public final class DateSlotViewHolder extends RecyclerView.ViewHolder {
    public TextView dateText;
    public LinearLayout dateLayout;

    public DateSlotViewHolder(View itemView) {
        super(itemView);
    }
}
