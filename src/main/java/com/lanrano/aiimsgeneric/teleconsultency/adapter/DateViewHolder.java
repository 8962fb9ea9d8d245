/*
 * RecyclerView holder whose constructor leaves dateText and dateLayout null; the code that builds
 * it must set them.
 */
package com.lanrano.aiimsgeneric.teleconsultency.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the date strip, DateListAdapter's other types.
 */
public final class DateViewHolder extends RecyclerView.ViewHolder {
    public TextView dateText;
    public LinearLayout dateLayout;

    public DateViewHolder(View itemView) {
        super(itemView);
    }
}
