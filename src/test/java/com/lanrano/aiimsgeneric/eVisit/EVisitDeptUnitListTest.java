/*
 * Drives the eVisit booking screen end to end: it signs the patient in, places the device at a
 * location, taps a department row and follows the dialog that appears. Each test takes one branch
 * of the booking: a free request that is submitted and then listed, a paid one whose payment
 * fails, a location outside the premises, a holiday, and missing location permission. The tests
 * check both the dialogs shown and the requests and statuses the local server recorded in
 * EVisitRoutes. patientAt and INSIDE are static so EVisitRequestListTest can reuse them.
 */
package com.lanrano.aiimsgeneric.eVisit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrano.aiimsgeneric.LoginMainScreenActivity;
import com.lanrano.aiimsraipur.R;

import devserver.EVisitRoutes;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Net;

/** Booking an eVisit from the department list, and the paths the booking branches on. */
@RunWith(RobolectricTestRunner.class)
public class EVisitDeptUnitListTest {
    /**
     * Latitude and longitude of a point the screen accepts as inside the hospital premises.
     */
    static final double[] INSIDE = {21.2574, 81.5799};

    @Before
    public void setUp() {
        Net.start();
    }

    /** Signs the patient in at the launcher and puts the device at the point, with location granted or not. */
    static void patientAt(String crNo, String mobile, double[] point, boolean granted) {
        Context app = RuntimeEnvironment.getApplication();
        // Looks the patient up at the launcher, so the session the eVisit screens read exists
        // before they open.
        Robolectric.buildActivity(LoginMainScreenActivity.class).setup().get().lookUpPatient(crNo, mobile, true);
        Net.settle();
        if (granted) {
            // Without this grant, the screen asks for permission instead of checking the location.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(point[0]);
        location.setLongitude(point[1]);
        // The last known GPS fix is the only location provided; no location updates are simulated.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    private static eVisitDeptUnitList open() {
        eVisitDeptUnitList screen = Robolectric.buildActivity(eVisitDeptUnitList.class).setup().get();
        Net.settle();
        return screen;
    }

    /** Taps the listed unit of the department and returns the dialog it leads to. */
    private static AlertDialog tap(eVisitDeptUnitList screen, String department) {
        // Only rows the RecyclerView has laid out are searched. Matching on the start of the name
        // allows text after the department name.
        for (int i = 0; i < screen.departmentList.getChildCount(); i++) {
            View row = screen.departmentList.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_dept_name)).getText().toString().startsWith(department)) {
                row.performClick();
                Net.settle();
                return ShadowAlertDialog.getLatestAlertDialog();
            }
        }
        // Failing here stops a missing department from showing up later as a null dialog.
        throw new AssertionError(department + " not listed");
    }

    private static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    private static String details(AlertDialog dialog) {
        // The form uses a custom layout, so its details are read from a view rather than from the
        // dialog message.
        return ((TextView) dialog.findViewById(R.id.tv_evisit_details)).getText().toString();
    }

    private static void proceed(AlertDialog dialog, String reason) {
        ((EditText) dialog.findViewById(R.id.et_visit_reason)).setText(reason);
        // Settling after the tap lets any submission reach the server before the caller checks for
        // it.
        dialog.findViewById(R.id.btn_proceed).performClick();
        Net.settle();
    }

    private static JSONObject lastRequest() {
        // Takes the newest request, on the expectation that requests are appended in order.
        return EVisitRoutes.requests.get(EVisitRoutes.requests.size() - 1);
    }

    @Test
    public void freeEVisitIsSubmittedAndListed() throws Exception {
        patientAt("229140000001", "9876543210", INSIDE, true);
        eVisitDeptUnitList screen = open();
        AlertDialog form = tap(screen, "General Medicine");
        assertTrue(details(form).startsWith("eVisit request for Asha Verma (F/34 Yr) on "));
        int before = EVisitRoutes.requests.size();
        // An empty reason must keep the form open and send nothing; the unchanged request count
        // proves nothing was sent.
        proceed(form, "");
        assertTrue(form.isShowing());
        assertEquals(before, EVisitRoutes.requests.size());
        proceed(form, "Fever for three days");

        JSONObject request = lastRequest();
        assertEquals("10111", request.getString("unit_code"));
        assertEquals("Fever for three days", request.getString("visit_reason"));
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        // The success message must quote the number the server issued for this request.
        assertTrue(message(done).contains(request.getString("unique_evisit_no")));
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Net.settle();

        // Confirming the success dialog moves on to the request list, which must then contain the
        // new request.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(eVisitRequestList.class.getName(), next.getComponent().getClassName());
        eVisitRequestList list = Robolectric.buildActivity(eVisitRequestList.class, next).setup().get();
        Net.settle();
        assertNotNull(EVisitRequestListTest.row(list, request.getString("unique_evisit_no")));
    }

    @Test
    public void rowWithoutANameShowsTheUnitAndARecycledRowShowsTheLastVisit() throws Exception {
        patientAt("229140000001", "9876543210", INSIDE, true);
        eVisitDeptUnitList screen = open();
        DeptItem unnamed = new DeptItem(new JSONObject().put("unitName", "Unit 1"));
        // Clearing the name after construction tests the fallback to the unit name.
        unnamed.name = null;
        DeptItem visited = new DeptItem(new JSONObject().put("deptName", "Cardiology").put("unitName", "Unit 1").put("lastVisited", "01-12-2026"));
        DeptListAdapter adapter = new DeptListAdapter(screen, new ArrayList<>(Arrays.asList(unnamed, visited)), screen, "");
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(screen.departmentList, 0);
        // The same holder is bound twice: first to the unnamed unit, then to the visited one. The
        // second bind must show the last-visit line on the reused row.
        adapter.onBindViewHolder(row, 0);
        assertEquals("Unit 1", ((TextView) row.itemView.findViewById(R.id.tv_dept_name)).getText().toString());
        adapter.onBindViewHolder(row, 1);
        TextView lastVisit = row.itemView.findViewById(R.id.tv_lastvisit_day);
        assertEquals(View.VISIBLE, lastVisit.getVisibility());
        assertEquals("Last Visited: 01-12-2026", lastVisit.getText().toString());
    }

    @Test
    public void outsideThePremisesNoEVisitIsOffered() {
        // A point away from INSIDE; the screen refuses with a notice and shows no reason field.
        patientAt("229140000001", "9876543210", new double[]{21.2514, 81.6296}, true);
        AlertDialog notice = tap(open(), "General Medicine");
        assertTrue(message(notice).contains("Kindly reach hospital premises"));
        assertNull(notice.findViewById(R.id.et_visit_reason));
    }

    @Test
    public void noEVisitOnAHoliday() {
        patientAt("229140000001", "9876543210", INSIDE, true);
        eVisitDeptUnitList screen = open();
        // Adding today's date, in the screen's dd-MMM-yyyy form, after the screen has loaded is
        // enough to block today.
        screen.holidayDates.add(new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(new Date()));
        AlertDialog notice = tap(screen, "General Medicine");
        assertEquals("Today is Holiday. Please mark visit on another day.", message(notice));
    }

    @Test
    public void paidEVisitRefusedByThePaymentSendsFailedStatus() throws Exception {
        // Ravi's wallet is empty, so the eVisit fee goes to the Razorpay stand-in, which answers unpaid.
        patientAt("229140000002", "9123456780", INSIDE, true);
        eVisitDeptUnitList screen = open();
        AlertDialog form = tap(screen, "Cardiology");
        assertTrue(details(form).startsWith("eVisit request for Ravi Sahu (M/52 Yr) on "));
        proceed(form, "Chest pain on exertion");

        JSONObject request = lastRequest();
        assertEquals("10211", request.getString("unit_code"));
        // The status report sent after the failed payment carries FAILED, the screen's order id
        // and the fee of 200. The request itself stays unpaid.
        JSONObject status = EVisitRoutes.statuses.get(EVisitRoutes.statuses.size() - 1);
        assertEquals("FAILED", status.getString("responsestatus"));
        assertEquals(screen.orderId, status.getString("transid"));
        assertEquals("200", status.getString("amount"));
        assertEquals("0", request.getString("is_paid"));
        assertTrue(message(ShadowAlertDialog.getLatestAlertDialog()).contains("failed"));
    }

    @Test
    public void withoutLocationPermissionItIsAskedForAndNotChecked() {
        patientAt("229140000001", "9876543210", INSIDE, false);
        eVisitDeptUnitList screen = open();
        AlertDialog ask = tap(screen, "General Medicine");
        assertEquals("Please grant Location permission for use this functionality", message(ask));
        // Declining shows a toast, hides the progress card and starts no location lookup.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Net.settle();
        assertEquals("Location permission is needed for an eVisit", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.progressCard.getVisibility());
        assertNull(screen.locationFetcher);

        // Accepting must request fine and then coarse location, in that order.
        tap(screen, "General Medicine").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Net.settle();
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                Arrays.asList(shadowOf(screen).getLastRequestedPermission().requestedPermissions));
    }
}
