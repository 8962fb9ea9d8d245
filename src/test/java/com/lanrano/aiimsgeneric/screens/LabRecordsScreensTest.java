/*
 * Robolectric tests cover the lab-report, trend, chart, feature and prescription-upload screens,
 * mixing activities started with Screens.start and fragments attached with Screens.show. Callbacks
 * built from the screen and a number receive canned answers or Screens.error(). The tests then
 * check list contents and order, visibility, toasts and dialogs. Two helpers serve the
 * patient-header tests: emptyAnswer attaches a fragment and feeds it an empty pat_details array,
 * and assertNoRecord checks that a fragment with no record has lost its view and shown the
 * no-record toast.
 */
package com.lanrano.aiimsgeneric.screens;

import static com.lanrano.aiimsgeneric.screens.Screens.error;
import static com.lanrano.aiimsgeneric.screens.Screens.hides;
import static com.lanrano.aiimsgeneric.screens.Screens.show;
import static com.lanrano.aiimsgeneric.screens.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.google.firebase.platforminfo.c;
import com.google.mlkit.common.sdkinternal.b;
import com.google.mlkit.common.sdkinternal.d;
import com.lanrano.aiimsgeneric.LabReports.Chart.BarChartActivity;
import com.lanrano.aiimsgeneric.LabReports.LabReportDetails;
import com.lanrano.aiimsgeneric.LabReports.LabReportListFragment;
import com.lanrano.aiimsgeneric.LabReports.LabReportsPage;
import com.lanrano.aiimsgeneric.LabReports.LabResultsFragment;
import com.lanrano.aiimsgeneric.LabReports.Trends.LabTrendsFragment;
import com.lanrano.aiimsgeneric.fragments.PatientFeaturesFragment;
import com.lanrano.aiimsgeneric.fragments.PatientInfoFragment;
import com.lanrano.aiimsgeneric.patientWallet.ResponseHandler;
import com.lanrano.aiimsgeneric.prescriptionscanner.fragments.PrescriptionUploadFragment;
import com.lanrano.aiimsgeneric.util.ActivityResponseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LabRecordsScreensTest {
    /**
     * Builds one report object with every field fixed except RD and TC, so tests vary only the
     * date and the test code.
     */
    private static String report(String date, String test) {
        return "{\"Rno\":\"1\",\"RD\":\"" + date + "\",\"LN\":\"L\",\"RU\":\"/r.pdf\",\"TN\":\"T\",\"SN\":\"S\",\"Rdo\":\"D\",\"RHC\":\"H\",\"TC\":\"" + test + "\",\"CHc\":\"C\"}";
    }

    @Test
    public void reportListIsSortedNewestFirstOrSaysNoReports() {
        LabReportsPage page = start(LabReportsPage.class);
        // The report with an unparseable date sorts last: the newest dated report comes first and
        // "bad date" ends up in third place.
        new b(page, 20).onResponse("[" + report("2026-01-05", "CBC") + "," + report("bad date", "LFT") + "," + report("2026-03-01", "KFT") + "]");
        assertEquals(View.VISIBLE, page.reportListView.getVisibility());
        // Each row is the date and the test code joined by two spaces.
        assertEquals("2026-03-01  KFT", page.reportListView.getAdapter().getItem(0));
        assertEquals("bad date  LFT", page.reportListView.getAdapter().getItem(2));
        new b(page, 20).onResponse("[]");
        assertEquals(View.VISIBLE, page.noReportsView.getVisibility());
        assertEquals(View.GONE, page.reportListView.getVisibility());
        page.reportListView.setVisibility(View.VISIBLE);
        // An entry with only RD hides the list, which was made visible just before so that the
        // change can be seen.
        new b(page, 20).onResponse("[{\"RD\":\"2026-01-05\"}]");
        assertEquals(View.GONE, page.reportListView.getVisibility());
    }

    @Test
    public void chartShowsABarPerValueOrCloses() {
        BarChartActivity chart = start(BarChartActivity.class);
        // Two DETAILS entries give two bars, and a value with trailing units still produces a bar.
        new c(chart, 17).onResponse("[{\"PARAMETERNAME\":\"Haemoglobin\",\"DETAILS\":[{\"ENTRYDATE\":\"2026-01-05\",\"VALUE\":\"12.5 g/dl\"},{\"ENTRYDATE\":\"2026-02-05\",\"VALUE\":\"13\"}]}]");
        assertEquals("Haemoglobin", chart.parameterNameText.getText().toString());
        assertEquals(2, chart.barChart.getChildCount());
        // The numeric part of "-3 mmol/l" is kept with its sign, which gives a y of -3.
        new c(chart, 17).onResponse("[{\"PARAMETERNAME\":\"Base excess\",\"DETAILS\":[{\"ENTRYDATE\":\"2026-01-05\",\"VALUE\":\"-3 mmol/l\"}]}]");
        assertEquals(-3f, ((com.github.mikephil.charting.data.c) chart.entries.get(0)).getY(), 0f);
        // An empty array shows a toast and closes the chart.
        new c(chart, 17).onResponse("[]");
        assertEquals("No values found for create chart.", ShadowToast.getTextOfLatestToast());
        assertTrue(chart.isFinishing());
    }

    @Test
    public void trendsHeaderShowsThePatientOrNoRecord() {
        LabTrendsFragment trends = show(new LabTrendsFragment());
        // AGE_SEX is split at ^ or #, and the part after the split becomes the bracketed gender; a
        // value with no separator is bracketed whole, as in "( 34 Yr )".
        new c(trends, 19).onResponse("{\"pat_details\":[{\"PATNAME\":\"Asha Verma\",\"HRGNUM_PUK\":\"229140000001\",\"AGE_SEX\":\"34 Yr^Female\"}]}");
        assertEquals("Asha Verma ( Female )", trends.patientNameText.getText().toString());
        new d(trends, 22).onResponse("{\"pat_details\":[{\"PATNAME\":\"Ravi Sahu\",\"HRGNUM_PUK\":\"229140000002\",\"AGE_SEX\":\"52 Yr#Male\"}]}");
        assertEquals("229140000002", trends.crNoView.getText().toString());
        assertEquals("Ravi Sahu ( Male )", trends.patientNameView.getText().toString());
        new c(trends, 19).onResponse("{\"pat_details\":[{\"PATNAME\":\"Asha Verma\",\"HRGNUM_PUK\":\"229140000001\",\"AGE_SEX\":\"34 Yr\"}]}");
        assertEquals("Asha Verma ( 34 Yr )", trends.patientNameText.getText().toString());
        new d(trends, 22).onResponse("{\"pat_details\":[{\"PATNAME\":\"Ravi Sahu\",\"HRGNUM_PUK\":\"229140000002\",\"AGE_SEX\":\"52 Yr\"}]}");
        assertEquals("Ravi Sahu ( 52 Yr )", trends.patientNameView.getText().toString());
        // A PATNAME of "NA" counts as no record, just as an empty pat_details array does below.
        new c(trends, 19).onResponse("{\"pat_details\":[{\"PATNAME\":\"NA\"}]}");
        assertNoRecord(trends);
        assertNoRecord(emptyAnswer(new LabTrendsFragment(), f -> new d(f, 22)));
    }

    @Test
    public void reportListHeaderShowsThePatientOrNoRecord() {
        LabReportListFragment list = show(new LabReportListFragment());
        new d(list, 20).onResponse("{\"pat_details\":[{\"FIRSTNAME\":\"Asha\",\"CRNO\":\"229140000001\",\"AGE\":\"34\",\"GENDER\":\"F\"}]}");
        assertEquals("Asha ( 34/F )", list.patientNameView.getText().toString());
        // Text that cannot be parsed is also treated as no record on the report list.
        new d(list, 20).onResponse("not json");
        assertNoRecord(list);
        assertNoRecord(emptyAnswer(new LabReportListFragment(), f -> new d(f, 20)));
    }

    /**
     * The kind function builds, from the attached fragment, the callback that receives the empty
     * answer, and the fragment is returned so that assertNoRecord can inspect it.
     */
    private static <F extends androidx.fragment.app.Fragment> F emptyAnswer(F fragment, java.util.function.Function<F, d> kind) {
        kind.apply(show(fragment)).onResponse("{\"pat_details\":[]}");
        return fragment;
    }

    private static void assertNoRecord(androidx.fragment.app.Fragment replaced) {
        // getView() returning null shows that the fragment's view is gone after the no-record
        // answer.
        assertNull(replaced.getView());
        assertEquals("No record found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedLabRequestsHideTheirProgress() {
        LabReportListFragment list = show(new LabReportListFragment());
        // Fragments use the form of Screens.hides that takes the view and an action to run.
        hides(list.progressView, () -> new c(list, 18).onErrorResponse(error()));
        hides(list.progressView, () -> new b(list, 19).onErrorResponse(error()));
        hides(list.progressBar, () -> new ActivityResponseHandler(list, 22).onErrorResponse(error()));
        LabResultsFragment results = show(new LabResultsFragment());
        hides(results.progressView, () -> new d(results, 21).onErrorResponse(error()));
        hides(LabReportDetails.class, a -> new ActivityResponseHandler(a, 23).onErrorResponse(error()), a -> a.progressBar);
    }

    @Test
    public void featuresAnswerShowsTheNamedServices() {
        PatientFeaturesFragment features = show(new PatientFeaturesFragment());
        // Both listed features become visible, the default feature shows as well, and the empty
        // view stays hidden.
        new c(features, 26).onResponse("{\"features\":[{\"featureId\":\"PS\"},{\"featureId\":\"rx\"}]}");
        assertEquals(View.VISIBLE, features.psFeature.getVisibility());
        assertEquals(View.VISIBLE, features.rxFeature.getVisibility());
        assertEquals(View.VISIBLE, features.defaultFeature.getVisibility());
        assertEquals(View.GONE, features.emptyView.getVisibility());
        // Text that cannot be parsed shows the empty view.
        new c(features, 26).onResponse("not json");
        assertEquals(View.VISIBLE, features.emptyView.getVisibility());
    }

    @Test
    public void uploadAnswersTickPagesAndReenableTheButtons() {
        PrescriptionUploadFragment upload = show(new PrescriptionUploadFragment());
        upload.captureButton.setEnabled(false);
        // Any plain-text answer counts as an upload: the status text is set, capture is re-enabled
        // and upload is disabled.
        new c(upload, 0).onResponse("uploaded");
        assertEquals("Successfully Uploaded.", upload.uploadStatusText.getText().toString());
        assertTrue(upload.captureButton.isEnabled());
        assertFalse(upload.uploadButton.isEnabled());
        // Each HRGT_PAGE_COUNT marks that page, so counts 1 and 3 put images on im_pdf1 and
        // im_pdf3 and leave im_pdf2 empty.
        new ResponseHandler(upload, 1).onResponse("{\"pat_details\":[{\"HRGT_PAGE_COUNT\":\"1\"},{\"HRGT_PAGE_COUNT\":\"3\"}]}");
        assertNotNull(upload.im_pdf1.getDrawable());
        assertNull(upload.im_pdf2.getDrawable());
        assertNotNull(upload.im_pdf3.getDrawable());
        // The new-patient prescription fragment reports a failure with the connection toast.
        new c(show(new com.lanrano.aiimsgeneric.newPatientPrescriptionscanner.fragments.NewPatientPrescriptionFragment()), 1).onErrorResponse(error());
        assertEquals("Please check your internet connection and try again.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void imageUploadConfirmationOnlyForTheServersMessage() {
        PatientInfoFragment info = show(new PatientInfoFragment());
        // Only the exact server message opens the confirmation, so other text such as "uploaded"
        // shows no dialog.
        new d(info, 0).onResponse("uploaded");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        new d(info, 0).onResponse("Image Uploaded Successfully !!");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the looper lets the dismissal from the click take effect before the dialog is
        // checked.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }
}
