/*
 * Lets a patient choose an OPD appointment date, confirm the first returned slot and pay for it
 * through Razorpay Checkout. onCreate reads AppointmentDetails from the intent, requests unit info
 * and calls loadCalendar to fetch the holiday list. populateDates builds up to seven upcoming
 * non-Sunday dates that are not in bookedDates, then loads slots for the first one. The date
 * picker in btnDate is another way to reach loadSlots. btnConfirm copies the first loaded slot
 * into appointmentDetails and sends a check request. showPaymentOptions and startPayment open
 * Checkout, whose result arrives in onPaymentSuccess or onPaymentError, and each of those posts a
 * payment record.
 */
package com.lanrano.aiimsgeneric.appointment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.lanrano.aiimsraipur.R;
import com.lanrano.aiimsgeneric.ABDMHealthId.PaymentRecordRequest;
import com.lanrano.aiimsgeneric.appointment.adapter.DateListAdapter;
import com.lanrano.aiimsgeneric.appointment.adapter.RecyclerTouchListener;
import com.lanrano.aiimsgeneric.appointment.model.AppointmentDetails;
import com.lanrano.aiimsgeneric.appointment.model.AppointmentSlot;
import com.lanrano.aiimsgeneric.teleconsultency.model.DateItem;
import com.lanrano.aiimsgeneric.util.Constants;
import com.lanrano.aiimsgeneric.util.VolleyManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class OPDAppointmentSlotSelectionActivity extends AppCompatActivity implements com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener, PaymentResultWithDataListener {
    public RecyclerView dateRecyclerView;
    public ArrayList<DateItem> dateItems;
    public ArrayList<AppointmentSlot> slotItems;
    public TextView slotDescriptionText, selectedDateText, availableSlotsText;
    public CardView progressCard;
    /**
     * Raw list checked with contains() against "dd-MMM-yyyy" strings in populateDates, so an entry
     * excludes a date only if it is an equal string in that exact form. loadCalendar replaces it
     * with an empty list before each holiday fetch.
     */
    public ArrayList bookedDates;
    /**
     * Passed to the date picker as disabled days. While it is null, btnDate calls loadCalendar
     * instead of opening the picker.
     */
    public ArrayList<Calendar> disabledDates;
    /**
     * orderId starts empty. onPaymentSuccess and onPaymentError send it as the transaction id, and
     * showPaymentOptions passes it to startPayment.
     */
    public String deptUnitCode, slotTime, appointmentDescription, orderId = "";
    public ImageView thumbsImage;
    public TextView appointmentConfirmText;
    public Button confirmButton;
    public FrameLayout loaderLayout;
    public TextView noSlotsText;
    public LinearLayout dataLayout;
    public AppointmentDetails appointmentDetails;
    public boolean isAvailable = true;
    public String remarks = "";

    /**
     * Needs screen.bookedDates to be non-null, as loadCalendar leaves it, and needs deptUnitCode,
     * selectedDateText, progressCard and dateRecyclerView to be set, as onCreate does. The window
     * is always seven days. If today is still bookable it is days 0 to 6, otherwise days 1 to 7.
     */
    public static void populateDates(OPDAppointmentSlotSelectionActivity screen) {

        screen.dateItems = new ArrayList<>();

        // With an empty string, isDateBookable tests only the current time of day. Example: at
        // 09:30 it returns true, so i runs from 0 to 6. At 14:00 it returns false, so i runs from
        // 1 to 7.
        boolean todayBookable = screen.isDateBookable("");
        int to = 8;
        if (todayBookable) {
            to = 7;
        }

        int firstDay = !todayBookable ? 1 : 0;

        for (int i = firstDay; i < to; i++) {
            Calendar calendar = Calendar.getInstance(Locale.US);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
            calendar.add(Calendar.DAY_OF_YEAR, i);

            DateItem dateItem = null;
            String date = simpleDateFormat.format(new Date(calendar.getTimeInMillis()));
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
            String text = "";
            try {

                Date d;

                // Sundays get an empty label, and the check further down drops any item with an
                // empty label, so Sundays never reach the list.
                if (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                    d = sdf.parse(date);
                    // Offsets 0 and 1 are labelled "Today" and "Tomorrow". Later days use the
                    // weekday name. When today is skipped, the first listed day is still labelled
                    // "Tomorrow".
                    if (i == 0) {
                        SimpleDateFormat sdf2 = new SimpleDateFormat("dd MMM", Locale.US);
                        text = "Today, " +
                                sdf2.format(d);

                    } else if (i == 1) {
                        SimpleDateFormat sdf2 = new SimpleDateFormat("dd MMM", Locale.US);
                        text = "Tomorrow, " +
                                sdf2.format(d);

                    } else {
                        SimpleDateFormat dayFormat = new SimpleDateFormat("EEE, dd MMM", Locale.US);
                        text = dayFormat.format(d);

                    }

                    dateItem = new DateItem(date,
                            text
                    );

                } else {
                    dateItem = new DateItem(date,
                            ""
                    );
                }
            } catch (Exception ex) {
                ex.fillInStackTrace();
                // If parsing fails, text may still be empty, and the item is then dropped like a
                // Sunday.
                dateItem = new DateItem(date, text);
            }


            // A day is listed only if it has a label and its "dd-MMM-yyyy" string is not in
            // bookedDates. Example: a Monday at 09:30 gives today through Sunday, and dropping
            // Sunday leaves six items.
            if (!dateItem.label.equalsIgnoreCase("")) {
                if (!screen.bookedDates.contains(dateItem.date)) {
                    screen.dateItems.add(dateItem);
                }
            }

        }
        // The first remaining date is shown as selected and its slots are requested at once. With
        // no dates left, only the progress card is hidden, so no slot request is made.
        if (screen.dateItems.size() > 0) {

            screen.selectedDateText.setText(screen.dateItems.get(0).label);
            screen.loadSlots(screen.dateItems.get(0).date, screen.deptUnitCode);

        } else {
            screen.progressCard.setVisibility(View.GONE);

        }
        // This adapter differs from the one onDateSet builds only in its third argument, 0 here
        // and -1 there.
        DateListAdapter dateAdapter = new DateListAdapter(screen.getApplicationContext(), screen.dateItems, 0, 1);
        screen.dateRecyclerView.setAdapter(dateAdapter);

    }

    // Same-day booking is not allowed between 10:01 and 23:59.
    public static boolean isDateBookable(String date) {
        // Each "HH:mm" string parses onto the same base date and each is shifted by one day, so
        // the comparisons depend only on the time of day, to the minute. Both bounds are
        // exclusive, so 10:01 and 23:59 themselves count as bookable.
        try {


            Date startTime = new SimpleDateFormat("HH:mm").parse("10:01");

            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTime(startTime);
            startCalendar.add(Calendar.DATE, 1);


            Date endTime = new SimpleDateFormat("HH:mm").parse("23:59");
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(endTime);
            endCalendar.add(Calendar.DATE, 1);


            Date now = new Date();
            SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
            String tm = sdf1.format(now);
            // The current time is formatted to "HH:mm" and parsed back, which drops seconds and
            // puts it on the same base date as the two bounds.
            Date newTime = new SimpleDateFormat("HH:mm").parse(tm);
            Calendar newCalendar = Calendar.getInstance();
            newCalendar.setTime(newTime);
            newCalendar.add(Calendar.DATE, 1);
            Date newTime1 = newCalendar.getTime();
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
            String currentDateandTime = sdf.format(new Date());


            // The date counts as today only when it equals today's "dd-MMM-yyyy" string, ignoring
            // case. Example: at 14:30 today's string gives false, and at 09:15 it gives true.
            if (currentDateandTime.equalsIgnoreCase(date)) {

                if (newTime1.after(startCalendar.getTime())
                        && newTime1.before(endCalendar.getTime())) {
                    return false;
                } else {

                    return true;
                }
            } else {

                // An empty string is treated as today, which is how populateDates asks about the
                // current day.
                if (date.equalsIgnoreCase("")) {
                    if (newTime1.after(startCalendar.getTime())
                            && newTime1.before(endCalendar.getTime())) {
                        return false;
                    } else {

                        return true;
                    }

                } else {
                    // Any other non-empty string, whether past, future or not a date at all, is
                    // reported as bookable.
                    return true;
                }
            }
        } catch (ParseException e) {
            e.fillInStackTrace();

        }
        // Reached only when one of the fixed time strings fails to parse.
        return false;
    }

    public void btnConfirm(View view) {


        loaderLayout.setVisibility(View.VISIBLE);

        confirmButton.setVisibility(View.GONE);

        // Only the first entry of slotItems is ever booked. loadSlots empties the list before each
        // request, so until a response refills it the toast path runs.
        if (slotItems.size() != 0) {
            loaderLayout.setVisibility(View.GONE);

            confirmButton.setVisibility(View.VISIBLE);

            double fx = 0.0;
            // A null or empty fee counts as 0.0. A non-numeric fee makes parseDouble throw
            // NumberFormatException, and nothing here catches it.
            if (appointmentDetails.fee != null && !appointmentDetails.fee.equalsIgnoreCase("") && !appointmentDetails.fee.isEmpty()) {
                fx = Double.parseDouble(appointmentDetails.fee);
            }


            // These writes copy the chosen slot into the shared appointmentDetails.
            // showPaymentOptions later reads appointmentDate from it.
            appointmentDetails.slotStartTime = slotItems.get(0).startTime;
            appointmentDetails.slotEndTime = slotItems.get(0).endTime;
            appointmentDetails.shiftCode = slotItems.get(0).shiftCode;
            appointmentDetails.slotNo = slotItems.get(0).slotNo;
            appointmentDetails.slotType = slotItems.get(0).slotType;
            appointmentDetails.appointmentDate = slotItems.get(0).appointmentDate;



            appointmentDetails.deptUnitName = appointmentDescription;
            // The department code is the first three characters of the unit code. Example: "10512"
            // gives "105". A unit code shorter than three characters throws
            // StringIndexOutOfBoundsException.
            String deptcode = appointmentDetails.deptUnitCode.substring(0, 3);
            String hospId = "22914";
            String patCrNo = appointmentDetails.crNo;
            String deptUnitCode = appointmentDetails.deptUnitCode;
            String mobileNo = appointmentDetails.mobileNo;
            String appointmentDate = appointmentDetails.appointmentDate;


            System.out.println("hospId: " + hospId);
            System.out.println("patCrNo: " + patCrNo);
            System.out.println("deptcode: " + deptcode);
            System.out.println("deptUnitCode: " + deptUnitCode);
            System.out.println("mobileNo: " + mobileNo);
            System.out.println("appointmentDate: " + appointmentDate);


            // Every value is appended to the query string as it stands, with the fee passed
            // separately to the listener.
            String url = Constants.APPOINTMENT_CHECK_URL + hospId + "&crno=" + patCrNo + "&deptcode=" + deptcode + "&deptunitcode=" + deptUnitCode + "&mobileno=" + mobileNo + "&apptdate=" + appointmentDate + "&isvalid=1";
            double finalFx = fx;
            StringRequest request = new StringRequest(Request.Method.GET, url,
                    new SlotResponseListener(this, finalFx), new ResponseHandler(this, 2));
            // Add the request to the RequestQueue.
            VolleyManager.getInstance(this).addToRequestQueue(request);
        } else {
            Toast.makeText(this, "No slots_available for selected date.Please select another date.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The picker opens only after loadCalendar has created disabledDates, even as an empty list.
     */
    public void btnDate(View view) {
        if (disabledDates != null) {

            // This snapshot is taken before the picker is built and is applied last as the
            // disabled days.
            Calendar[] d = disabledDates.toArray(new Calendar[disabledDates.size()]);

            Calendar now = Calendar.getInstance();

            int y = now.get(Calendar.YEAR);
            int m = now.get(Calendar.MONTH);
            int dy = now.get(Calendar.DATE);
            int h = now.get(Calendar.HOUR_OF_DAY);
            int i = now.get(Calendar.MINUTE);


            com.wdullaer.materialdatetimepicker.date.DatePickerDialog datePickerDialog = com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(


                    this, y, m, dy);


            datePickerDialog.setMinDate(now);


            // The minimum date is set twice. The second call uses ddd, which the Sunday loop below
            // then advances day by day up to dd.
            Calendar ddd = Calendar.getInstance();
            datePickerDialog.setMinDate(ddd);


            Calendar dd = Calendar.getInstance();
            // Calendar is lenient, so a day past the month's end rolls forward. Example: day 20 of
            // a 31-day month plus 30 gives day 50, which becomes day 19 of the next month.
            dd.set(Calendar.DATE, dy + 30);
            datePickerDialog.setMaxDate(dd);

            // Sundays cannot be picked
            while (ddd.before(dd)) {
                if (ddd.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                    datePickerDialog.setDisabledDays(new Calendar[]{ddd});
                }
                ddd.add(Calendar.DATE, 1); // next day

            }

            datePickerDialog.setOnCancelListener(new DatePickerListener(0));
            datePickerDialog.setDisabledDays(d);

            datePickerDialog.show(getSupportFragmentManager(), "Datepickerdialog");


        } else {

            // With no holiday data yet, the fetch is started again and the picker is not shown.
            loadCalendar();
        }
    }

    @Override
    public final void onDateSet(int year, int monthOfYear, int dayOfMonth) {

        // monthOfYear is zero-based, hence the +1. Example: day 7, monthOfYear 2 gives "07-03-"
        // plus the year, which is then reformatted to "07-Mar-" plus the year for loadSlots.
        String date = String.format("%02d-%02d-%d", dayOfMonth, monthOfYear + 1, year);
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        Date newDate = null;
        try {
            newDate = sdf.parse(date);
        } catch (ParseException e) {
            e.fillInStackTrace();
        }
        // Reformatting to "dd-MMM-yyyy" matches the date strings populateDates produces, so
        // loadSlots gets the same form from both paths.
        String value = new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(newDate);
        String text = null;
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
            Date d1 = sdf1.parse(value);
            SimpleDateFormat sdf2 = new SimpleDateFormat("EEE, dd MMM", Locale.US);
            text = sdf2.format(d1);
        } catch (Exception e) {
            e.fillInStackTrace();
        }


        selectedDateText.setText(text);
        loadSlots(value, deptUnitCode);


        // The date strip is rebuilt over the same dateItems with -1 in place of populateDates' 0,
        // so no strip item is marked for a picker date.
        DateListAdapter dateAdapter = new DateListAdapter(this.getApplicationContext(),
                dateItems, -1, 1);
        dateRecyclerView.setAdapter(dateAdapter);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opdappointment_slot_selection);
        // requireNonNull throws if the theme provides no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);


        progressCard = findViewById(R.id.progressBarCardView);
        confirmButton = findViewById(R.id.btn_confirm);
        dataLayout = findViewById(R.id.ll_data);
        slotItems = new ArrayList<>();

        this.loaderLayout = (FrameLayout) findViewById(R.id.btnloader);
        // The screen cannot work without this extra, because deptUnitName and deptUnitCode are
        // read from it just below.
        appointmentDetails = (AppointmentDetails) getIntent().getSerializableExtra("appointmentDetails");
        GridView gridView = findViewById(R.id.griview);
        appointmentConfirmText = findViewById(R.id.tv_appointment_confirm);

        noSlotsText = findViewById(R.id.tv_no_slots_found);


        String da = appointmentDetails.deptUnitName;
        // deptUnitName must contain ") ". Example: "A (B) C" gives appointmentDescription "A (B)"
        // and slotTime "C". Without that separator, vals[1] throws ArrayIndexOutOfBoundsException,
        // and any text after a second ") " is ignored.
        String[] vals = da.split("\\) ");
        slotTime = vals[1];
        appointmentDescription = vals[0] + ")";


        Date currentTime = Calendar.getInstance().getTime();
        SimpleDateFormat formattter = new SimpleDateFormat("ddMMyyyy", Locale.US);
        formattter.format(currentTime);

        availableSlotsText = findViewById(R.id.tv_available_slots);
        slotDescriptionText = findViewById(R.id.tv_slot_description);
        selectedDateText = findViewById(R.id.tv_selected_date);
        thumbsImage = findViewById(R.id.img_thumbs);

        dateRecyclerView = findViewById(R.id.rv_date);
        dateRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        dateRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // deptUnitCode must be set here before any slot load, because populateDates and onDateSet
        // both pass it to loadSlots.
        deptUnitCode = appointmentDetails.deptUnitCode;
        dateRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, new ResponseHandler(this, 3)));


        String url = Constants.UNIT_INFO_URL + "p";
        Request stringRequest =
                new StringRequest(Request.Method.GET, url, new ResponseHandler(this, 4)
                        , new ResponseHandler(this, 5)
                );

        stringRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(50000, 1));
        // Add the request to the RequestQueue.
        VolleyManager.getInstance(this).addToRequestQueue(stringRequest);
        // Starts the holiday fetch, which is what creates disabledDates and bookedDates.
        loadCalendar();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar Up arrow simply closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The method's parameter order differs from the order passed to OpdAppointmentRequest below.
     * For example, intregisterno goes before pincode, so any change must keep the positions
     * aligned.
     */
    public final void bookAppointment(String mobileNo, String alternateMobileNo, String registerall, String hospid, String fathername
            , String stateid, String distid, String registerno, String pincode, String gender, String refcode
            , String apptdate, String remarks, String pinsflag, String refno, String deptunitcode, String organCode,
                          String beneficiarytype, String emailId, String deptcode, String intregisterno, String slotno,
                          String reftype, String dob, String benificiaryname) {

        com.android.volley.toolbox.Volley.newRequestQueue(this);


        OpdAppointmentRequest opdAppointmentRequest = new OpdAppointmentRequest(this, Constants.BOOK_APPOINTMENT_URL,
                new androidx.fragment.app.f(10, this, benificiaryname), new ResponseHandler(this, 8), mobileNo, alternateMobileNo, registerall,
                stateid, distid, intregisterno, pincode, registerno, beneficiarytype,
                gender, fathername, hospid, refcode, refno, emailId, deptcode, deptunitcode, organCode,
                apptdate, remarks, pinsflag, slotno, reftype, dob, benificiaryname);
        // Add the request to the RequestQueue.
        VolleyManager.getInstance(this).addToRequestQueue(opdAppointmentRequest);
    }

    /**
     * Shows progress and replaces both date lists with fresh empty lists before the request, so
     * earlier holiday data is discarded each time. The fixed number appended to the URL is the
     * same value btnConfirm sends as hospId.
     */
    public final void loadCalendar() {
        progressCard.setVisibility(View.VISIBLE);
        Toast.makeText(this, "Please wait while loading calendar.", Toast.LENGTH_SHORT).show();

        disabledDates = new ArrayList<>();
        bookedDates = new ArrayList<>();

        String url = Constants.HOLIDAY_LIST_URL + "22914";
        StringRequest jsonArrayRequest = new StringRequest
                (Request.Method.GET, url,
                        new com.google.firebase.platforminfo.c(this, 22), new ResponseHandler(this, 0));
        VolleyManager.getInstance(this).addToRequestQueue(jsonArrayRequest);
    }

    public final void loadSlots(String date, String unitcode) {
        getWindow().setFlags(16, 16);
        // Emptying slotItems first makes btnConfirm treat the new date as having no slots until
        // the response arrives. The data layout stays hidden and the progress card visible during
        // the request.
        slotItems = new ArrayList<>();
        progressCard.setVisibility(View.VISIBLE);
        dataLayout.setVisibility(View.GONE);
        Request stringRequest =
                new StringRequest(Request.Method.GET, Constants.SLOT_LIST_URL + date + "&deptUnitCode=" + unitcode, new ResponseHandler(this, 6), new ResponseHandler(this, 7));

        stringRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(50000, 1));
        VolleyManager.getInstance(this).addToRequestQueue(stringRequest);
    }

    /**
     * Called by Razorpay Checkout when payment fails. It records a "FAILED" status with the fee
     * sent as both amount fields. Any exception, including a null paymentData, is caught and
     * ignored.
     */
    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        try {
                    /*
        Reason for payment failure
        */
            System.out.println("Payment ID: " + s);
            System.out.println("Payment Data: " + paymentData.getData());
            System.out.println("Payment PaymentId: " + paymentData.getPaymentId());
            System.out.println("Payment OrderId: " + paymentData.getOrderId());
            System.out.println("Payment Signature: " + paymentData.getSignature());
            System.out.println("Payment UserContact: " + paymentData.getUserContact());
            System.out.println("Payment UserEmail: " + paymentData.getUserEmail());


            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            String currentDateandTime = sdf.format(new Date());

            System.out.println("txn Complete Date: " + currentDateandTime);

            // The transaction id sent is orderId, not the gateway order id. The current date
            // string uses the "dd-MM-yyyy" pattern in the default locale.
            String transId = orderId;
            String razorpayTxnId = paymentData.getPaymentId();
            String PGrBkTxnId = paymentData.getOrderId();
            String txnComplete = currentDateandTime;
            String status = "FAILED";
            String remrks = "Online Payment";
            String Amount = appointmentDetails.fee;
            String Name = appointmentDetails.firstName;
            String EmailId = paymentData.getUserEmail();
            String ContactNo = paymentData.getUserContact();
            String paymentDataText = String.valueOf(paymentData.getData());
            String PgrOrId = paymentData.getOrderId();

            PaymentRecordRequest request = new PaymentRecordRequest(this
                    , Constants.PAYMENT_STATUS_URL, new PaymentRecordListener(this, Name, EmailId, ContactNo, txnComplete, status, remrks, razorpayTxnId, transId, s, Amount, Amount, 0),
                    new ResponseHandler(this, 1)
                    , transId, txnComplete, status, remrks, razorpayTxnId, Amount, Amount, 1);
            VolleyManager.getInstance(this).addToRequestQueue(request);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        // Placed after the try block, so saved Checkout user data is cleared even if building or
        // queuing the record failed.
        Checkout.clearUserData(this);
    }


    /**
     * Success mirrors the failure path with status "SUCCESS" and the gateway payment id, but it
     * does not clear Checkout user data.
     */
    @Override
    public void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData) {

        try {
            System.out.println("Payment ID: " + razorpayPaymentId);
            System.out.println("Payment Data: " + paymentData.getData());
            System.out.println("Payment PaymentId: " + paymentData.getPaymentId());
            System.out.println("Payment OrderId: " + paymentData.getOrderId());
            System.out.println("Payment Signature: " + paymentData.getSignature());
            System.out.println("Payment UserContact: " + paymentData.getUserContact());
            System.out.println("Payment UserEmail: " + paymentData.getUserEmail());

            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            String currentDateandTime = sdf.format(new Date());
            System.out.println("txn Complete Date: " + currentDateandTime);


            String transId = orderId;
            String razorpayTxnId = paymentData.getPaymentId();
            String PGrBkTxnId = paymentData.getOrderId();
            String txnComplete = currentDateandTime;
            String status = "SUCCESS";
            String remrks = "Online Payment";
            String Amount = appointmentDetails.fee;
            String Name = appointmentDetails.firstName;
            String EmailId = paymentData.getUserEmail();
            String ContactNo = paymentData.getUserContact();
            String paymentDataText = String.valueOf(paymentData.getData());
            String PgrOrId = paymentData.getOrderId();

            PaymentRecordRequest request = new PaymentRecordRequest(this,
                    Constants.PAYMENT_STATUS_URL, new PaymentRecordListener(this, Name, EmailId, ContactNo, txnComplete, status, remrks, razorpayTxnId, transId, razorpayPaymentId, Amount, Amount, 0),
                    new ResponseHandler(this, 1), transId, txnComplete, status, remrks, razorpayTxnId, Amount, Amount, 1);
            VolleyManager.getInstance(this).addToRequestQueue(request);

        } catch (Exception e) {
            e.fillInStackTrace();
        }

    }

    /**
     * The amount is the fee converted to paise with rounding. Example: "350.5" becomes 35050. A
     * null or non-numeric fee throws inside the try, so the exception is swallowed and Checkout
     * never opens.
     */
    public final void startPayment(String appointmentDate, String orderId, String crno) {

        final Checkout co = new Checkout();
        co.setKeyID("rzp_live_XXXXXXXXXXXXXX");


        try {

            // amount in paise
            int amount = (int) Math.round(Double.parseDouble(appointmentDetails.fee) * 100.0);
            JSONObject options = new JSONObject();
            options.put("name", "EXAMPLE HOSPITAL");
            options.put("description", "Online Appointment: " + appointmentDetails.deptUnitName);

            options.put("order_id", orderId);
            options.put("theme.color", "#3399cc");
            options.put("currency", "INR");

            options.put("amount", amount);
            options.put("prefill.name", appointmentDetails.firstName);
            options.put("prefill.email", appointmentDetails.email);
            options.put("prefill.contact", appointmentDetails.mobileNo);

            options.put("remember_customer", "true");
            options.put("send_sms_hash", "true");

            JSONObject info = new JSONObject();
            // The "Transaction Id:" note holds the first parameter. showPaymentOptions passes
            // orderId there, not a date.
            info.put("Transaction Id:", appointmentDate);
            info.put("CR No:", crno);
            options.put("notes", info);


            // The result comes back through onPaymentSuccess or onPaymentError, because this
            // activity implements PaymentResultWithDataListener.
            co.open(this, options);
        } catch (Exception e) {
            e.fillInStackTrace();
        }

    }


    public final void showPaymentOptions() {

        // A holder object is used because the click lambdas below cannot reassign a local
        // variable. It starts as true, meaning pay now.
        AtomicBoolean isPay = new AtomicBoolean(true);

        final BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);

        //using custom dialogue
        View viewv = getLayoutInflater().inflate(R.layout.payment_options_dialog, null);
        dialog.setContentView(viewv);

        FrameLayout bottomSheet = (FrameLayout)
                dialog.findViewById(com.karumi.dexter.R.id.design_bottom_sheet);
        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);

        dialog.setCancelable(true);
        TextView patientName = (TextView) dialog.findViewById(R.id.tv_patient_name);
        // This local TextView shadows the appointmentDetails field, so the field is read through
        // this.appointmentDetails from here on.
        TextView appointmentDetails = (TextView) dialog.findViewById(R.id.tv_appointment_details);

        TextView payNow = (TextView) dialog.findViewById(R.id.tv_pay_now);
        TextView amountTxt = (TextView) dialog.findViewById(R.id.tv_amount);
        TextView payAtHospital = (TextView) dialog.findViewById(R.id.tv_pay_at_hospital);



        // These texts come from appointmentDetails, so btnConfirm must already have filled
        // appointmentDate from the chosen slot.
        amountTxt.setText("₹ " + this.appointmentDetails.fee);
        patientName.setText(this.appointmentDetails.firstName + " " + this.appointmentDetails.lastName);
        appointmentDetails.setText("Appointment request for " + this.appointmentDetails.firstName + " " +
                this.appointmentDetails.middleName + " " + this.appointmentDetails.lastName + " (" + this.appointmentDetails.gender + "/" + this.appointmentDetails.age + " Yr) on " + this.appointmentDetails.appointmentDate + " in " + this.appointmentDetails.deptUnitName);


        TextView dismiss = (TextView) dialog.findViewById(R.id.btn_dismiss);
        TextView proceed = (TextView) dialog.findViewById(R.id.btn_dialog_proceed);

        dismiss.setOnClickListener(view -> {
            dialog.dismiss();
        });

        // With pay now selected, the dialog closes and Checkout opens. With pay at hospital
        // selected, the whole activity finishes and no payment is started.
        proceed.setOnClickListener(view -> {
            if (isPay.get()) {
                dialog.dismiss();
                startPayment(orderId, orderId, this.appointmentDetails.crNo);
            } else {
                finish();
            }
        });


        // Each option's handler sets the flag and swaps the text colours and backgrounds of both
        // options, so the selected option always shows dialog_button_bg.
        payAtHospital.setOnClickListener(view -> {
                    isPay.set(false);
                    payNow.setTextColor(Color.WHITE);
                    payAtHospital.setTextColor(Color.BLACK);
                    payNow.setBackground(ContextCompat.getDrawable(OPDAppointmentSlotSelectionActivity.this, R.drawable.button_disable_bg));
                    payAtHospital.setBackground(ContextCompat.getDrawable(OPDAppointmentSlotSelectionActivity.this, R.drawable.dialog_button_bg));
                }
        );

        payNow.setOnClickListener(view -> {
                    isPay.set(true);

                    payNow.setTextColor(Color.BLACK);
                    payAtHospital.setTextColor(Color.WHITE);

                    payNow.setBackground(ContextCompat.getDrawable(OPDAppointmentSlotSelectionActivity.this, R.drawable.dialog_button_bg));
                    payAtHospital.setBackground(ContextCompat.getDrawable(OPDAppointmentSlotSelectionActivity.this, R.drawable.button_disable_bg));

                }
        );


        //Show the dialog!
        dialog.show();
    }
}
