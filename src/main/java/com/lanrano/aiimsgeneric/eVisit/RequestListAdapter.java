/*
 * Binds each DeptVisitInfo of the list to a request row. The list is held by reference, so
 * getItemCount follows whatever the caller puts in it; RequestResultListener clears and refills
 * that list, then installs a new adapter. Every bind creates fresh listeners for the current item,
 * so a recycled row never acts on the request it showed before.
 */
package com.lanrano.aiimsgeneric.eVisit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrano.aiimsraipur.R;

import java.util.ArrayList;

/**
 * Rows of eVisitRequestList: a request's department, date, reason and status, with a button that
 * marks the visit (DepartmentSelectListener) and one that downloads its PDF (PdfDownloadListener).
 */
public final class RequestListAdapter extends RecyclerView.Adapter {
    public final eVisitRequestList activity;
    public final ArrayList requests;

    public RequestListAdapter(eVisitRequestList activity, ArrayList requests) {
        this.activity = activity;
        this.requests = requests;
    }

    static final class Holder extends RecyclerView.ViewHolder {
        /**
         * These initializers run after super(view) has set itemView, so each lookup finds the view
         * inside this row.
         */
        final TextView dept = itemView.findViewById(R.id.tv_request_dept);
        final TextView details = itemView.findViewById(R.id.tv_request_details);
        final Button markVisit = itemView.findViewById(R.id.btn_mark_visit);
        final Button pdf = itemView.findViewById(R.id.btn_download_pdf);

        Holder(View view) {
            super(view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.evisit_request_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Holder holder = (Holder) viewHolder;
        // Every element must be a DeptVisitInfo, or this cast throws ClassCastException.
        DeptVisitInfo info = (DeptVisitInfo) requests.get(position);
        holder.dept.setText(info.deptName + " (" + info.unitName + ")");
        // For example, amountCollected 200 with visitStatus Pending ends the text with the line "₹
        // 200 - Pending".
        holder.details.setText("eVisit No: " + info.uniqueEvisitNo + "\nDate: " + info.visitDate + "\nReason: "
                + info.visitReason + "\n\u20B9 " + info.amountCollected + " - " + info.visitStatus);
        holder.markVisit.setOnClickListener(new DepartmentSelectListener(activity, info));
        holder.pdf.setOnClickListener(new PdfDownloadListener(activity, info));
    }

    @Override
    public int getItemCount() {
        return requests.size();
    }
}
