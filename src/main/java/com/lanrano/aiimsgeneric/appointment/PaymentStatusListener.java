/*
 * Receives the server's reply to a payment request and schedules a PaymentStatusRunnable on the
 * activity five seconds later, with a code for the outcome. When SUCCESS is "true" it also stores
 * the APPTNO value in activity.appointmentNo.
 */
package com.lanrano.aiimsgeneric.appointment;

import android.os.Handler;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;
import com.lanrano.aiimsgeneric.util.RequestFailureMessage;

public final class PaymentStatusListener implements Response.ErrorListener,Response.Listener {

	public final PaymentStatusActivity activity;
	public PaymentStatusListener(PaymentStatusActivity activity1){
		this.activity=activity1;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
        // Any Volley failure schedules code 1 and shows the failure message at once.
        new Handler().postDelayed(new PaymentStatusRunnable(activity,1), 5000);
		RequestFailureMessage.show(activity, error);
	}

	@Override
	public void onResponse(Object result) {
        String response = (String) result;
        // Code 0 is scheduled for every string response before parsing, so the failure cases below
        // add a second run with code 2 or 3.
        new Handler().postDelayed(new PaymentStatusRunnable(activity,0),5000);
		if (response != null) {
			try {
				JSONObject obj = new JSONObject(response);
				if (obj.getString("SUCCESS").equals("true")) {
                    activity.appointmentNo = obj.getString("APPTNO");


				}else
				{
                    new Handler().postDelayed(new PaymentStatusRunnable(activity,2), 5000);
				}
			}catch (JSONException e)
			{
				e.printStackTrace();
                new Handler().postDelayed(new PaymentStatusRunnable(activity,3), 5000);
                Toast.makeText(activity,"Unable to make appointment.Please try again later.",Toast.LENGTH_SHORT).show();
			}

		}
	}
}
