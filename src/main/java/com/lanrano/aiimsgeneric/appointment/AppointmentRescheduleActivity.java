/*
 * Activity for moving an appointment to another date, built on the slot result layout. onCreate
 * sets the chosen date to today and binds the progress, result, slot, date, message, status and
 * holiday views. The lists of slots, calendar days and holiday labels start empty, and nothing in
 * this class fills them. applyHolidays turns the holiday labels into one line of text.
 */
package com.lanrano.aiimsgeneric.appointment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrano.aiimsgeneric.appointment.model.AppointmentSlot;
import com.lanrano.aiimsraipur.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Moves an appointment to another date: the hospital's holidays are listed, and the free slots of
 * the chosen date are shown with a message.
 */
public class AppointmentRescheduleActivity extends AppCompatActivity {
    /** The date the appointment is moved to, as shown ("dd-MMM-yyyy"). */
    public static class SelectedAppointment {
        public String displayDate;
    }

    public final SelectedAppointment selectedAppointment = new SelectedAppointment();
    public final ArrayList<AppointmentSlot> slotList = new ArrayList<>();
    public final ArrayList<Calendar> calendarDates = new ArrayList<>();
    public final ArrayList<String> holidayLabels = new ArrayList<>();
    public View progressView;
    public View resultLayout;
    public View slotsLayout;
    public TextView dateText;
    public TextView messageText;
    public ImageView statusImage;
    public TextView holidayText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slot_result);
        // Locale.US keeps the month abbreviation in English whatever the device language, so the
        // default is today in the same "dd-MMM-yyyy" form the screen shows.
        selectedAppointment.displayDate = new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(new Date());
        progressView = findViewById(R.id.progress_view);
        resultLayout = findViewById(R.id.result_layout);
        slotsLayout = findViewById(R.id.slots_layout);
        dateText = findViewById(R.id.date_text);
        messageText = findViewById(R.id.message_text);
        statusImage = findViewById(R.id.status_image);
        holidayText = findViewById(R.id.holiday_text);
    }

    /** Lists the holidays, which cannot be chosen. */
    public static void applyHolidays(AppointmentRescheduleActivity activity) {
        // The method is static and takes the activity as a parameter. An empty list clears the
        // text; otherwise the labels are joined with a comma and space, so labels X and Y give
        // "Holidays: X, Y".
        activity.holidayText.setText(activity.holidayLabels.isEmpty() ? ""
                : "Holidays: " + TextUtils.join(", ", activity.holidayLabels));
    }
}
