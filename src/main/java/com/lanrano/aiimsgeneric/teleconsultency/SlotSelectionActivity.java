/*
 * Activity that reads the date to show from its intent, wraps it in a DateItem with an empty
 * label, and binds the progress, result, confirm, date, message and status views into public
 * fields. The slots list starts empty and is filled by other code. The view fields stay null until
 * onCreate has run.
 */
package com.lanrano.aiimsgeneric.teleconsultency;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrano.aiimsgeneric.teleconsultency.model.DateItem;
import com.lanrano.aiimsgeneric.teleconsultency.model.SlotDetail;
import com.lanrano.aiimsraipur.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Free teleconsultation slots of the chosen date ("date" extra, dd-MMM-yyyy, today by default);
 * confirm shows once slots are free.
 */
public class SlotSelectionActivity extends AppCompatActivity {
    /**
     * Final, so callers fill and clear this one list rather than replacing it.
     */
    public final ArrayList<SlotDetail> slots = new ArrayList<>();
    public DateItem selection;
    public View progressBar;
    public View resultLayout;
    public Button confirmButton;
    public TextView dateText;
    public TextView messageText;
    public ImageView statusImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slot_result);
        String date = getIntent().getStringExtra("date");
        // Locale.US keeps the month abbreviation in English, such as Mar, whatever the device
        // language is, so the string matches the dd-MMM-yyyy form other code expects.
        selection = new DateItem(date != null ? date : new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(new Date()), "");
        progressBar = findViewById(R.id.progress_view);
        resultLayout = findViewById(R.id.result_layout);
        confirmButton = findViewById(R.id.confirm_button);
        dateText = findViewById(R.id.date_text);
        messageText = findViewById(R.id.message_text);
        statusImage = findViewById(R.id.status_image);
    }
}
