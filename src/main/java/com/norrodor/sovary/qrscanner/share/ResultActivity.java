/*
 * Inflates the share-result layout and binds its hospital name, consent text, loading and content
 * views to public fields, so code holding the activity can fill them and switch between loading
 * and content; nothing here changes their text or visibility.
 */
package com.norrodor.sovary.qrscanner.share;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrano.aiimsraipur.R;

/**
 * Share-profile result: the hospital's name and the consent text, shown once the hospital answer
 * arrives; until then the loading view.
 */
public class ResultActivity extends AppCompatActivity {
    public TextView hospitalNameView;
    public TextView consentView;
    public View loadingView;
    public View contentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_result);
        // These lookups must come after setContentView, or findViewById finds no views and the
        // fields stay null.
        hospitalNameView = findViewById(R.id.hospital_name);
        consentView = findViewById(R.id.consent_text);
        loadingView = findViewById(R.id.loading_view);
        contentView = findViewById(R.id.content_view);
    }
}
