/*
 * Checks the rules behind appointment slot selection: the same-day booking cut-off worked out from
 * the current clock, the seven-day date strip that skips Sundays and holidays, the date picker's
 * 30-day range and its refusal of closed days, and booking with no payment when the fee is empty
 * or zero. Every test starts the local server first, then opens the slot screen for one
 * Ophthalmology unit through the AppointmentBookingTest helpers. Net.settle lets network answers
 * land before the asserts run. Expected values come from the real current date, so the checks hold
 * on whatever day the suite runs.
 */
package com.lanrano.aiimsgeneric.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.lanrano.aiimsgeneric.teleconsultency.model.DateItem;
import com.lanrano.aiimsraipur.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import devserver.AppointmentRoutes;
import testsupport.Net;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules slot selection rests on: same-day cut-off, the date strip, the picker's limits, fees. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentRulesTest {
    /**
     * Locale.US keeps month abbreviations in English whatever the device locale is, so days
     * formatted here compare equal to the activity's own strings.
     */
    static final SimpleDateFormat DAY = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);

    @Before
    public void startServer() {
        // Runs before each test, so every screen opened afterwards has a server to call.
        Net.start();
    }

    /**
     * Opens the slot screen with a fixed unit code and label; only the patient and the fee change
     * between tests.
     */
    static OPDAppointmentSlotSelectionActivity ophthalmology(String crNo, String mobileNo, String fee) {
        return AppointmentBookingTest.openSlots(AppointmentBookingTest.slotIntent(crNo, mobileNo, "30112", "Ophthalmology (Unit 2) 14:00-16:00", fee));
    }

    @Test
    public void sameDayBookingClosesFrom1002To2358() {
        Calendar now = Calendar.getInstance();
        // Minutes since midnight: 09:30 gives 570, 10:02 gives 602 and 23:58 gives 1438.
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        // Same-day booking is open up to minute 601 (10:01) and again from minute 1439 (23:59). So
        // 570 is open, and everything from 602 through 1438 is closed.
        boolean open = minute <= 10 * 60 + 1 || minute >= 23 * 60 + 59;
        // An empty string must get the same answer as today's date.
        assertEquals(open, OPDAppointmentSlotSelectionActivity.isDateBookable(""));
        // Upper-casing the month checks that the comparison does not depend on its case.
        assertEquals(open, OPDAppointmentSlotSelectionActivity.isDateBookable(DAY.format(now.getTime()).toUpperCase(Locale.US)));
        now.add(Calendar.DATE, 1);
        // Tomorrow is bookable at every time of day, so the cut-off only ever affects today.
        assertTrue(OPDAppointmentSlotSelectionActivity.isDateBookable(DAY.format(now.getTime())));
    }

    @Test
    public void dateStripSpansSevenDaysWithoutSundaysAndHolidays() throws Exception {
        OPDAppointmentSlotSelectionActivity slots = ophthalmology("229140000001", "9876543210", "0");
        // Decides whether the expected strip starts at today or at tomorrow.
        boolean today = OPDAppointmentSlotSelectionActivity.isDateBookable("");
        Calendar holiday = Calendar.getInstance();
        holiday.add(Calendar.DATE, 2);
        // Moves the holiday off a Sunday, so it removes a day that would otherwise be shown and
        // its exclusion can be seen.
        if (holiday.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            holiday.add(Calendar.DATE, 1);
        }
        // The holiday's date is followed by a midnight time, and the comparison must still match
        // it by day.
        String answer = new JSONObject().put("status", "1").put("holiday_list", new org.json.JSONArray().put(new JSONObject()
                .put("VARHOLIDAYDATE", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(holiday.getTime()) + " 00:00:00"))).toString();
        // Fresh lists, so only this answer's holiday and no earlier state shape the strip.
        slots.disabledDates = new ArrayList<>();
        slots.bookedDates = new ArrayList<>();
        new com.google.firebase.platforminfo.c(slots, 22).onResponse(answer);
        Net.settle();

        // From today (or tomorrow once today is closed) over seven days; the first day is selected.
        ArrayList<String> expected = new ArrayList<>();
        // When today is closed the window shifts by one day, using indices 1 to 7 instead of 0 to
        // 6. It still covers seven days before Sundays and the holiday are removed.
        for (int i = today ? 0 : 1; i < (today ? 7 : 8); i++) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DATE, i);
            // Offset 0 is labelled Today and offset 1 Tomorrow; later days get a weekday label.
            // When today is closed, the first label is Tomorrow.
            String label = i == 0 ? "Today, " + new SimpleDateFormat("dd MMM", Locale.US).format(day.getTime())
                    : i == 1 ? "Tomorrow, " + new SimpleDateFormat("dd MMM", Locale.US).format(day.getTime())
                    : new SimpleDateFormat("EEE, dd MMM", Locale.US).format(day.getTime());
            // Formatted days are compared instead of Calendars, so the time of day has no effect.
            if (day.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY && !DAY.format(day.getTime()).equals(DAY.format(holiday.getTime()))) {
                expected.add(DAY.format(day.getTime()) + " " + label);
            }
        }
        ArrayList<String> shown = new ArrayList<>();
        for (DateItem item : slots.dateItems) {
            shown.add(item.date + " " + item.label);
        }
        assertEquals(expected, shown);
        // The first remaining day is preselected, and its label is shown as the selected date.
        assertEquals(slots.dateItems.get(0).label, slots.selectedDateText.getText().toString());
    }

    @Test
    public void datePickerOffersThirtyDaysWithoutSundaysAndHolidays() {
        OPDAppointmentSlotSelectionActivity slots = ophthalmology("229140000001", "9876543210", "0");
        // Next Sunday, the Monday after it (open) and the Tuesday after it (a holiday).
        Calendar sunday = Calendar.getInstance();
        // If today is a Sunday, the loop leaves it unchanged, so sunday can be today.
        while (sunday.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            sunday.add(Calendar.DATE, 1);
        }
        Calendar open = (Calendar) sunday.clone();
        open.add(Calendar.DATE, 1);
        Calendar holiday = (Calendar) sunday.clone();
        holiday.add(Calendar.DATE, 2);
        // The Tuesday is marked as disabled directly, without a holiday answer from the server.
        slots.disabledDates.add(holiday);
        slots.btnDate(null);
        // Idling the main looper lets the dialog show before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        DatePicker picker = find(dialog.getWindow().getDecorView());

        Calendar now = Calendar.getInstance();
        Calendar max = Calendar.getInstance();
        // Calendar is lenient, so adding 30 to the day of the month rolls into the next month. For
        // example, the 20th of a 31-day month becomes day 50, which is the 19th of the next month.
        max.set(Calendar.DATE, now.get(Calendar.DATE) + 30);
        // A one-minute tolerance covers the gap between the activity's own clock reads and the
        // ones made here.
        assertTrue(Math.abs(picker.getMinDate() - now.getTimeInMillis()) < 60000);
        assertTrue(Math.abs(picker.getMaxDate() - max.getTimeInMillis()) < 60000);

        // Each closed day shows a toast and keeps the dialog open, so another day can be picked.
        for (Calendar closed : new Calendar[]{sunday, holiday}) {
            picker.updateDate(closed.get(Calendar.YEAR), closed.get(Calendar.MONTH), closed.get(Calendar.DATE));
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertEquals("This date is not available", ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.isShowing());
        }
        picker.updateDate(open.get(Calendar.YEAR), open.get(Calendar.MONTH), open.get(Calendar.DATE));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Net.settle();
        // Picking the open Monday closes the dialog, shows that day's weekday label and loads its
        // slots.
        assertFalse(dialog.isShowing());
        assertEquals(new SimpleDateFormat("EEE, dd MMM", Locale.US).format(open.getTime()), slots.selectedDateText.getText().toString());
        assertEquals(DAY.format(open.getTime()), slots.slotItems.get(0).appointmentDate);
    }

    /**
     * Searches the view tree depth-first and returns the first DatePicker found, or null when
     * there is none.
     */
    static DatePicker find(View view) {
        if (view instanceof DatePicker) {
            return (DatePicker) view;
        }
        // Only ViewGroups are descended into; a leaf that is not a DatePicker runs no iterations
        // and falls through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            DatePicker found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void emptyOrZeroFeeBooksWithoutPayment() throws Exception {
        // An empty fee and a zero fee, each with a different patient, must both book free.
        String[][] cases = {{"229140000001", "9876543210", ""}, {"229140000002", "9123456780", "0"}};
        for (String[] c : cases) {
            OPDAppointmentSlotSelectionActivity slots = ophthalmology(c[0], c[1], c[2]);
            slots.findViewById(R.id.btn_confirm).performClick();
            Net.settle();
            JSONObject booked = AppointmentBookingTest.last(AppointmentRoutes.appointments);
            assertEquals(c[0], booked.getString("crNo"));
            // Both fee forms are stored as "0" in the booked record, with a payment type of "0".
            assertEquals("0", booked.getString("paymentType"));
            assertEquals("0", booked.getString("fee"));
            // The confirmation dialog appears directly, and the latest dialog is that AlertDialog
            // rather than a payment step.
            assertEquals("Appointment Booked", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
            assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        }
    }
}
