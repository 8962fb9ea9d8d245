/*
 * Hosts the payment web view and an error text; onCreate only finds the two views. The response
 * field must hold the gateway's key text before a ResponseTask runs with this activity.
 */
package com.lanrano.aiimsgeneric.ccavGateway.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrano.aiimsraipur.R;

/**
 * Card payment page of the CCAvenue gateway. The gateway's answer to the key request is its RSA
 * key, or a text with "!ERROR!"; with the key, ResponseTask opens the payment page here.
 */
public class WebViewActivity extends AppCompatActivity {
    /**
     * ResponseTask posts the order form to this address.
     */
    public static final String TRANS_URL = "https://payment-gateway.example/transaction/initTrans";
    /**
     * Read by ResponseTask as the Base64 key text; it stays null until something assigns it.
     */
    public String response;
    public WebView webView;
    public TextView errorText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ccav_webview);
        webView = findViewById(R.id.web_view);
        errorText = findViewById(R.id.error_text);
    }

    /**
     * Swaps the web view for the error text. ResponseTask calls this when encryption fails.
     */
    public void showError(String message) {
        webView.setVisibility(View.GONE);
        errorText.setText(message);
        errorText.setVisibility(View.VISIBLE);
    }
}
