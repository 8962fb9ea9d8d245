/*
 * Runs in two steps on AsyncTask. doInBackground builds "amount=...&currency=..." from the
 * activity's intent extras, encrypts it with the RSA public key held as Base64 in
 * activity.response, and returns the Base64 ciphertext, or null on any failure. onPostExecute runs
 * on the main thread: it either shows an error or loads into the activity's web view an HTML form
 * of hidden fields that submits itself. A missing or invalid key in activity.response throws
 * inside the try and ends in the error text.
 */
package com.lanrano.aiimsgeneric.ccavGateway.activity;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encrypts the amount and currency with the gateway's RSA key (activity.response, Base64) and posts
 * the order with it to the gateway's payment page in the activity's web view. The order's fields
 * come from the activity's intent extras.
 */
public class ResponseTask extends AsyncTask<Void, Void, String> {
    private final WebViewActivity activity;

    public ResponseTask(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(Void... params) {
        try {
            String plain = "amount=" + activity.getIntent().getStringExtra("amount") + "&currency=" + activity.getIntent().getStringExtra("currency");
            // trim drops whitespace around the key text; X509EncodedKeySpec expects the decoded
            // bytes to be a DER SubjectPublicKeyInfo.
            byte[] key = Base64.decode(activity.response.trim(), Base64.DEFAULT);
            // PKCS#1 v1.5 padding limits the plain text to the key size in bytes minus 11, for
            // example 245 bytes with a 2048-bit key, which the short amount string fits.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(key)));
            // NO_WRAP keeps the ciphertext on one line, so it goes into a form field unbroken.
            return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            // null is the failure signal that onPostExecute checks.
            return null;
        }
    }

    @Override
    protected void onPostExecute(String encrypted) {
        if (encrypted == null) {
            activity.showError("Unable to start the payment. Please try again.");
            return;
        }
        // The order is posted to the payment page by a form that submits itself on load.
        StringBuilder form = new StringBuilder("<html><body onload=\"document.forms[0].submit()\"><form method=\"post\" action=\"")
                .append(WebViewActivity.TRANS_URL).append("\">");
        // Fields are written in this fixed order; every value except enc_val comes from the intent
        // extra of the same name.
        for (String name : new String[]{"access_code", "merchant_id", "order_id", "redirect_url", "cancel_url", "enc_val"}) {
            // A missing extra is sent as an empty string. htmlEncode escapes quotes and angle
            // brackets so a value stays inside its value attribute.
            String value = name.equals("enc_val") ? encrypted : activity.getIntent().getStringExtra(name);
            form.append("<input type=\"hidden\" name=\"").append(name).append("\" value=\"")
                    .append(TextUtils.htmlEncode(value == null ? "" : value)).append("\"/>");
        }
        // JavaScript must be on, or the onload handler cannot submit the form.
        activity.webView.getSettings().setJavaScriptEnabled(true);
        // With a null base URL the form loads from memory; submitting it then moves the web view
        // to TRANS_URL.
        activity.webView.loadDataWithBaseURL(null, form.append("</form></body></html>").toString(), "text/html", "UTF-8", null);
    }
}
