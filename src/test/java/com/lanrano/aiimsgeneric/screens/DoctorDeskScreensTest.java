/*
 * Robolectric tests drive three doctor-desk screens. Each screen is started through Screens.start,
 * and canned server answers or Screens.error() failures are fed straight into callback objects
 * built from the screen and a number, with no live request. Each test then checks what the screen
 * shows afterwards: the latest toast, the visibility of status, empty and progress views, button
 * states and the next activity started. The prescription-preview test also needs testsupport.Net
 * running and a stored device token, and its notification toast is checked only after
 * Net.settle().
 */
package com.lanrano.aiimsgeneric.screens;

import static com.lanrano.aiimsgeneric.screens.Screens.error;
import static com.lanrano.aiimsgeneric.screens.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.firebase.platforminfo.c;
import com.google.mlkit.common.sdkinternal.b;
import com.google.mlkit.common.sdkinternal.d;
import com.lanrano.aiimsgeneric.DoctorDesk.DeskActivity;
import com.lanrano.aiimsgeneric.DoctorDesk.DoctorRequestListActivity;
import com.lanrano.aiimsgeneric.DoctorDesk.PrescriptionPreviewActivity;
import com.lanrano.aiimsgeneric.DoctorDesk.adapter.DoctorRequestAdapter;
import com.lanrano.aiimsgeneric.feedback.SessionManager;
import com.lanrano.aiimsgeneric.util.ActivityResponseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.Net;

@RunWith(RobolectricTestRunner.class)
public class DoctorDeskScreensTest {
    @Test
    public void savedPrescriptionReturnsToTheRequestList() {
        DeskActivity desk = start(DeskActivity.class);
        // The text is entered before any answer arrives, so the later empty-text check shows that
        // only the successful save cleared the input.
        desk.prescriptionInput.setText("Tab. Paracetamol 500 mg");
        // A status of "0" counts as a refusal: the test expects an error toast, the PDF status
        // view still hidden and no navigation.
        new d(desk, 17).onResponse("{\"status\":\"0\"}");
        assertEquals("Unable to save prescription.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, desk.pdfStatusView.getVisibility());
        assertEquals(null, shadowOf(desk).getNextStartedActivity());
        // An answer carrying PRES_PDF is the success case, and it must both navigate and clear the
        // prescription input.
        new d(desk, 17).onResponse("{\"PRES_PDF\":\"JVBERi0=\"}");
        Intent next = shadowOf(desk).getNextStartedActivity();
        assertEquals(DoctorRequestListActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP makes Android clear the activities above an existing list
        // instance instead of stacking a second list on top.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("", desk.prescriptionInput.getText().toString());
        // The shared ActivityResponseHandler with number 19 reports a failed status update with
        // its own message, not the save message.
        new ActivityResponseHandler(desk, 19).onErrorResponse(error());
        assertEquals("Unable to update status.Try again after sometime.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedRequestListShowsTheEmptyView() {
        DoctorRequestListActivity list = start(DoctorRequestListActivity.class);
        // Refreshing is switched on first so that the test can prove the failure turns the spinner
        // off.
        list.swipeRefreshLayout.setRefreshing(true);
        new b(list, 17).onErrorResponse(error());
        assertFalse(list.swipeRefreshLayout.isRefreshing());
        assertEquals(View.VISIBLE, list.emptyView.getVisibility());
        assertEquals(View.GONE, list.requestListView.getVisibility());
        // When it is built around the adapter instead of the activity, the failure gives a
        // status-update toast rather than switching to the empty view.
        new b(new DoctorRequestAdapter(list), 18).onErrorResponse(error());
        assertEquals("Unable to update status.Try again after sometime.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void generatedPrescriptionNotifiesThePatient() {
        Net.start();
        // A device token is written under the "token" key before the screen starts, so it is
        // present for the notification step checked at the end.
        new SessionManager(RuntimeEnvironment.getApplication()).preferences.edit().putString("token", "device-1").commit();
        PrescriptionPreviewActivity preview = start(PrescriptionPreviewActivity.class);
        // Buttons are disabled by hand first, so the assertions show that the callbacks re-enable
        // them and not the layout defaults.
        preview.submitButton.setEnabled(false);
        new c(preview, 16).onErrorResponse(error());
        assertTrue(preview.submitButton.isEnabled());
        assertEquals(View.GONE, preview.progressView.getVisibility());
        preview.downloadButton.setEnabled(false);
        new d(preview, 18).onResponse("{\"PRES_PDF\":\"JVBERi0=\"}");
        assertTrue(preview.downloadButton.isEnabled());
        assertEquals(View.GONE, preview.loadingView.getVisibility());
        // The notification toast is checked only after Net.settle() has let the pending network
        // work finish.
        Net.settle();
        assertEquals("Notification sent", ShadowToast.getTextOfLatestToast());
    }
}
