/*
 * Sends the create PHR request for the ABHA-number flow when the bound control of
 * CreatePhrAddressActivity is clicked. It shows the activity's progress dialog and queues a
 * CreatePhrRequest on the shared Volley queue.
 */
package com.norrodor.sovary.qrscanner.registrationwithabhanumber;

import android.view.View;

import com.norrodor.sovary.qrscanner.util.VolleySingleton;

public final class CreatePhrClickListener implements View.OnClickListener {
    public final CreatePhrAddressActivity activity;

    public CreatePhrClickListener(CreatePhrAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.progressDialog.show();
        com.android.volley.toolbox.Volley.newRequestQueue(this.activity.getApplicationContext());
        String url = "https://phr-gateway.example/hip/phr/registration/abhano/createphr";
        // The listener passes no form values. The request gets only the activity, the URL, two
        // handlers and 0, so any body data must come from the activity.
        CreatePhrRequest request = new CreatePhrRequest(this.activity, url,
                new com.google.mlkit.common.sdkinternal.b(this.activity, 14),
                new com.google.mlkit.common.sdkinternal.d(this.activity, 15), 0);
        request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(10000, 1));
        VolleySingleton.getInstance(this.activity).add(request);
    }
}
