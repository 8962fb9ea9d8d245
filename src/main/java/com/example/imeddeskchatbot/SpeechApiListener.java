/*
 * Callback contract: a speech request's caller gets the parsed JSON through onResponse, or a
 * failure text through onError.
 */
package com.example.imeddeskchatbot;

import org.json.JSONObject;

/**
 * The answer of the speech service: the parsed JSON, or a message saying why there is none.
 */
public interface SpeechApiListener {
    void onResponse(JSONObject response);

    void onError(String message);
}
