/*
 * Drives teleconsult, dashboard and nurse screens by handing ResponseHandler raw response strings
 * or a VolleyError directly, then reading the screen's public fields and Robolectric's latest
 * toast. No request goes over the network: each test starts its activity with Screens.start and
 * calls onResponse or onErrorResponse itself, so the answers arrive synchronously and in the order
 * written. Most tests reuse one activity across several calls, so later assertions see the state
 * that earlier answers left behind.
 */
package com.lanrano.aiimsgeneric.screens;

import static com.lanrano.aiimsgeneric.screens.Screens.error;
import static com.lanrano.aiimsgeneric.screens.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.example.aiims_rx_creation.Nurse.NurseDashboard;
import com.example.aiims_rx_creation.R;
import com.example.aiims_rx_creation.activity.DashboardActivity;
import com.example.aiims_rx_creation.util.DataHolder;
import com.lanrano.aiimsgeneric.patientWallet.ResponseHandler;
import com.lanrano.aiimsgeneric.teleconsultency.DocumentUploadActivity;
import com.lanrano.aiimsgeneric.teleconsultency.SlotSelectionActivity;
import com.lanrano.aiimsgeneric.teleconsultency.TeleAppointmentSlotSelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TeleconsultNurseScreensTest {
    @Test
    public void slotAnswerShowsConfirmOnlyWithFreeSlots() {
        SlotSelectionActivity slots = start(SlotSelectionActivity.class, new android.content.Intent().putExtra("date", "05-Jan-2026"));
        // A one-entry list shows the confirm button and copies the entry's SLOTET into slotEnd;
        // the empty list that follows hides the button again, while the date taken from the intent
        // extra stays on screen.
        new ResponseHandler(slots, 3).onResponse("{\"slot_list\":[" + Screens.SLOT + "]}");
        assertEquals(View.VISIBLE, slots.confirmButton.getVisibility());
        assertEquals("09:15", slots.slots.get(0).slotEnd);
        assertEquals("1 Slots Available, Please press confirm to raise appointment request.", slots.messageText.getText().toString());
        new ResponseHandler(slots, 3).onResponse("{\"slot_list\":[]}");
        assertEquals(View.GONE, slots.confirmButton.getVisibility());
        assertEquals("05-Jan-2026", slots.dateText.getText().toString());
        // An entry with only DT and none of the slot fields hides the whole result layout, and
        // onResponse returns without throwing.
        new ResponseHandler(slots, 3).onResponse("{\"slot_list\":[{\"DT\":\"05-Jan-2026\"}]}");
        assertEquals(View.GONE, slots.resultLayout.getVisibility());
    }

    @Test
    public void holidaysShowTheCalendarOrSaySomethingWentWrong() {
        TeleAppointmentSlotSelectionActivity tele = start(TeleAppointmentSlotSelectionActivity.class);
        tele.progressBar.setVisibility(View.VISIBLE);
        // The progress bar is made visible first so the GONE check proves the answer hid it. A
        // holiday given as yyyy-MM-dd HH:mm:ss is stored as dd-MMM-yyyy, with the time dropped.
        new ResponseHandler(tele, 4).onResponse("{\"status\":\"1\",\"holiday_list\":[{\"VARHOLIDAYDATE\":\"2026-01-26 12:00:00\"}]}");
        assertEquals("26-Jan-2026", tele.holidayDates.get(0));
        assertEquals(View.VISIBLE, tele.resultLayout.getVisibility());
        assertEquals(View.GONE, tele.progressBar.getVisibility());
        // Status 0 gives the generic toast, whatever the list holds.
        new ResponseHandler(tele, 4).onResponse("{\"status\":\"0\",\"holiday_list\":[]}");
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        new ResponseHandler(tele, 4).onResponse("{\"status\":\"1\",\"holiday_list\":[{\"VARHOLIDAYDATE\":\"26/01/2026\"}]}");
        assertEquals(1, tele.holidayDates.size());
    }

    @Test
    public void failedDocumentUploadCanBeRetried() {
        DocumentUploadActivity upload = start(DocumentUploadActivity.class);
        upload.submitButton.setEnabled(false);
        upload.secondImageButton.setEnabled(false);
        // Both buttons are disabled first, as during an upload, so the checks show that the error
        // path re-enables them for a retry.
        new ResponseHandler(upload, 2).onErrorResponse(error());
        assertTrue(upload.submitButton.isEnabled());
        assertTrue(upload.secondImageButton.isEnabled());
        assertEquals("Image upload failed, please try again.", upload.statusText.getText().toString());
    }

    @Test
    public void testNamesAreListedOrTheFetchFails() {
        DashboardActivity dashboard = start(DashboardActivity.class);
        // A top-level JSON array of objects: the names go, in order, to the DataHolder singleton
        // and to the list's adapter.
        new ResponseHandler(dashboard, 5).onResponse("[{\"testName\":\"CBC\"},{\"testName\":\"LFT\"}]");
        assertEquals(2, DataHolder.getInstance().testNames.size());
        assertEquals("LFT", dashboard.testList.getAdapter().getItem(1));
        // An object where an array is expected fails parsing, which gives both the toast and a
        // status line naming fetchTestNames.
        new ResponseHandler(dashboard, 5).onResponse("{}");
        assertEquals("Error parsing JSON", ShadowToast.getTextOfLatestToast());
        assertEquals("Unable to load (fetchTestNames). Please try again.", dashboard.statusText.getText().toString());
    }

    @Test
    public void bottomNavigationSwitchesNursePages() {
        NurseDashboard nurse = start(NurseDashboard.class);
        ViewGroup frame = nurse.findViewById(R.id.frame_layout);
        ViewGroup navigation = nurse.findViewById(R.id.nurse_navigation);
        // Navigation children are clicked by index: 1 shows the profile page and 0 the home page.
        // The switch replaces the frame's content, so the profile view is gone afterwards.
        navigation.getChildAt(1).performClick();
        assertNotNull(frame.findViewById(R.id.profile_text));
        navigation.getChildAt(0).performClick();
        assertNotNull(frame.findViewById(R.id.nurse_home_text));
        assertNull(frame.findViewById(R.id.profile_text));
        // An item whose id is the frame's id, not a navigation entry, still returns true and
        // leaves the home page in place.
        assertTrue(new ResponseHandler(nurse, 0).onNavigationItemSelected(new android.widget.PopupMenu(nurse, frame).getMenu().add(0, R.id.frame_layout, 0, "x")));
        assertNotNull(frame.findViewById(R.id.nurse_home_text));
    }
}
