/*
 * Robolectric tests of booking an OPD slot: a free slot picked from the department list, a
 * department row with no name, and a paid slot whose payment fails. Each test starts from
 * Net.start() and a login session for the seeded patient, then drives the department and slot
 * screens and checks the records in AppointmentRoutes.appointments and AppointmentRoutes.payments.
 */
package com.lanrano.aiimsgeneric.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrano.aiimsgeneric.appointment.adapter.MultiViewListAdapter;
import com.lanrano.aiimsgeneric.appointment.model.AppointmentDetails;
import com.lanrano.aiimsgeneric.appointment.model.DepartmentItem;
import com.lanrano.aiimsgeneric.feedback.SessionManager;
import com.lanrano.aiimsraipur.R;
import com.razorpay.Checkout;

import java.util.ArrayList;
import java.util.List;

import devserver.AppointmentRoutes;
import testsupport.Net;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Booking an OPD slot, free and paid (seed "appointment": 10111 free, 20211 fee 100, 30112 no fee). */
@RunWith(RobolectricTestRunner.class)
public class AppointmentBookingTest {

    @Before
    public void signIn() {
        Net.start();
        // The session is written through the application context, so every activity built
        // afterwards finds this patient signed in.
        new SessionManager(RuntimeEnvironment.getApplication()).createLoginSession("229140000001", "Asha Verma", "9876543210", "F", "34");
    }

    /**
     * Newest record of a list; an empty list throws IndexOutOfBoundsException.
     */
    static JSONObject last(List<JSONObject> list) {
        return list.get(list.size() - 1);
    }

    /** What a department row hands to slot selection. */
    static Intent slotIntent(String crNo, String mobileNo, String unitCode, String unitName, String fee) {
        // Builds the AppointmentDetails extra by hand, so a slot screen can be opened for a unit
        // and fee of the test's choosing without going through the department list.
        AppointmentDetails details = new AppointmentDetails();
        details.crNo = crNo;
        details.mobileNo = mobileNo;
        details.deptUnitCode = unitCode;
        details.deptUnitName = unitName;
        details.fee = fee;
        return new Intent(RuntimeEnvironment.getApplication(), OPDAppointmentSlotSelectionActivity.class).putExtra("appointmentDetails", details);
    }

    /** Slot selection with its calendar and the first day's slots loaded. */
    static OPDAppointmentSlotSelectionActivity openSlots(Intent intent) {
        // setup() takes the activity through create, start and resume.
        OPDAppointmentSlotSelectionActivity slots = Robolectric.buildActivity(OPDAppointmentSlotSelectionActivity.class, intent).setup().get();
        Net.settle();
        return slots;
    }

    @Test
    public void freeSlotIsBookedFromTheDepartmentList() throws Exception {
        OPDAppointmentActivity opd = Robolectric.buildActivity(OPDAppointmentActivity.class).setup().get();
        Net.settle();
        ListView departments = opd.departmentList;
        // getView builds a fresh row for position 0 outside any layout; clicking it starts slot
        // selection, and the intent it started is replayed to open that screen.
        departments.getAdapter().getView(0, null, departments).performClick();
        OPDAppointmentSlotSelectionActivity slots = openSlots(shadowOf(opd).getNextStartedActivity());
        assertEquals("General Medicine (Unit 1)", slots.appointmentDescription);
        assertFalse(slots.slotItems.isEmpty());
        // The first slot's start time is kept because confirming without picking another must book
        // exactly that time.
        String firstSlot = slots.slotItems.get(0).startTime;

        slots.findViewById(R.id.btn_confirm).performClick();
        Net.settle();
        JSONObject booked = last(AppointmentRoutes.appointments);
        assertEquals("229140000001", booked.getString("crNo"));
        assertEquals("10111", booked.getString("deptUnitCode"));
        assertEquals(firstSlot, booked.getString("time"));
        // paymentType 0 for this free unit; the paid unit below books with 2.
        assertEquals("0", booked.getString("paymentType"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The confirmation dialog must quote the appointment number the booking returned, and its
        // OK button closes the slot screen.
        assertTrue(shadowOf(dialog).getMessage().toString().contains(booked.getString("apptNo")));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(slots.isFinishing());
    }

    @Test
    public void departmentRowWithoutANameIsStillShown() {
        OPDAppointmentActivity opd = Robolectric.buildActivity(OPDAppointmentActivity.class).setup().get();
        Net.settle();
        // A DepartmentItem whose name is null must still produce a row: its fee is shown after the
        // rupee sign and its days text as given.
        ArrayList<DepartmentItem> items = new ArrayList<>(List.of(new DepartmentItem("10111", null, "0", "Mon, Wed")));
        // The adapter is built directly around the test's list, with null as its last argument.
        View row = new MultiViewListAdapter(opd, items, null).getView(0, null, opd.departmentList);
        assertEquals("\u20b9 0", ((TextView) row.findViewById(R.id.tv_dept_tariff)).getText().toString());
        assertEquals("Mon, Wed", ((TextView) row.findViewById(R.id.tv_dept_days)).getText().toString());
    }

    @Test
    public void paidSlotRefusedByPaymentServiceSendsFailedRecord() throws Exception {
        OPDAppointmentSlotSelectionActivity slots = openSlots(slotIntent("229140000001", "9876543210", "20211", "Cardiology (Unit 1) 10:00-12:00", "100"));
        slots.findViewById(R.id.btn_confirm).performClick();
        Net.settle();
        JSONObject booked = last(AppointmentRoutes.appointments);
        // The unit with fee 100 books with paymentType 2, and the booking's appointment number
        // becomes the order id.
        assertEquals("2", booked.getString("paymentType"));
        assertEquals(booked.getString("apptNo"), slots.orderId);

        // The payment sheet offers paying now (chosen) or at the hospital; the stand-in refuses the payment.
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet shows the fee after the rupee sign; proceeding opens Checkout with that order
        // id.
        assertEquals("\u20b9 100", ((TextView) sheet.findViewById(R.id.tv_amount)).getText().toString());
        sheet.findViewById(R.id.btn_dialog_proceed).performClick();
        Net.settle();
        assertEquals(booked.getString("apptNo"), Checkout.lastOptions.getString("order_id"));
        // The refused payment is reported back as a FAILED record carrying the appointment number
        // and the full fee.
        JSONObject record = last(AppointmentRoutes.payments);
        assertEquals("FAILED", record.getString("status"));
        assertEquals(booked.getString("apptNo"), record.getString("transaction_id"));
        assertEquals("100", record.getString("amount"));

        // The next started intent is replayed into PaymentStatusActivity, which must say the
        // payment failed; the booking keeps feePaid 0 and the slot screen finishes.
        PaymentStatusActivity status = Robolectric.buildActivity(PaymentStatusActivity.class, shadowOf(slots).getNextStartedActivity()).setup().get();
        assertEquals("Payment Failed", status.statusText.getText().toString());
        assertEquals("0", booked.getString("feePaid"));
        assertTrue(slots.isFinishing());
    }
}
