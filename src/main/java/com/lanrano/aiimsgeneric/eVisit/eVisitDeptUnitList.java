/*
 * Runs the screen where a patient picks one of their saved units from a spinner, loads department,
 * sub-department or speciality lists, and requests an eVisit, either free or paid through Razorpay
 * checkout or a wallet URL, then reports the payment result to the server. onCreate wires the
 * views, asks for fine location permission, fills the spinner and queues the holiday list request.
 * The load and fetch methods show progressCard and hide the department type group, and
 * handleVisitStatus hides the card and shows the group again. The shared fields visitDetails,
 * selectedUnit, holidayDates and orderId carry state from those requests into the dialogs and the
 * payment callbacks.
 */
package com.lanrano.aiimsgeneric.eVisit;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ParseException;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.a2;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.norrodor.sovary.qrscanner.profile.DialogActionListener;
import com.lanrano.aiimsgeneric.App;
import com.lanrano.aiimsgeneric.LabReports.InputClickListener;
import com.lanrano.aiimsgeneric.adapter.DialogInputClickListener;
import com.lanrano.aiimsgeneric.appointment.CheckedChangeListener;
import com.lanrano.aiimsgeneric.feedback.SessionManager;
import com.lanrano.aiimsgeneric.geofencing.GeofenceListener;
import com.lanrano.aiimsgeneric.teleconsultency.model.TeleconsultDoctor;
import com.lanrano.aiimsgeneric.util.ActivityResponseHandler;
import com.lanrano.aiimsgeneric.util.AppConstants;
import com.lanrano.aiimsgeneric.util.VolleyManager;
import com.lanrano.aiimsraipur.R;
import com.google.android.material.snackbar.Snackbar;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

/**
 * As a PaymentResultWithDataListener, this activity receives Razorpay's onPaymentSuccess and
 * onPaymentError callbacks after the checkout opened by startRazorpayCheckout.
 */
