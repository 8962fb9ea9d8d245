/*
 * Shows a list of dates in a RecyclerView and highlights the one at selectedPosition. The viewType
 * fixed at construction picks both the holder class and the item class. Value 0 uses
 * DateSlotViewHolder with DateSlot items and sets no click listener here. Any other value uses
 * DateViewHolder with DateItem items and attaches a DateClickListener to each row. Both modes
 * inflate the same row layout.
 */
package com.lanrano.aiimsgeneric.appointment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrano.aiimsgeneric.appointment.model.DateSlot;
import com.lanrano.aiimsgeneric.teleconsultency.adapter.DateClickListener;
import com.lanrano.aiimsgeneric.teleconsultency.adapter.DateViewHolder;
import com.lanrano.aiimsgeneric.teleconsultency.model.DateItem;
import com.lanrano.aiimsraipur.R;

import java.util.ArrayList;

public final class DateListAdapter extends RecyclerView.Adapter {
	public final Context context;

	/**
	 * Element type must match viewType, DateSlot for 0 and DateItem otherwise, or the casts in
	 * onBindViewHolder throw ClassCastException.
	 */
	public final ArrayList items;

	/**
	 * Mutable from outside; only rows bound after it changes show the new highlight.
	 */
	public int selectedPosition;

	public final int viewType;

	public DateListAdapter(Context context1, ArrayList items1, int selectedPosition2,int type) {
	    this.viewType=type;
		this.context = context1;
		this.items = items1;
		this.selectedPosition = selectedPosition2;
	}

	@Override
	public int getItemCount() {
        // Both branches return the list size.
        switch (viewType)
        {
            case 0:
                return items.size();

            default: //case 1:
                return items.size();



        }

	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (viewType)
        {
            case 0:
                DateSlotViewHolder holder = (DateSlotViewHolder) viewHolder;
                DateSlot myListData = (DateSlot) items.get(position);
                holder.dateText.setText(myListData.date);

                // A background is set either way, so a recycled row that was highlighted loses
                // that look when rebound.
                if (selectedPosition == position) {
                    holder.dateLayout.setBackgroundResource(R.drawable.selected_date_bacground);
                } else {
                    holder.dateLayout.setBackgroundResource(R.drawable.date_background);
                }
                break;

            default: //case 1:
                DateViewHolder dateViewHolder = (DateViewHolder) viewHolder;
                DateItem dateItem = (DateItem)items.get(position);
                dateViewHolder.dateText.setText(dateItem.date);
                // Each bind attaches a new listener holding this row's position, replacing the one
                // a recycled view had.
                dateViewHolder.dateLayout.setOnClickListener(new DateClickListener(this,position));

                if (selectedPosition == position) {
                    dateViewHolder.dateLayout.setBackgroundResource(R.drawable.selected_date_bacground);
                } else {
                    dateViewHolder.dateLayout.setBackgroundResource(R.drawable.date_background);
                }
                break;

        }
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Switches on the adapter's field, not on the viewType argument, so every holder this
        // adapter creates has one class.
        switch (this.viewType)
        {
            case 0:
                View listItem = LayoutInflater.from(context).inflate(R.layout.date_items_model, parent, false);
                DateSlotViewHolder holder = new DateSlotViewHolder(listItem);
                holder.dateText = (TextView) listItem.findViewById(R.id.tv_date);
                holder.dateLayout = (LinearLayout) listItem.findViewById(R.id.ll_date);

                return holder;


            default: //case 1:
                View view = LayoutInflater.from(context).inflate(R.layout.date_items_model, parent, false);
                DateViewHolder dateViewHolder = new DateViewHolder(view);
                dateViewHolder.dateText = (TextView) view.findViewById(R.id.tv_date);
                dateViewHolder.dateLayout = (LinearLayout) view.findViewById(R.id.ll_date);

                return dateViewHolder;


        }
	}

}
