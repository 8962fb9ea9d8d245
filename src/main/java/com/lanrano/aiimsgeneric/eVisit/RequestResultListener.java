/*
 * Turns the request list answer into rows. When status is "1" and a data array exists, it rebuilds
 * listContainer from that array, installs a new adapter, and shows the no-record text only if the
 * list ended empty. On a network error it leaves the current rows in place, shows the no-record
 * text and adds a toast.
 */
package com.lanrano.aiimsgeneric.eVisit;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

/** Answer and error of the request list load: fills the list or shows the "no record" text. */
public final class RequestResultListener implements Response.Listener, Response.ErrorListener {
    public final eVisitRequestList activity;

    public RequestResultListener(eVisitRequestList activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        activity.progressBar.setVisibility(View.GONE);
        // Cleared before parsing so rows from an earlier load never remain. A parse failure part
        // way through keeps the rows added before it.
        activity.listContainer.clear();
        try {
            JSONObject json = new JSONObject((String) response);
            JSONArray data = json.optJSONArray("data");
            if ("1".equals(json.optString("status")) && data != null) {
                // The raw array is kept on the activity alongside the parsed rows.
                activity.requests = data;
                for (int i = 0; i < data.length(); i++) {
                    activity.listContainer.add(new DeptVisitInfo(data.getJSONObject(i)));
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        activity.requestsAdapter = new RequestListAdapter(activity, activity.listContainer);
        activity.requestsRecycler.setAdapter(activity.requestsAdapter);
        activity.noRecordText.setVisibility(activity.listContainer.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressBar.setVisibility(View.GONE);
        activity.noRecordText.setVisibility(View.VISIBLE);
        Toast.makeText(activity, "Unable to load eVisit requests", Toast.LENGTH_SHORT).show();
    }
}
