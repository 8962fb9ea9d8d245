/*
 * Checks that a submitted eVisit can be marked as visited from the request list, and that its PDF
 * is written and opened. The request is created by posting straight to the local server over HTTP.
 * The patient is then signed in inside the premises before the list opens, so the mark-visit step
 * passes its location check. The row helper is shared with EVisitDeptUnitListTest.
 */
package com.lanrano.aiimsgeneric.eVisit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanrano.aiimsgeneric.LabReports.ViewPdfLabReportActivity;
import com.lanrano.aiimsraipur.R;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import devserver.EVisitRoutes;
import testsupport.Net;

/** The patient's eVisit requests, marking a visit inside the premises and its PDF. */
@RunWith(RobolectricTestRunner.class)
public class EVisitRequestListTest {

    @Before
    public void setUp() {
        Net.start();
    }

    /** The row showing the eVisit number, or null. */
    static View row(eVisitRequestList list, String number) {
        // Scans only the rows the RecyclerView has laid out, and matches the number anywhere in
        // the details text.
        for (int i = 0; i < list.requestsRecycler.getChildCount(); i++) {
            View row = list.requestsRecycler.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_request_details)).getText().toString().contains(number)) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void visitIsMarkedInsideThePremisesAndItsPdfSaved() throws Exception {
        // The server's base address is read from the aiims.server system property.
        HttpURLConnection post = (HttpURLConnection) new URL(System.getProperty("aiims.server") + "/HISServices/service/eVisit/submit").openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // try-with-resources closes the body stream before the response is read.
        try (OutputStream out = post.getOutputStream()) {
            out.write("patCRNo=229140000001&owner_crno=229140000001&patName=Asha+Verma&unit_code=10111&visit_reason=Cough".getBytes(StandardCharsets.UTF_8));
        }
        // The number the server assigned is the key used to find both the row and the stored
        // request.
        String number = new JSONObject(new String(post.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getString("unique_evisit_no");
        EVisitDeptUnitListTest.patientAt("229140000001", "9876543210", EVisitDeptUnitListTest.INSIDE, true);
        eVisitRequestList list = Robolectric.buildActivity(eVisitRequestList.class).setup().get();
        Net.settle();

        View row = row(list, number);
        row.findViewById(R.id.btn_mark_visit).performClick();
        Net.settle();
        // Finds the stored request by its number instead of taking the last entry.
        JSONObject request = EVisitRoutes.requests.stream().filter(r -> r.optString("unique_evisit_no").equals(number)).findFirst().get();
        assertEquals("Visited", request.getString("visit_status"));
        AlertDialog marked = ShadowAlertDialog.getLatestAlertDialog();
        // The confirmation ends with the room and the queue number stored for this request.
        assertTrue(shadowOf(marked).getMessage().toString().endsWith("Room No: 12 with Queue No: " + request.getString("queue_no")));

        row.findViewById(R.id.btn_download_pdf).performClick();
        Net.settle();
        Intent viewer = shadowOf(list).getNextStartedActivity();
        assertEquals(ViewPdfLabReportActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer receives the saved file's path in the imagepath extra.
        String path = viewer.getStringExtra("imagepath");
        // The file name combines the patient's CR number and the eVisit number.
        assertTrue(path.endsWith("/myReports/eVisit_229140000001_" + number + ".pdf"));
        assertTrue(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.US_ASCII).startsWith("%PDF-1.4"));
    }
}
