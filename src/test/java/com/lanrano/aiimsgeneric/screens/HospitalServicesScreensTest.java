/*
 * Robolectric tests cover hospital-service screens: appointment rescheduling, progress handling on
 * several lookup screens, QR-based e-stamping with payment, and the payment-gateway web view. Each
 * screen is started through Screens.start, and callbacks built from the screen and a number
 * receive canned answers or Screens.error(). The e-stamping tests create a login session and run
 * testsupport.Net, and they call Net.settle() before each check of the registration text. The
 * payment page is given time with settleTask, which alternates short sleeps with draining the main
 * looper.
 */
package com.lanrano.aiimsgeneric.screens;

import static com.lanrano.aiimsgeneric.screens.Screens.error;
import static com.lanrano.aiimsgeneric.screens.Screens.hides;
import static com.lanrano.aiimsgeneric.screens.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.view.View;

import com.google.firebase.platforminfo.c;
import com.google.mlkit.common.sdkinternal.b;
import com.google.mlkit.common.sdkinternal.d;
import com.lanrano.aiimsgeneric.OPDEnquiry.Enquiry;
import com.lanrano.aiimsgeneric.QMSSlip.QMSSlipActivity;
import com.lanrano.aiimsgeneric.appointment.AppointmentRescheduleActivity;
import com.lanrano.aiimsgeneric.billing.TariffDetails;
import com.lanrano.aiimsgeneric.bloodstock.BloodStockActivity;
import com.lanrano.aiimsgeneric.ccavGateway.activity.WebViewActivity;
import com.lanrano.aiimsgeneric.estamping.EstampingActivity;
import com.lanrano.aiimsgeneric.feedback.SessionManager;
import com.lanrano.aiimsgeneric.healthWorker.HealthWorkerLoginActivity;
import com.lanrano.aiimsgeneric.util.ActivityResponseHandler;

import java.security.KeyPairGenerator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testsupport.Net;

