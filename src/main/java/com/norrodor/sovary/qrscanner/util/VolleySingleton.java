/*
 * Keeps one shared instance whose request queue the screens add requests to, while other
 * instances, each built with a target screen, a data value and a kind, serve as Volley response
 * listeners. onResponse switches on kind, casts target and data to the types that branch expects,
 * parses the string response and drives that screen's dialogs, toasts or file saving. The shared
 * instance has kind -1, so as a listener it ignores every response.
 */
package com.norrodor.sovary.qrscanner.util;

import android.app.AlertDialog;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.norrodor.sovary.qrscanner.registrationwithabhanumber.CreateAbhaAddressWithAbhaNumberActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The health-ID screens' access to the request queue (getInstance(context).add), and a shared
 * response callback: target and data are what the branch of kind works on.
 */
public final class VolleySingleton implements Response.Listener {
    private static VolleySingleton instance;

    public final Object target;
    public final Object data;
    public final int kind;
    private RequestQueue queue;

    public VolleySingleton(Object target, Object data, int kind) {
        this.target = target;
        this.data = data;
        this.kind = kind;
    }

    /**
     * Synchronized so concurrent first calls create a single instance; every call, first or not,
     * builds a new queue from the given context and replaces the old one, so add uses the queue of
     * the latest call.
     */
    public static synchronized VolleySingleton getInstance(Context context) {
        if (instance == null) {
            instance = new VolleySingleton(null, null, -1);
        }
        instance.queue = com.android.volley.toolbox.Volley.newRequestQueue(context);
        return instance;
    }

    /**
     * queue is set only in getInstance, on the shared instance.
     */
    public void add(Request request) {
        queue.add(request);
    }

    @Override
    public void onResponse(Object response) {
        switch (kind) {
            // Auth methods of the ABHA number (data): the method the user picks gets the OTP.
            case 6: {
                CreateAbhaAddressWithAbhaNumberActivity screen = (CreateAbhaAddressWithAbhaNumberActivity) target;
                // Dismissed before parsing so the spinner goes away whether the method list or an
                // error toast follows.
                screen.progressDialog.dismiss();
                try {
                    // An answer such as {"authMethods":["A","B"]} yields items A and B in that
                    // order; an answer without the array throws and goes to GatewayError.
                    JSONArray methods = new JSONObject((String) response).getJSONArray("authMethods");
                    String[] items = new String[methods.length()];
                    for (int i = 0; i < items.length; i++) {
                        items[i] = methods.getString(i);
                    }
                    // which is the tapped row's index, so items[which] is the chosen method; the
                    // progress dialog dismissed above is shown again before sendInitOtp is called.
                    new AlertDialog.Builder(screen).setTitle("Select Auth Method").setItems(items, (dialog, which) -> {
                        screen.progressDialog.show();
                        CreateAbhaAddressWithAbhaNumberActivity.sendInitOtp(screen, (String) data, items[which]);
                    }).show();
                } catch (JSONException e) {
                    GatewayError.show(screen, (String) response);
                }
                break;
            }
            // eVisit PDF answer for the patient with CR number data: saved and opened.
            case 12: {
                com.lanrano.aiimsgeneric.eVisit.eVisitRequestList screen = (com.lanrano.aiimsgeneric.eVisit.eVisitRequestList) target;
                // Hidden first so the bar goes away on every outcome, a parse failure included.
                screen.progressBar.setVisibility(android.view.View.GONE);
                try {
                    JSONObject json = new JSONObject((String) response);
                    if (json.getString("status").equals("1")) {
                        // With data 123 and payment_ref_no P9 the saved name is eVisit_123_P9.
                        screen.savePdfReport(json.getString("pdf"), "eVisit_" + data + "_" + json.getString("payment_ref_no"));
                    } else {
                        // optString falls back to the fixed text when msg is absent.
                        android.widget.Toast.makeText(screen, json.optString("msg", "Report not available"), android.widget.Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // A body that is not JSON or lacks status, pdf or payment_ref_no only prints
                    // the stack trace; the user sees nothing beyond the hidden bar.
                    e.printStackTrace();
                }
                break;
            }
            default:
                break;
        }
    }
}
