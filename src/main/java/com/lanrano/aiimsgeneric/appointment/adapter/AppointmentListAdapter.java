/*
 * Fetches the patient's appointments with a GET keyed by the CR number, turns the JSON answer into
 * AppointmentItem rows and shows them in a RecyclerView. Nothing loads until loadAppointments is
 * called: it shows the progress card, and onResponse hides it, refills the shared items list and
 * redraws. Each bound row gets a CancelAppointmentClickListener holding this adapter and that
 * row's item.
 */
package com.lanrano.aiimsgeneric.appointment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.lanrano.aiimsgeneric.appointment.model.AppointmentItem;
import com.lanrano.aiimsgeneric.util.ActivityResponseHandler;
import com.lanrano.aiimsgeneric.util.Constants;
import com.lanrano.aiimsgeneric.util.VolleyManager;
import com.lanrano.aiimsraipur.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The patient's appointments. It loads them itself (progressCard shows meanwhile); a booked
 * appointment's row offers cancelling.
 */
public final class AppointmentListAdapter extends RecyclerView.Adapter<AppointmentListAdapter.Holder> implements Response.Listener {
    public final Context context;
    /**
     * Held as Object and cast to View at each use; the constructor only accepts a View, so the
     * cast holds.
     */
    public final Object progressCard;
    public final String crNo;
    /**
     * The only data source for getItemCount and onBindViewHolder; onResponse replaces its
     * contents.
     */
    public final ArrayList<AppointmentItem> items = new ArrayList<>();

    public AppointmentListAdapter(Context context, View progressCard, String crNo) {
        this.context = context;
        this.progressCard = progressCard;
        this.crNo = crNo;
    }

    public void loadAppointments() {
        ((View) progressCard).setVisibility(View.VISIBLE);
        // The URL is the list address followed by the CR number and a fixed hospcode parameter.
        // This adapter receives the success answer and ActivityResponseHandler the failure.
        StringRequest request = new StringRequest(Request.Method.GET, Constants.APPOINTMENT_LIST_URL + crNo + "&hospcode=22914", this,
                new ActivityResponseHandler(this, 28));
        VolleyManager.getInstance(context).addToRequestQueue(request);
    }

    /**
     * The progress card is hidden before parsing, so it disappears even when the answer cannot be
     * read.
     */
    @Override
    public void onResponse(Object response) {
        ((View) progressCard).setVisibility(View.GONE);
        // Clearing first makes a repeated load replace the list instead of appending to it.
        items.clear();
        try {
            // Expects {"appointment_list":[...]}; a missing key or text that is not JSON throws
            // and lands in the catch.
            JSONArray list = new JSONObject((String) response).getJSONArray("appointment_list");
            for (int i = 0; i < list.length(); i++) {
                JSONObject a = list.getJSONObject(i);
                // getString throws on a missing field, so one bad entry ends the loop and the
                // entries parsed before it stay.
                items.add(new AppointmentItem(a.getString("APPTNO"), a.getString("DEPTUNITNAME"), a.getString("APPTDATE"),
                        a.getString("APPTTIME"), a.getString("STATUS")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after a failure too, so the view always matches items, whether empty or partly
        // filled.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.appointment_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AppointmentItem item = items.get(position);
        holder.numberText.setText("Appointment No: " + item.appointmentNo);
        holder.detailText.setText(item.deptUnitName + "\n" + item.appointmentDate + " " + item.appointmentTime);
        holder.statusText.setText(item.status);
        // The comparison ignores case, so "BOOKED" also shows the button; any other status hides
        // it.
        holder.cancelButton.setVisibility(item.status.equalsIgnoreCase("Booked") ? View.VISIBLE : View.GONE);
        // Set on every bind because holders are reused for other rows and would otherwise keep a
        // previous item's listener.
        holder.cancelButton.setOnClickListener(new CancelAppointmentClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The row views are looked up once, at inflation, so binding only sets texts.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView numberText, detailText, statusText, cancelButton;

        Holder(View view) {
            super(view);
            numberText = view.findViewById(R.id.tv_appt_no);
            detailText = view.findViewById(R.id.tv_appt_details);
            statusText = view.findViewById(R.id.tv_appt_status);
            cancelButton = view.findViewById(R.id.btn_cancel_appt);
        }
    }
}
