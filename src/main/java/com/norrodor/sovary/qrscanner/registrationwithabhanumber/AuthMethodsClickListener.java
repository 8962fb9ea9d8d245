/*
 * Starts the ABHA-number registration when the submit button of
 * CreateAbhaAddressWithAbhaNumberActivity is clicked. It copies the entered health id into the
 * activity's healthId field and rejects anything shorter than 14 characters. Otherwise it locks
 * the input, shows the progress dialog and queues the auth methods request with that id.
 */
package com.norrodor.sovary.qrscanner.registrationwithabhanumber;

import android.view.View;

import androidx.appcompat.app.a0;

import com.norrodor.sovary.qrscanner.link.ApiRequest;
import com.norrodor.sovary.qrscanner.util.VolleySingleton;

public final class AuthMethodsClickListener implements View.OnClickListener {
   public final CreateAbhaAddressWithAbhaNumberActivity activity;

   public AuthMethodsClickListener(CreateAbhaAddressWithAbhaNumberActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // The id is saved to the activity before the length check, so healthId holds the text even
      // when it is rejected.
      this.activity.healthId = this.activity.healthIdInput.getText().toString();
      // Length counts every character in the field, so 13 characters such as "1234567890123" fail,
      // and 14 or more pass.
      if (this.activity.healthIdInput.length() < 14) {
         this.activity.healthIdInput.setError("Health Id Number Should be 14 digits");
      } else {
         this.activity.healthIdInput.setError(null);
         // The field is made unfocusable so the shown id stays equal to the healthId already
         // captured for the request.
         this.activity.healthIdInput.setFocusable(false);
         this.activity.progressDialog.show();
         String requestData = this.activity.healthId;

         com.android.volley.toolbox.Volley.newRequestQueue(this.activity.getApplicationContext());
         String url = "https://phr-gateway.example/hip/phr/registration/abhano/authMethods";
         ApiRequest request = new ApiRequest(this.activity, url, new VolleySingleton( this.activity,requestData,6),
                 new a0(this.activity, 15),
                 requestData,
                 11);
         request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(10000, 1));
         VolleySingleton.getInstance(this.activity).add(request);
      }

   }
}
