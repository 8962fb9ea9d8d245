/*
 * Requests a visit PDF for one eVisit request row. On tap it shows the activity's progress bar and
 * queues a GET request built from the patient's crno and the row's payment reference. The response
 * and any error go to the two listener objects passed to the request.
 */
package com.lanrano.aiimsgeneric.eVisit;

import android.view.View;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.norrodor.sovary.qrscanner.mobile.TextFieldReader;
import com.norrodor.sovary.qrscanner.util.VolleySingleton;
import com.lanrano.aiimsgeneric.util.AppConstants;
import com.lanrano.aiimsgeneric.util.VolleyManager;
import com.example.imeddeskchatbot.Util.ActivityRef;

public final class PdfDownloadListener implements View.OnClickListener {

    public final LocationCallback activity;
    public final DeptVisitInfo info;

    public PdfDownloadListener(LocationCallback activity, DeptVisitInfo info) {

        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        // The host must be an eVisitRequestList, or this cast throws.
        eVisitRequestList activity = (eVisitRequestList) this.activity;
        String crno = activity.patientInfo.getCrNo();
        String paymentRefNo = this.info.paymentRefNo;
        activity.progressBar.setVisibility(View.VISIBLE);
        // Logs the query part that follows the base URL; the request URL below is built from the
        // same pieces in the same order.
        System.out.println("DownloadPDF: " + crno + "&hospcode=22914&payment_ref_no=" + paymentRefNo);
        StringRequest stringRequest = new StringRequest(
                Request.Method.GET, TextFieldReader.appendParts(new StringBuilder(), AppConstants.pdfDownloadUrl, crno,
                "&hospcode=22914&payment_ref_no=", paymentRefNo),
                new VolleySingleton(activity, crno, 12),
                new ActivityRef(activity, 24)
        );
        stringRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(500000, 1));
        // Queued on the queue held by the VolleyManager instance rather than on a newly created
        // one.
        VolleyManager.getInstance(activity)
                .addToRequestQueue(stringRequest);
    }
}
