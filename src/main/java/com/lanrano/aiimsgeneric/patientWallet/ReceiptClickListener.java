/*
 * Requests the receipt for one wallet transaction when the view this listener is attached to is
 * clicked. The GET is built from the entry's transaction number, hospital code 22914, the
 * session's CR number and the adapter's secondaryData as receipt number. It is queued on the
 * shared Volley queue through the adapter's context.
 */
package com.lanrano.aiimsgeneric.patientWallet;

import android.view.View;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.lanrano.aiimsgeneric.appointment.adapter.MultiViewListAdapter;
import com.lanrano.aiimsgeneric.feedback.SessionManager;
import com.lanrano.aiimsgeneric.util.AppConstants;
import com.lanrano.aiimsgeneric.util.VolleyManager;

public final class ReceiptClickListener implements View.OnClickListener {

    public final WalletTransaction entry;

    public final MultiViewListAdapter adapter;


    public ReceiptClickListener (final  MultiViewListAdapter adapter, final WalletTransaction entry)
    {
        this.adapter = adapter;
        this.entry = entry;

    }

    @Override
    public void onClick(View v)
    {
        // A new SessionManager replaces adapter.selectedItems on every click, and the CR
        // number is read from it.
        adapter.selectedItems = new SessionManager(adapter.context);
        String transactionNo = entry.transactionNo;
        String crNo = ((SessionManager) adapter.selectedItems).getCrNo();
        // secondaryData is cast to String, so it must hold a String or null; anything else makes
        // the click throw ClassCastException.
        String receiptNo = (String)adapter.secondaryData;
        // For transaction T1, CR number C1 and receipt number R1, the URL is
        // TRANSACTION_RECEIPT_URL followed by T1&hospcode=22914&crNo=C1&receiptNo=R1.
        StringRequest challanRequest = new StringRequest(Request.Method.GET, AppConstants.TRANSACTION_RECEIPT_URL + transactionNo + "&hospcode=" + "22914" + "&crNo="+crNo  + "&receiptNo="+ receiptNo  , new androidx.fragment.app.f(13, adapter,transactionNo),
                new androidx.core.app.g(adapter,13) );
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(500000, 1);
        challanRequest.setRetryPolicy(retryPolicy);

        VolleyManager.getInstance(adapter.context).addToRequestQueue(challanRequest);
    }
}
