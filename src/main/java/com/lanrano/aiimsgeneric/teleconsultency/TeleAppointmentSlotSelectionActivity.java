/*
 * Activity that binds a progress view, a result layout and a holiday text, and keeps two holiday
 * lists that other code fills. showCalendar is static and takes the activity. It hides the
 * progress view, writes the holiday line and reveals the result, so it must run after onCreate and
 * after the lists are filled.
 */
package com.lanrano.aiimsgeneric.teleconsultency;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrano.aiimsraipur.R;

import java.util.ArrayList;
import java.util.Calendar;

/** Teleconsultation booking: shows the date choice with the hospital's holidays once they are known. */
public class TeleAppointmentSlotSelectionActivity extends AppCompatActivity {
    public final ArrayList<Calendar> holidayCalendars = new ArrayList<>();
    public final ArrayList<String> holidayDates = new ArrayList<>();
    public View progressBar;
    public View resultLayout;
    public TextView holidayText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slot_result);
        progressBar = findViewById(R.id.progress_view);
        resultLayout = findViewById(R.id.result_layout);
        holidayText = findViewById(R.id.holiday_text);
    }

    public static void showCalendar(TeleAppointmentSlotSelectionActivity activity) {
        activity.progressBar.setVisibility(View.GONE);
        // An empty list gives an empty line; the two dates A and B give "Holidays: A, B".
        activity.holidayText.setText(activity.holidayDates.isEmpty() ? "" : "Holidays: " + TextUtils.join(", ", activity.holidayDates));
        activity.resultLayout.setVisibility(View.VISIBLE);
    }
}
