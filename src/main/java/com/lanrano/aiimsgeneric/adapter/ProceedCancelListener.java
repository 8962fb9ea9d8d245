/*
 * Proceed button of the cancel dialog, holding the list adapter, the remarks field, the dialog and
 * the appointment to cancel. A click closes the dialog and queues one GET on the queue for the
 * adapter's context. The answer and error callbacks each receive the adapter and kind 28.
 */
package com.lanrano.aiimsgeneric.adapter;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.lanrano.aiimsgeneric.appointment.adapter.AppointmentListAdapter;
import com.lanrano.aiimsgeneric.appointment.model.AppointmentItem;
import com.lanrano.aiimsgeneric.util.Constants;
import com.lanrano.aiimsgeneric.util.VolleyManager;

/**
 * The cancel dialog's proceed button: cancels the appointment with the remarks typed in the dialog.
 * The answer (sdkinternal.b) tells the patient and the list reloads; an error (sdkinternal.d) toasts.
 */
public final class ProceedCancelListener implements View.OnClickListener {
    public final AppointmentListAdapter adapter;
    public final EditText remarksInput;
    public final Dialog dialog;
    public final AppointmentItem item;

    public ProceedCancelListener(AppointmentListAdapter adapter, EditText remarksInput, Dialog dialog, AppointmentItem item) {
        this.adapter = adapter;
        this.remarksInput = remarksInput;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Remarks are read before dismiss. An empty field is allowed and is sent as an empty
        // remarks value.
        String remarks = remarksInput.getText().toString().trim();
        dialog.dismiss();
        // Only the remarks pass through Uri.encode, so spaces or an & typed there cannot split the
        // query string.
        String url = Constants.CANCEL_APPOINTMENT_URL + item.appointmentNo + "&crno=" + adapter.crNo + "&remarks=" + Uri.encode(remarks);
        StringRequest request = new StringRequest(Request.Method.GET, url, new com.google.mlkit.common.sdkinternal.b(adapter, 28),
                new com.google.mlkit.common.sdkinternal.d(adapter, 28));
        VolleyManager.getInstance(adapter.context).addToRequestQueue(request);
    }
}
