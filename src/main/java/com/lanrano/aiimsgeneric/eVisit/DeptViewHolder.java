/*
 * The constructor only hands the row view to RecyclerView.ViewHolder; the four public view fields
 * stay null until something assigns them.
 */
package com.lanrano.aiimsgeneric.eVisit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** One row of the department list; DeptListAdapter fills the views. */
public final class DeptViewHolder extends RecyclerView.ViewHolder {
    public TextView deptName;
    public TextView tariff;
    public TextView lastVisit;
    public ImageView letterImage;

    public DeptViewHolder(View view) {
        super(view);
    }
}
