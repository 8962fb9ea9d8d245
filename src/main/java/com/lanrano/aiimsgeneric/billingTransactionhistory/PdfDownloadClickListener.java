/*
 * Each instance pairs the adapter with one TransactionItem. A click sends a GET for that bill,
 * keyed by bill number, a fixed hospcode and the session's CR number. The same instance gets the
 * answer: the body goes to adapter.savePdfReport with the name "Bill_" plus the bill number, and a
 * failure shows a message through RequestFailureMessage.
 */
package com.lanrano.aiimsgeneric.billingTransactionhistory;

import android.view.View;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.lanrano.aiimsgeneric.appointment.adapter.MultiViewListAdapter;
import com.lanrano.aiimsgeneric.feedback.SessionManager;
import com.lanrano.aiimsgeneric.util.AppConstants;
import com.lanrano.aiimsgeneric.util.RequestFailureMessage;
import com.lanrano.aiimsgeneric.util.VolleyManager;

/**
 * Downloads the bill of one transaction (Base64 PDF text) and has the adapter save and open it.
 */
public final class PdfDownloadClickListener implements View.OnClickListener, Response.Listener, Response.ErrorListener {
    public final MultiViewListAdapter adapter;
    public final TransactionItem item;

    public PdfDownloadClickListener(MultiViewListAdapter adapter, TransactionItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The CR number is read from the session at click time, not when the listener is made.
        String crNo = new SessionManager(adapter.context).getCrNo();
        // Every click queues a new request, so each tap downloads the bill again.
        StringRequest request = new StringRequest(Request.Method.GET, AppConstants.BILL_PDF_URL + item.billNo + "&hospcode=22914&crno=" + crNo, this, this);
        VolleyManager.getInstance(adapter.context).addToRequestQueue(request);
    }

    @Override
    public void onResponse(Object response) {
        // The response is passed as text. A bill number 45 gives the name "Bill_45".
        adapter.savePdfReport((String) response, "Bill_" + item.billNo);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Uses the adapter's context, because this listener holds no context of its own.
        RequestFailureMessage.show(adapter.context, error);
    }
}
