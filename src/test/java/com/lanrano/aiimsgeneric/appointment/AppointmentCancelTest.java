/*
 * Books an appointment straight through the server's bookAppointment endpoint, then, signed in as
 * that patient, finds it in the OPD screen's appointment list, cancels it with remarks and checks
 * the stored record, the notice dialog and the refreshed row. row() locates a list row by
 * appointment number and serves both before and after the cancel.
 */
package com.lanrano.aiimsgeneric.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrano.aiimsgeneric.feedback.SessionManager;
import com.lanrano.aiimsraipur.R;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import devserver.AppointmentRoutes;
import testsupport.Net;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The patient's appointment list and cancelling one with remarks. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentCancelTest {

    @Test
    public void bookedAppointmentIsCancelledWithRemarks() throws Exception {
        Net.start();
        // Ravi has a cardiology appointment in a week.
        String date = new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(new Date(System.currentTimeMillis() + 7 * 86400000L));
        // The base URL comes from a system property; the form fields give the patient, unit, date,
        // time and fee flag of the booking.
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("aiims.server")
                + "/HISServices/service/appointment/bookAppointment").openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write(("patCrNo=229140000002&deptUnitCode=20211&deptUnitName=Cardiology&appointmentDate=" + date
                    + "&appointmentTime=10:30&actualParameterReferenceId=2&is_fees_paid=0").getBytes(StandardCharsets.UTF_8));
        }
        // The answer is JSON whose APPTNO field holds the new appointment number.
        String apptNo = new JSONObject(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getString("APPTNO");

        // The session is switched to the booked patient before the OPD screen is built, so its
        // list can show that appointment.
        new SessionManager(RuntimeEnvironment.getApplication()).createLoginSession("229140000002", "Ravi Sahu", "9123456780", "M", "52");
        OPDAppointmentActivity opd = Robolectric.buildActivity(OPDAppointmentActivity.class).setup().get();
        Net.settle();
        View row = row(opd, apptNo);
        assertEquals("Booked", ((TextView) row.findViewById(R.id.tv_appt_status)).getText().toString());
        row.findViewById(R.id.btn_cancel_appt).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_remarks)).setText("Cannot travel that day");
        dialog.findViewById(R.id.btn_dialog_proceed).performClick();
        Net.settle();

        JSONObject cancelled = null;
        // Keeps the last record with this number; if none matches, cancelled stays null.
        for (JSONObject a : AppointmentRoutes.appointments) {
            cancelled = a.getString("apptNo").equals(apptNo) ? a : cancelled;
        }
        assertEquals("Cancelled", cancelled.getString("status"));
        assertEquals("Cannot travel that day", cancelled.getString("cancelRemarks"));
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        // The notice must name the cancelled appointment; tapping OK is followed by Net.settle()
        // before the list is read again.
        assertTrue(shadowOf(notice).getMessage().toString().contains(apptNo));
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Net.settle();
        // The row is looked up again rather than reused, since a RecyclerView may bind a different
        // view to the appointment once its list changes.
        row = row(opd, apptNo);
        assertEquals("Cancelled", ((TextView) row.findViewById(R.id.tv_appt_status)).getText().toString());
        // A cancelled appointment shows no cancel button.
        assertEquals(View.GONE, row.findViewById(R.id.btn_cancel_appt).getVisibility());
    }

    static View row(OPDAppointmentActivity opd, String apptNo) {
        androidx.recyclerview.widget.RecyclerView list = opd.findViewById(R.id.rv_appointments);
        // Only rows currently attached to the RecyclerView are searched; endsWith allows text
        // before the number.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.tv_appt_no)).getText().toString().endsWith(apptNo)) {
                return list.getChildAt(i);
            }
        }
        // No attached row for the number fails the test, naming the number in the message.
        throw new AssertionError("no row for " + apptNo);
    }
}
