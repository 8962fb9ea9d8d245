/*
 * Screen that lists the patient's eVisit requests and books a visit when the patient is inside the
 * hospital premises. onCreate asks for fine location permission and queues a mode 0
 * VisitListRequest whose result goes to RequestResultListener. A row tap through
 * DepartmentSelectListener copies the row's fields into this screen's string fields and runs
 * LocationFetcher. onLocationChecked then either queues a mode 1 VisitListRequest with those
 * fields or explains that the patient is outside the premises. savePdfReport writes a base64 PDF
 * to the public Documents folder and opens it in ViewPdfLabReportActivity.
 */
package com.lanrano.aiimsgeneric.eVisit;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrano.aiimsgeneric.LabReports.ViewPdfLabReportActivity;
import com.lanrano.aiimsgeneric.LoginMainScreenActivity;
import com.lanrano.aiimsgeneric.feedback.SessionManager;
import com.lanrano.aiimsgeneric.geofencing.GeofenceListener;
import com.lanrano.aiimsgeneric.util.AppConstants;
import com.lanrano.aiimsgeneric.util.VolleyManager;
import com.lanrano.aiimsraipur.R;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;

public class eVisitRequestList extends AppCompatActivity implements GeofenceListener, LocationCallback {

    /**
     * Mode passed for the initial list load; VisitListRequest treats 0 as the list query.
     */
    public static final int LOAD_MODE = 0;
    public RecyclerView requestsRecycler;
    public CardView progressBar;
    public TextView noRecordText;
    public RequestListAdapter requestsAdapter;
    /**
     * Created on first use by the row listener and kept for the life of the screen. Its waiting
     * flag stops a new check from starting while one is pending.
     */
    public com.lanrano.aiimsgeneric.geofencing.LocationFetcher locationFetcher;
    public SessionManager patientInfo;

    public JSONArray requests = new JSONArray();
    public final ArrayList listContainer = new ArrayList();
    /**
     * These start as empty strings, and DepartmentSelectListener overwrites all eight from the
     * tapped row before the booking request reads them.
     */
    public String uniqueEvisitNo = "";
    public String deptCode = "";
    public String unitCode = "";
    public String visitReason = "";
    public String isPaid = "";
    public String tariffId = "";
    public String amountCollected = "";
    public String paymentRefNo = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evisit_request_list);

        // Show the Up button in the action bar.
        ActionBar actionBar = getSupportActionBar();
        // Throws NullPointerException when the theme provides no action bar, before any view is
        // looked up.
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);

        this.patientInfo = new SessionManager(this);
        Bundle bundle = getIntent().getExtras();

        if (null != bundle) {
            bundle.getString("crno");
            bundle.getString("hospcode");
            bundle.getString("mobileno");
        }
        progressBar = (CardView) findViewById(R.id.progressBarCardView);
        noRecordText = (TextView) findViewById(R.id.tv_no_record_found);
        requestsRecycler = (RecyclerView) findViewById(R.id.lv_eVisitRequests);

        // Only fine location is requested here, with request code 0. The list request below is
        // queued whatever the permission outcome.
        if (ContextCompat.checkSelfPermission(eVisitRequestList.this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(eVisitRequestList.this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                // When the system says a rationale should be shown, a snackbar with an ENABLE
                // action appears instead of the system prompt.
                Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content),
                        "Grant Location Permission", Snackbar.LENGTH_LONG)
                        .setAction("ENABLE", new LocationSnackbarListener(eVisitRequestList.this));
                snackbar.show();
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(
                        eVisitRequestList.this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        0);
            }
        }

        new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(new Date());
        progressBar.setVisibility(View.VISIBLE);
        // RequestResultListener serves as both the success listener and the error listener.
        VisitListRequest request = new VisitListRequest(
                this, AppConstants.visitListUrl,
                new RequestResultListener(this),
                new RequestResultListener(this), LOAD_MODE);

        request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(500000, 1));
        VolleyManager.getInstance(this)
                .addToRequestQueue(request);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Unlike onBackPressed, Up only finishes this screen and does not open the login screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                // The Up button closes this screen.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public final void savePdfReport(String base64, String fileName) {
        // Example: a fileName of "visit1" is written to <public Documents>/myReports/visit1.pdf,
        // and the folder is created on first use.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath() + "/myReports");
        String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath() + "/myReports/" + fileName + ".pdf";
        // Decoding runs before the try, so malformed base64 throws IllegalArgumentException to the
        // caller instead of reaching the toast.
        byte[] fileContent = Base64.decode(base64, Base64.DEFAULT);
        try {
            if (!file.exists()) {
                file.mkdirs();
            }
            // false means the file is overwritten, not appended to. The stream is closed even when
            // writing fails.
            try (FileOutputStream fos = new FileOutputStream(filePath, false)) {
                fos.write(fileContent);
                fos.flush();
            }

            Toast.makeText(this, "Report saved to " + filePath, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, ViewPdfLabReportActivity.class);
            intent.putExtra("imagepath", filePath);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, "Please grant storage permission.", Toast.LENGTH_SHORT).show();
            e.fillInStackTrace();
        }
    }

    @Override
    public final void openLocationSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
    }

    @Override
    public final void onLocationChecked(boolean status) {
        // Hidden first so that the negative branch ends with no progress shown; the positive
        // branch shows it again for the booking request.
        progressBar.setVisibility(View.GONE);
        if (status) {
            progressBar.setVisibility(View.VISIBLE);
            // Mode 1 sends the eight booking fields copied from the tapped row.
            VisitListRequest request = new VisitListRequest(this,
                    AppConstants.visitBookingUrl,
                    new com.google.firebase.platforminfo.c(this, 25),
                    new androidx.appcompat.app.a0(this, 28), 1);

            request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(50000, 1));
            VolleyManager.getInstance(this).addToRequestQueue(request);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(true);
            builder.setIcon(R.drawable.location);
            builder.setTitle("eVisit Facility");
            builder.setMessage("You are not inside Hospital premises. Kindly reach hospital premises to mark your Visit and get Queue No.");
            builder.setInverseBackgroundForced(true);
            // The dialog is cancelable, so it may close without the OK handler running.
            builder.setPositiveButton("OK", new RequestPermissionListener(this, 2));

            AlertDialog alert1 = builder.create();
            alert1.show();
        }
    }

    @Override
    public final void onBackPressed() {
        // super already finishes this screen. The login screen is then started, so Back leads
        // there rather than to the previous screen.
        super.onBackPressed();
        Intent intent = new Intent(this, LoginMainScreenActivity.class);
        startActivity(intent);
        finish();
    }

}