public class eVisitDeptUnitList 
        extends AppCompatActivity
        implements GeofenceListener, DeptUnitHost, PaymentResultWithDataListener {
    
    /**
     * Same value as the request code passed to ActivityCompat.requestPermissions in onCreate.
     */
    public static final int REQUEST_CODE = 0;
    
    public String eVisitLabel = "eVisit";
    public String patientCode;
/**
 * Shown when any network request starts and hidden again in handleVisitStatus.
 */
public CardView progressCard;
    
    public TextView noDepartmentText;
    
    public Spinner forSpinner;
    
    public View forSpinnerView;
    
    public RecyclerView departmentList;
    
    public RadioButton apptRadioButton;
    
    public AlertDialog evisitDialog;
    
    public String unitCode = "";
    
    public String unitName = "";
    
    public String departmentName = "";
    
    public String unitType = "";//unit /quicktoken / specility / subDept
    
    public RadioGroup departmentTypeGroup;
    
    public String orderId = "";
    
    public com.lanrano.aiimsgeneric.geofencing.LocationFetcher locationFetcher;
    
    /**
     * Must be set before handleVisitStatus(true) runs, because that method reads its evisitFlag,
     * fee, message and name without a null check, and the payment callbacks read its fee.
     */
    public DeptItem visitDetails;
    
    public String patientName;
    
    public String patientMobile;
    
    public String patientEmail;
    
    public String doctorName = "";
    
    /**
     * Set from the spinner's current item by each fetch method and read by the eVisit dialogs for
     * the patient's name, gender and age.
     */
    public TeleconsultDoctor selectedUnit;
    
    public SessionManager sessionManager;
    
    /**
     * Holds the holiday strings compared in handleVisitStatus; each entry is cast to String and
     * parsed with the dd-MMM-yyyy pattern, so entries in any other format end that check.
     */
    public ArrayList holidayDates;
    
    /**
     * registerForActivityResult must be called before the activity reaches the STARTED state, and
     * registering both callbacks in the constructor meets that rule.
     */
    public eVisitDeptUnitList() {
        registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new VisitResultCallback(this));
        registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new CheckoutResultCallback(this));
    }
    
    /**
     * Static, taking the activity explicitly; the activity is both the context for Checkout.open
     * and the listener that receives the payment result.
     */
    public static void startRazorpayCheckout(eVisitDeptUnitList activity, String patientName, String patientEmail, String patientPhone, String amount, String evisitReason, String transactionId, String orderId, String patientCR) {
        Checkout checkout = new Checkout();
        String hospName = activity.getString(R.string.hosp_name);
        
        checkout.setKeyID("YOUR_RAZORPAY_KEY_ID");
        
        try {
            // Converts the rupee amount string to the smallest currency unit; for example "250.50"
            // gives 25050.0 after multiplying by 100 and 25050 after rounding. A non-numeric
            // amount throws here, the catch below swallows it and no checkout opens.
            int payAmount = (int) Math.round(Double.parseDouble(amount) * 100);
            JSONObject options = new JSONObject();
            options.put("name", hospName);
            options.put("description", "Online eVisit: " + evisitReason);
            options.put("order_id", orderId);
            options.put("theme.color", "#3399cc");
            options.put("currency", "INR");
            options.put("amount", payAmount);
            options.put("prefill.name", patientName);
            options.put("prefill.email", patientEmail);
            options.put("prefill.contact", patientPhone);
            options.put("remember_customer", "true");
            options.put("send_sms_hash", "true");
            JSONObject notes = new JSONObject();
            // The transaction id and CR number travel as Razorpay notes, so they appear with the
            // payment rather than as checkout fields.
            notes.put("Transaction Id: ", transactionId);
            notes.put("CR No: ", patientCR);
            options.put("notes", notes);
            checkout.open(activity, options);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }
    
    /**
     * Only departmentCode, departmentName and similar values vary per call, and "22914" is sent as
     * a fixed code, the same value used as hospcode in the payment URLs.
     */
    public final void submitEVisit(String evisitReason, String hospName, String departmentCode, String departmentName, String doctorFees, String patientName, String ownerId, String posId, String mobileId, String amount) {
        progressCard.setVisibility(View.VISIBLE);
        String url = AppConstants.EVISIT_SUBMIT_URL;
        Request request = new EVisitSubmitRequest(this, url,
            new androidx.appcompat.app.f(this, posId, amount, 17),
            new androidx.appcompat.app.a0(this, 27), evisitReason, hospName, departmentCode, "22914", departmentName,
            mobileId, doctorFees, patientName, ownerId, posId, 0);
        
        // Uses 50000 as the first retry policy argument, as do the other list requests; the
        // payment status and wallet calls use 500000.
        request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(50000, 1));
        
        VolleyManager.getInstance(this).addToRequestQueue(request);
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_evisitdeptunitlist);
        
        progressCard = findViewById(R.id.progressBarCardView);
        noDepartmentText = findViewById(R.id.tv_no_department_found);
        
        sessionManager = new SessionManager(this);
        
        // Enable the Up button in action bar
        ActionBar ab = getSupportActionBar();
        // requireNonNull fails fast with a NullPointerException if the theme provides no action
        // bar, instead of failing later.
        Objects.requireNonNull(ab).setDisplayHomeAsUpEnabled(true);
        
        departmentTypeGroup = findViewById(R.id.radio_group_department_type);
        apptRadioButton = findViewById(R.id.radio_appt);
        
        departmentTypeGroup.setVisibility(View.VISIBLE);
        // Selected before the change listener is attached at the end of onCreate, so this initial
        // check does not trigger that listener.
        departmentTypeGroup.check(R.id.radio_OldDeptVist);
        boolean 
            fine = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED;
        // check location permission of user
        if (!fine) {
            // When the system says a rationale should be shown, a Snackbar with an ENABLE action
            // is shown instead of asking right away; otherwise the system dialog is requested
            // directly with request code 0.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                Snackbar snackbar =
                    Snackbar.make(
                    findViewById(android.R.id.content), "Grant Location Permission", Snackbar.LENGTH_LONG);
                snackbar.setAction("ENABLE", new PermissionRequestListener(this));
                
                snackbar.show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
            }
        }
        
        forSpinner = findViewById(R.id.for_spinner);
        forSpinnerView = findViewById(R.id.for_spinner_view);
        departmentList = findViewById(R.id.department_list);
        
        // The selection listener is attached before loadUnitSpinner sets the adapter and any
        // restored selection, so it is in place for those changes.
        forSpinner.setOnItemSelectedListener(
            new a2(this, 9));
        loadUnitSpinner();
        progressCard.setVisibility(View.VISIBLE);
        
        // Created before the holiday request is queued, so the list exists even if no response has
        // arrived when handleVisitStatus iterates it.
        holidayDates = new ArrayList();
        // The hospital code is appended directly to HOLIDAY_URL, so that constant must end where
        // the code value belongs.
        com.android.volley.toolbox.StringRequest holidayJsonRequest =
            new com.android.volley.toolbox.StringRequest(
            Request.Method.GET,
            AppConstants.HOLIDAY_URL + "22914",
            new com.google.mlkit.common.sdkinternal.d(this, 27), new RequestErrorListener(this, 1));
        
        // Adding made request to request Queue
        VolleyManager.getInstance(this).addToRequestQueue(holidayJsonRequest);
        
        apptRadioButton.setVisibility(View.VISIBLE);
        
        departmentTypeGroup.setOnCheckedChangeListener(
            new CheckedChangeListener(this, 1));
        
    }
    
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are not forwarded to the superclass.
    }
    
    /**
     * userId is stored on the listener object as transactionId, next to the contact, amount and
     * reason values, before the request is queued.
     */
    public final void requestPaymentOrder(String userId, String crNumber, String mobile, String email, String patientName, String amount, String reason) {
        progressCard.setVisibility(View.VISIBLE);
        String url = AppConstants.PAYMENT_ORDER_URL;
        android.support.v4.media.d responseListener = new android.support.v4.media.d(0);
        responseListener.screen = this;
        responseListener.transactionId = userId;
        responseListener.mobile = mobile;
        responseListener.crNumber = crNumber;
        responseListener.email = email;
        responseListener.patientName = patientName;
        responseListener.amount = amount;
        responseListener.reason = reason;
        com.google.mlkit.common.sdkinternal.b errorListener = new com.google.mlkit.common.sdkinternal.b(this, 26);
        // FormRequest receives 1 as its last argument here; loadUnits passes 0.
        FormRequest request = new FormRequest(this, url, responseListener, errorListener, email, patientName, 1);
        VolleyManager.getInstance(this).addToRequestQueue(request);
    }
    
    @Override
    public final void handleVisitStatus(boolean status) {
        progressCard.setVisibility(View.GONE);
        departmentTypeGroup.setVisibility(View.VISIBLE);
        if (status) {
            
            // Flag "0" only shows the department's own message. Any other flag goes through the
            // holiday check, and a dialog follows only for flag "1".
            if (visitDetails.evisitFlag.equalsIgnoreCase("0")) {
                
                // show the department's message
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(eVisitDeptUnitList.this);
                alertDialog.setCancelable(true);
                alertDialog.setIcon(R.drawable.successicon);
                alertDialog.setTitle("eVisit Facility");
                
                alertDialog.setMessage(visitDetails.message);
                alertDialog.setInverseBackgroundForced(true);
                
                
                alertDialog.setPositiveButton("OK", new DialogClickListener(eVisitDeptUnitList.this, 1));
                alertDialog.create().show();
                
                
            } else {
                // this will check if given current date is in holiday or not
                String pattern = "dd-MMM-yyyy";
                // Today is formatted and parsed back with the same pattern to drop the time of
                // day, so it can be compared with equals against holiday dates, which parse to
                // midnight.
                String givenDate = new SimpleDateFormat(pattern, Locale.US).format(new Date());
                DateFormat format = new SimpleDateFormat(pattern, Locale.US);
                try {
                    Date outputNewDate = format.parse(givenDate);
                    // If no holiday response has arrived, the list is empty, the loop does nothing
                    // and the flow goes on to the fee dialogs.
                    for (Iterator iter = holidayDates.iterator(); iter.hasNext(); ) {
                        Date holiday = format.parse((String) iter.next());
                        if (outputNewDate.equals(holiday)) {
                            // disable eVisit option
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setMessage("Today is Holiday. Please mark visit on another day.");
                            builder.setCancelable(true);
                            
                            builder.setPositiveButton("OK", new DialogClickListener(eVisitDeptUnitList.this, 2));
                            
                            
                            builder.create().show();
                            // Returning here stops the fee dialogs from opening on a holiday.
                            return;
                        }
                    }
                } catch (ParseException | java.text.ParseException | NullPointerException e) {
                    e.fillInStackTrace();
                }
                // no fee
                if (Double.parseDouble(visitDetails.fee) == 0 && visitDetails.evisitFlag.equalsIgnoreCase("1")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(eVisitDeptUnitList.this);
                    // Get the layout inflater
                    LayoutInflater inflater = getLayoutInflater();
                    View dialogView = inflater.inflate(R.layout.evisit_dialog, null);
                    // Inflate and set the layout for the dialog
                    // Pass null as the parent view because its going in the dialog layout
                    builder.setView(dialogView);
                    
                    // Create the AlertDialog
                    evisitDialog = builder.create();
                    // Not cancelable, so the dialog closes only through the dismiss button or the
                    // proceed listener.
                    evisitDialog.setCancelable(false);
                    TextView tvpatientName = dialogView.findViewById(R.id.tv_patientName);
                    TextView tvEvisitDetails = dialogView.findViewById(R.id.tv_evisit_details);
                    TextView tvAmount = dialogView.findViewById(R.id.tv_amount);
                    EditText etVisitReason = dialogView.findViewById(R.id.et_visit_reason);
                    Button btnDismiss = dialogView.findViewById(R.id.btn_dismiss);
                    Button btnproceed = dialogView.findViewById(R.id.btn_proceed);
                    
                    tvpatientName.setText(selectedUnit.getName());
                    @SuppressLint("SimpleDateFormat")
                    DateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                    String currentDate = dateFormat.format(new Date());
                    tvEvisitDetails.setText(
                        "eVisit request for " + selectedUnit.getName() + " (" + selectedUnit.gender + "/" +
                            selectedUnit.age + " Yr) on " + currentDate + " in " + visitDetails.name);
                    tvAmount.setText("₹ " + visitDetails.fee);
                    
                    // Button onclick listener
                    btnDismiss.setOnClickListener(v -> evisitDialog.dismiss());
                    
                    // The proceed listener gets the reason field so it can read the text the user
                    // typed when the button is pressed.
                    btnproceed.setOnClickListener(new InputClickListener(4, this, etVisitReason));
                    
                    evisitDialog.show();
                    
                } else if (Double.parseDouble(visitDetails.fee) > 0 && visitDetails.evisitFlag.equalsIgnoreCase("1")) {
                    
                    // applies only to hospital code 18924
                    if ("22914".equals("18924")) {
                        
                        new AlertDialog.Builder(eVisitDeptUnitList.this).setTitle("Payment Required")
                            .setMessage(
                                "Mark your first visit from the hospital.")
                            .setPositiveButton("OK", new DialogActionListener(eVisitDeptUnitList.this, 2))
                            .show();
                        
                    } else {
                        // The payment dialog is shown before its views are filled in; the texts
                        // and listeners are set on the already visible dialog.
                        AlertDialog.Builder builder = new AlertDialog.Builder(eVisitDeptUnitList.this);
                        // Get the layout inflater
                        LayoutInflater inflater = getLayoutInflater();
                        final View dialogView = inflater.inflate(
                            R.layout.custom_evisit_payment_dialog,
                            null);
                        // Inflate and set the layout for the dialog
                        // Pass null as the parent view because its going in the dialog layout
                        builder.setView(dialogView);
                        
                        // Create the AlertDialog
                        AlertDialog paymentDialog = builder.create();
                        paymentDialog.show();
                        TextView tvpatientName = dialogView.findViewById(R.id.tv_patient_name);
                        TextView tvEvisitDetails = dialogView.findViewById(R.id.tv_evisit_details);
                        TextView tvAmount = dialogView.findViewById(R.id.tv_amount);
                        EditText etVisitReason = dialogView.findViewById(R.id.et_visit_reason);
                        
                        Button btnDismiss = dialogView.findViewById(R.id.btn_cancel);
                        Button btnproceed = dialogView.findViewById(R.id.btn_proceed);
                        
                        tvpatientName.setText(selectedUnit.getName());
                        @SuppressLint("SimpleDateFormat")
                        DateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                        String currentDate = dateFormat.format(new Date());
                        tvEvisitDetails.setText(
                            "eVisit request for " + selectedUnit.getName() + " (" + selectedUnit.gender + "/" +
                                selectedUnit.age + " Yr) on " + currentDate + " in " + visitDetails.name);
                        tvAmount.setText("₹ " + visitDetails.fee);
                        
                        // Button onclick listener
                        btnDismiss.setOnClickListener(v -> paymentDialog.dismiss());
                        
                        // The dialog is passed to the proceed listener together with the reason
                        // field, so the listener has access to both.
                        btnproceed.setOnClickListener(new DialogInputClickListener(this, etVisitReason, paymentDialog, 3));
                    }
                }
            }
        } else {
            
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(eVisitDeptUnitList.this);
            alertDialog.setCancelable(true);
            alertDialog.setIcon(R.drawable.successicon);
            alertDialog.setTitle("eVisit Facility");
            
            // Without a successful status, the user is only told to reach the hospital premises,
            // and the departmentName field is used in the message.
            alertDialog.setMessage(departmentName + "  Kindly reach hospital premises to mark your Visit and get Queue No.");
            alertDialog.setInverseBackgroundForced(true);
            
            alertDialog.setPositiveButton("OK", new DialogClickListener(eVisitDeptUnitList.this, 0));
            alertDialog.create().show();
            
        }
    }
    
    @Override
    public final void openLocationSettings() {
        // Opens the system location settings screen; nothing here waits for a result when the user
        // comes back.
        Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(myIntent);
    }
    
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Check if left arrow button on actionbar pressed or not
        if (item.getItemId() == android.R.id.home) {
            // close this activity and return to previous activity (if there is any)
            this.finish();
            return true;
        }
        
        return super.onOptionsItemSelected(item);
    }
    
    /**
     * Hides the department type group while the request runs, so the user cannot switch type until
     * handleVisitStatus shows it again.
     */
    public final void loadUnits(String deptCode, String unitType) {
        progressCard.setVisibility(View.VISIBLE);
        departmentTypeGroup.setVisibility(View.INVISIBLE);
        // Instantiate listener and error listener objects for the request...
        Request volleyMultipartRequest = new FormRequest(
            this, AppConstants.DEPT_UNIT_URL,
            new VolleyManager(this, new ArrayList(), 11),
            new com.google.firebase.platforminfo.c(this, 24), deptCode,
            unitType, 0
        );
        volleyMultipartRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(50000, 1));
        
        VolleyManager.getInstance(this).addToRequestQueue(volleyMultipartRequest);
    }
    
    /**
     * The spinner must hold a selected item: it is cast to TeleconsultDoctor and crNo is read
     * without a null check on the item.
     */
    public final void fetchSelectedUnit() {
        progressCard.setVisibility(View.VISIBLE);
        departmentTypeGroup.setVisibility(View.INVISIBLE);
        selectedUnit = (TeleconsultDoctor) forSpinner.getSelectedItem();
        // A unit with no CR number makes the method reload the spinner from the session instead of
        // sending the request.
        if (selectedUnit.crNo == null) {
            loadUnitSpinner();
        } else {
            ArrayList map = new ArrayList<>();
            
            // The last DepartmentRequest argument differs per endpoint: 0 for the department list
            // here, 1 for sub-departments and 2 for specialities.
            Request volleyMultipartRequest = new DepartmentRequest(
                this, AppConstants.DEPARTMENT_LIST_URL,
                new VolleyManager(
                    this, map, 11), new ActivityResponseHandler(
                this, 29), 0); // hit api
            
            volleyMultipartRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(50000, 1));
            
            VolleyManager.getInstance(this).addToRequestQueue(volleyMultipartRequest);
            
        }
    }
    
    /**
     * Follows the same steps as fetchSelectedUnit, but uses SUB_DEPARTMENT_URL and 1 as the
     * request's last argument.
     */
    public final void fetchSubDepartments() {
        progressCard.setVisibility(View.VISIBLE);
        departmentTypeGroup.setVisibility(View.INVISIBLE);
        selectedUnit = (TeleconsultDoctor) forSpinner.getSelectedItem();
        if (selectedUnit.crNo == null) {
            loadUnitSpinner();
        } else {
            ArrayList map = new ArrayList<>();
            
            Request volleyMultipartRequest = new DepartmentRequest(
                this, AppConstants.SUB_DEPARTMENT_URL,
                new VolleyManager(
                    this, map, 11), new com.google.mlkit.vision.common.internal.b(
                this, 27), 1); // hit api
            volleyMultipartRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(50000, 1));
            
            VolleyManager.getInstance(this).addToRequestQueue(volleyMultipartRequest);
            
        }
    }
    
    /**
     * Follows the same steps as fetchSelectedUnit, but uses SPECIALITY_URL and 2 as the request's
     * last argument.
     */
    public final void fetchSpecialities() {
        progressCard.setVisibility(View.VISIBLE);
        departmentTypeGroup.setVisibility(View.INVISIBLE);
        selectedUnit = (TeleconsultDoctor) forSpinner.getSelectedItem();
        if (selectedUnit.crNo == null) {
            loadUnitSpinner();
        } else {
            ArrayList map = new ArrayList<>();
            List<String> departmentList = Arrays.asList("Endocrinology", "Cardiology", "Neurology");
            
            Request volleyMultipartRequest = new DepartmentRequest(
                this, AppConstants.SPECIALITY_URL,
                new VolleyManager(
                    this, map, 11), new com.airbnb.lottie.network.c(
                this, 29), 2); // hit api
            volleyMultipartRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(50000, 1));
            
            VolleyManager.getInstance(this).addToRequestQueue(volleyMultipartRequest);
            
            
        }
    }
    
    /**
     * Fills the spinner from the units saved in the session and restores the previously selected
     * unit.
     */
    public final void loadUnitSpinner() {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        ArrayList unitList = App.toUnitList(sessionManager.getSavedUnits());
        TeleconsultDoctor saveUnit = null;
        // The saved selection is matched by toString equality, so if two units print the same, the
        // last matching one in the list wins.
        for (int i1 = 0; i1 < unitList.size(); i1++) {
            if (sessionManager.getSelectedUnit() != null &&
                sessionManager.getSelectedUnit().toString().
                    equals(unitList.get(i1).toString())) {
                saveUnit = (TeleconsultDoctor) unitList.get(i1);
            }
        }
        // Uses the for_layout row layout for the spinner items.
        ArrayAdapter unitListAdapter = new ArrayAdapter<>(this, R.layout.for_layout, unitList);
        forSpinner.setAdapter(unitListAdapter);
        
        if (sessionManager.getSelectedUnit() != null && saveUnit != null) {
            // saveUnit is an element taken from the same list the adapter holds, so getPosition
            // finds it even if TeleconsultDoctor compares only by identity.
            int spinnerPosition = unitListAdapter.getPosition(saveUnit);
            forSpinner.setSelection(spinnerPosition);
        }
    }
    
    @Override
    public void onPaymentError(int errorCode, String response, PaymentData paymentData) {
        try {
            System.out.println("Payment ID: " + response);
            String str = "Payment PaymentId: " + paymentData.getPaymentId();
            System.out.println(str);
            str = "Payment OrderId: " + paymentData.getOrderId();
            System.out.println(str);
            str = "Payment UserContact: " + paymentData.getUserContact();
            System.out.println(str);
            str = "Payment UserEmail: " + paymentData.getUserEmail();
            System.out.println(str);
            
            // The pattern dd-MM-yyyy gives a numeric month, unlike the dd-MMM-yyyy pattern used
            // for the holiday check.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            String ClientTxnId = paymentData.getOrderId();
            String currentDate = dateFormat.format(new Date());
            
            System.out.println("txn Complete Date: " + currentDate);
            Toast.makeText(this, "Transaction failed", Toast.LENGTH_SHORT).show();
            updatePaymentStatus(orderId, "FAILED", visitDetails.fee,
                currentDate, "HDFC Razorpay", orderId, response, "eVisit");
            
        } catch (Exception e) {
            // Any exception, including a null paymentData or visitDetails, is swallowed here, so
            // the status update may never be sent; clearUserData below still runs.
            e.fillInStackTrace();
        }
        // Clears the user data Razorpay stores, and this runs after every failure, whether or not
        // the status report succeeded.
        Checkout.clearUserData(this);
    }
    
    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        try {
            System.out.println("Payment ID: " + s);
            
            String str;
            str = "Payment PaymentId: " + paymentData.getPaymentId();
            System.out.println(str);
            str = "Payment OrderId: " + paymentData.getOrderId();
            System.out.println(str);
            str = "Payment UserContact: " + paymentData.getUserContact();
            System.out.println(str);
            str = "Payment UserEmail: " + paymentData.getUserEmail();
            System.out.println(str);
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            String ClientTxnId = paymentData.getOrderId();
            String currentDate = dateFormat.format(new Date());
            
            System.out.println("txn Complete Date: " + currentDate);
            
            updatePaymentStatus(orderId, "SUCCESS", visitDetails.fee,
                currentDate, "HDFC Razorpay", orderId, s, "eVisit");
            
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }
    
    /**
     * PAYMENT_STATUS_URL must end with the first query parameter name, because trxnId is appended
     * to it with no key.
     */
    public final void updatePaymentStatus(String trxnId, String status, String amount, String trxnDate, String payMode, String clientTxnId, String bankTxnId, String serviceType) {
        progressCard.setVisibility(View.VISIBLE);
        String baseURL = AppConstants.PAYMENT_STATUS_URL;
        sessionManager.getCrNo();
        // Only payMode and bankTxnId are passed through Uri.encode; for example, a space in the
        // pay mode becomes %20. The other values go into the URL as they are, so they must already
        // be URL-safe.
        baseURL
            += trxnId
            + "&sabpaisatxnid=" + trxnId
            + "&responsestatus=" + status
            + "&amount=" + amount
            + "&txndate=" + trxnDate
            + "&paymode=" + Uri.encode(payMode)
            + "&clienttxnid=" + clientTxnId
            + "&hospcode=22914"
            + "&crno=" + sessionManager.getCrNo()
            + "&banktxnid=" + Uri.encode(bankTxnId)
            + "&servicetype=" + serviceType;
        
        
        Request volleyMultipartRequest = new com.android.volley.toolbox.StringRequest(
            Request.Method.GET, baseURL,
            new androidx.fragment.app.f(12, this, trxnId),
            new RequestErrorListener(this, 0)); // hit api
        // The retry policy's first argument is 500000, ten times the value used by the list
        // requests.
        volleyMultipartRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(500000, 1));
        
        VolleyManager.getInstance(this).addToRequestQueue(volleyMultipartRequest);
    }
    
    /**
     * Sends a GET request that records the wallet payment with status Initiated; the fixed
     * episodecode, patcatcode and hiddenvalue values are sent the same way on every call.
     */
    public final void startWalletPayment(String userId, String transactionId, String walletAccountNo, String firstName, String lastName, String patientMobile, String amount, String txnDate, String patientCRNo, String clientTxnId, String tariffid, String patientEmail, String symptoms) {
        progressCard.setVisibility(View.VISIBLE);
        // Only the first name, the last name and the pay mode are passed through Uri.encode; the
        // mobile number, amount, date and ids must already be URL-safe. transactionId is sent as
        // both sabpaisatxnid and reqno.
        String payURL = AppConstants.WALLET_PAYMENT_URL + userId + "&sabpaisatxnid=" + transactionId + "&hospcode=" + "22914" + "&patwalletaccno=" + walletAccountNo + "&fname=" + Uri.encode(firstName) + "&lname=" + Uri.encode(lastName) +
            "&mobileno=" + patientMobile + "&responsestatus=" + "Initiated" + "&amount=" + amount + "&txndate=" + txnDate + "&crno=" + patientCRNo + "&episodecode=" +
            "0" + "&patcatcode=" + "11" + "&paymode=" + Uri.encode("Mobile Payment Gateway") + "&clienttxnid=" + clientTxnId + "&reqno=" + transactionId + "&tariffid=" + tariffid +
            "&hiddenvalue=" + "0" + "&servicetype=" + "eVisit";
        
        Request volleyMultipartRequest = new com.android.volley.toolbox.StringRequest(
            Request.Method.GET, payURL,
            new WalletPaymentListener(this, firstName, lastName,
                patientMobile, amount, userId, patientEmail,
                symptoms, patientCRNo, transactionId),
            new RequestErrorListener(this, 3)); // hit api
        volleyMultipartRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(500000, 1));
        
        VolleyManager.getInstance(this).addToRequestQueue(volleyMultipartRequest);
    }
    
}
