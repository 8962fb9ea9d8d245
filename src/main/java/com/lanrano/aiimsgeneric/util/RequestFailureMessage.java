/*
 * Turns a Volley failure into one of four short toast messages, chosen from the HTTP status code
 * or, when there is none, from the cause.
 */
package com.lanrano.aiimsgeneric.util;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.VolleyError;

import java.net.SocketTimeoutException;

/** The message shown for a failed request. */
public final class RequestFailureMessage {
    private RequestFailureMessage() {
    }

    /**
     * Both parameters are Object: failure must be a VolleyError and screen a Context, or the casts
     * throw.
     */
    public static void show(Object screen, Object failure) {
        VolleyError error = (VolleyError) failure;
        String message;
        // The order matters: 503 stops here, 404 falls to the next branch, and 0 means no HTTP
        // response, where the cause decides between timeout and connection.
        if (error.statusCode >= 500) {
            message = "Server error. Please try again later.";
        } else if (error.statusCode > 0) {
            message = "Request failed. Please try again.";
        } else if (error.getCause() instanceof SocketTimeoutException) {
            message = "The server is taking too long to respond. Please try again.";
        } else {
            message = "Please check your internet connection and try again.";
        }
        Toast.makeText((Context) screen, message, Toast.LENGTH_SHORT).show();
    }
}