@RunWith(RobolectricTestRunner.class)
public class HospitalServicesScreensTest {
    @Test
    public void rescheduleSlotsAnswerShowsTheSlotsOrNoSlot() {
        AppointmentRescheduleActivity reschedule = start(AppointmentRescheduleActivity.class);
        // Two SLOT entries give the count of 2 in the message, a visible slot layout and two
        // stored slots.
        new c(reschedule, 21).onResponse("{\"slot_list\":[" + Screens.SLOT + "," + Screens.SLOT + "]}");
        assertEquals("2 Slots Available, Please press confirm to raise appointment request.", reschedule.messageText.getText().toString());
        assertEquals(View.VISIBLE, reschedule.slotsLayout.getVisibility());
        assertEquals(2, reschedule.slotList.size());
        // An empty slot_list hides the slot layout.
        new c(reschedule, 21).onResponse("{\"slot_list\":[]}");
        assertEquals(View.GONE, reschedule.slotsLayout.getVisibility());
        // The layout is made visible again so that the next answer's effect can be seen.
        reschedule.slotsLayout.setVisibility(View.VISIBLE);
        // An entry holding only DT still counts as no slot: the layout is hidden and the no-slot
        // message is shown.
        new c(reschedule, 21).onResponse("{\"slot_list\":[{\"DT\":\"05-Jan-2026\"}]}");
        assertEquals(View.GONE, reschedule.slotsLayout.getVisibility());
        assertEquals("No slot is available for the selected date, Kindly select another date.", reschedule.messageText.getText().toString());
        new b(reschedule, 23).onErrorResponse(error());
        assertEquals("Please check your internet connection and try again.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rescheduleHolidaysAreListedOrTheScreenCloses() {
        AppointmentRescheduleActivity reschedule = start(AppointmentRescheduleActivity.class);
        // A holiday value with a time part is shown in day-month-year form after the "Holidays:"
        // prefix, while a date without a time makes the screen finish instead.
        new d(reschedule, 24).onResponse("{\"status\":\"1\",\"holiday_list\":[{\"VARHOLIDAYDATE\":\"2026-08-15 12:00:00\"}]}");
        assertEquals("Holidays: 15-Aug-2026", reschedule.holidayText.getText().toString());
        new d(reschedule, 24).onResponse("{\"status\":\"1\",\"holiday_list\":[{\"VARHOLIDAYDATE\":\"2026-08-15\"}]}");
        assertTrue(reschedule.isFinishing());
        AppointmentRescheduleActivity refused = start(AppointmentRescheduleActivity.class);
        // Status "0" is a refusal: the screen shows a toast and closes even though the list is
        // empty and well formed.
        new d(refused, 24).onResponse("{\"status\":\"0\",\"holiday_list\":[]}");
        assertEquals("Unable to fetch holiday list.", ShadowToast.getTextOfLatestToast());
        assertTrue(refused.isFinishing());
    }

    @Test
    public void failedRequestsHideTheProgressViews() {
        // Each row names a screen, a callback that fails, and the view that Screens.hides checks
        // after that failure.
        hides(BloodStockActivity.class, a -> new b(a, 25).onErrorResponse(error()), a -> a.progressView);
        hides(QMSSlipActivity.class, a -> new d(a, 23).onErrorResponse(error()), a -> a.loadingView);
        hides(Enquiry.class, a -> new c(a, 20).onErrorResponse(error()), a -> a.progressView);
        hides(Enquiry.class, a -> new ActivityResponseHandler(a, 24).onErrorResponse(error()), a -> a.progressBar);
        hides(TariffDetails.class, a -> new c(a, 23).onErrorResponse(error()), a -> a.progressView);
        hides(HealthWorkerLoginActivity.class, a -> new c(a, 27).onErrorResponse(error()), a -> a.progressView);
        hides(HealthWorkerLoginActivity.class, a -> new b(a, 0).onErrorResponse(error()), a -> a.progressView);
        // The toast checked here comes from the last row, the health-worker login failure.
        assertEquals("please check your internet connection and try again.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Wraps text in a zxing QR_CODE result with no raw bytes or result points, in the form that
     * barcodeResult takes.
     */
    private static com.journeyapps.barcodescanner.BarcodeResult scan(String text) {
        return new com.journeyapps.barcodescanner.BarcodeResult(new com.google.zxing.Result(text, null, null, com.google.zxing.BarcodeFormat.QR_CODE));
    }

    @Test
    public void scannedUnitCodeRegistersThePatient() {
        Net.start();
        // A login session is created before EstampingActivity starts, and both e-stamping tests
        // set one up in the same way.
        new SessionManager(RuntimeEnvironment.getApplication()).createLoginSession("229140000001", "Asha Verma", "9876543210", "F", "34");
        EstampingActivity estamping = start(EstampingActivity.class);
        // Text too short to be a code is ignored and leaves qrData null.
        new d(estamping, 0).barcodeResult(scan("short"));
        assertNull(estamping.qrData);
        // A JSON code with hospcode, deptcode and unitcode leads to registration, whose status
        // text is checked after Net.settle().
        new d(estamping, 0).barcodeResult(scan("{\"hospcode\":\"22914\",\"deptcode\":\"101\",\"unitcode\":\"01\"}"));
        Net.settle();
        assertTrue(estamping.statusText.getText().toString().startsWith("Registered for General Medicine Unit 1\nQueue No: "));
        // A key split by dollar signs yields its third part, "10201", as the dept-unit code.
        new d(estamping, 0).barcodeResult(scan("{\"key\":\"22914$102$10201\"}"));
        Net.settle();
        assertEquals("10201", estamping.deptUnitCode);
        // The same key split by hyphens is rejected, and the whole code is repeated in the toast.
        new d(estamping, 0).barcodeResult(scan("{\"key\":\"22914-102-10201\"}"));
        assertEquals("Invalid QR Code {\"key\":\"22914-102-10201\"}", ShadowToast.getTextOfLatestToast());
        // Unit and dept fields without a key are rejected as well.
        new d(estamping, 0).barcodeResult(scan("{\"unit\":\"10101\",\"dept\":\"101\"}"));
        assertEquals("Invalid QR Code{\"unit\":\"10101\",\"dept\":\"101\"}", ShadowToast.getTextOfLatestToast());
        // Plain text that is not JSON is shown as the toast on its own.
        new d(estamping, 0).barcodeResult(scan("https://hospital.example/unit/10101"));
        assertEquals("https://hospital.example/unit/10101", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paidResultRegistersWithThePayment() {
        Net.start();
        new SessionManager(RuntimeEnvironment.getApplication()).createLoginSession("229140000002", "Ravi Sahu", "9123456780", "M", "52");
        EstampingActivity estamping = start(EstampingActivity.class);
        // deptUnitCode is set directly, as a scan would set it.
        estamping.deptUnitCode = "10201";
        Intent paid = new Intent().putExtra("bankrefno", "BR1").putExtra("amountCollected", "10");
        // A cancelled result must record no payment, even though the payment extras are present.
        new b(estamping, 0).onActivityResult(new androidx.activity.result.ActivityResult(Activity.RESULT_CANCELED, paid));
        assertNull(estamping.paymentStatus);
        // Only RESULT_OK records paymentStatus "1" and goes on to register.
        new b(estamping, 0).onActivityResult(new androidx.activity.result.ActivityResult(Activity.RESULT_OK, paid));
        assertEquals("1", estamping.paymentStatus);
        Net.settle();
        assertTrue(estamping.statusText.getText().toString().startsWith("Registered for Paediatrics Unit 1"));
    }

    @Test
    public void gatewayKeyOpensThePaymentPageOrShowsTheError() throws Exception {
        Intent order = new Intent().putExtra("amount", "100.00").putExtra("currency", "INR").putExtra("order_id", "O1");
        WebViewActivity page = start(WebViewActivity.class, order);
        // A reply that starts with !ERROR! is shown word for word.
        new d(page, 26).onResponse("!ERROR!Invalid merchant");
        assertEquals("!ERROR!Invalid merchant", page.errorText.getText().toString());
        // An empty reply is shown as "No response".
        new d(page, 26).onResponse("");
        assertEquals("No response", page.errorText.getText().toString());
        // Text that is not a key fails later, so settleTask waits before the error is checked.
        new d(page, 26).onResponse("not a key");
        settleTask();
        assertEquals("Unable to start the payment. Please try again.", page.errorText.getText().toString());
        WebViewActivity paying = start(WebViewActivity.class, order);
        // A real RSA public key, base64-encoded, lets the page build its form, and the check is
        // that the loaded HTML posts to TRANS_URL.
        String key = Base64.encodeToString(KeyPairGenerator.getInstance("RSA").generateKeyPair().getPublic().getEncoded(), Base64.DEFAULT);
        new d(paying, 26).onResponse(key);
        settleTask();
        assertTrue(shadowOf(paying.webView).getLastLoadDataWithBaseURL().data.contains("action=\"" + WebViewActivity.TRANS_URL + "\""));
    }

    /**
     * Sleeps 20 ms a hundred times, about two seconds in all, and idles the main looper each time
     * so that work posted back to it runs.
     */
    private static void settleTask() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }
}
