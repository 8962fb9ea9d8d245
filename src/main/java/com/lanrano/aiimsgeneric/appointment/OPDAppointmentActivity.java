/*
 * Lists the signed-in patient's booked OPD appointments and the department units open for booking.
 * onCreate builds the patient from the session, attaches an AppointmentListAdapter to the
 * RecyclerView and queues one GET for the department list. onResume has the adapter reload
 * appointments, which also covers the first start. The department answer fills departments and
 * sets a MultiViewListAdapter over them on the ListView.
 */
package com.lanrano.aiimsgeneric.appointment;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.lanrano.aiimsgeneric.appointment.adapter.AppointmentListAdapter;
import com.lanrano.aiimsgeneric.appointment.adapter.MultiViewListAdapter;
import com.lanrano.aiimsgeneric.appointment.model.DepartmentItem;
import com.lanrano.aiimsgeneric.feedback.SessionManager;
import com.lanrano.aiimsgeneric.teleconsultency.model.TeleconsultDoctor;
import com.lanrano.aiimsgeneric.util.ActivityResponseHandler;
import com.lanrano.aiimsgeneric.util.Constants;
import com.lanrano.aiimsgeneric.util.VolleyManager;
import com.lanrano.aiimsraipur.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * OPD appointments of the signed-in patient: the booked appointments (with cancel) and the
 * department units open for booking; a unit's row opens its slot selection.
 */
public class OPDAppointmentActivity extends AppCompatActivity implements Response.Listener {
    public View progressBar;
    public TextView emptyText;
    public ListView departmentList;
    /**
     * Cleared and refilled on each department answer, and the list adapter is given this same
     * instance.
     */
    public ArrayList<DepartmentItem> departments = new ArrayList<>();
    public TeleconsultDoctor patient;
    public AppointmentListAdapter appointmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opdappointment);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progressBar = findViewById(R.id.pb_departments);
        emptyText = findViewById(R.id.tv_no_departments);
        departmentList = findViewById(R.id.lv_departments);
        SessionManager session = new SessionManager(this);
        // The patient object carries the CR number, name and mobile number from the stored
        // session, and its crNo also keys the appointment adapter.
        patient = new TeleconsultDoctor(session.getCrNo(), session.getPatientName(), session.getMobileNo());

        RecyclerView appointments = findViewById(R.id.rv_appointments);
        appointments.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        appointmentAdapter = new AppointmentListAdapter(this, findViewById(R.id.progressCardAppointments), patient.crNo);
        appointments.setAdapter(appointmentAdapter);

        // Sent once per creation, not on resume, so returning to the screen keeps the department
        // list already shown. The error side goes to ActivityResponseHandler with kind 26.
        StringRequest request = new StringRequest(Request.Method.GET, Constants.OPD_DEPARTMENT_LIST_URL + "22914", this, new ActivityResponseHandler(this, 26));
        VolleyManager.getInstance(this).addToRequestQueue(request);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also after a booking, so a new appointment shows at once.
        appointmentAdapter.loadAppointments();
    }

    @Override
    public void onResponse(Object response) {
        // The progress bar hides first, so it goes away even when parsing fails.
        progressBar.setVisibility(View.GONE);
        departments.clear();
        try {
            // A bad row stops the loop and the rows read before it stay, so a list that fails at
            // its third unit shows two.
            JSONArray list = new JSONObject((String) response).getJSONArray("dept_list");
            for (int i = 0; i < list.length(); i++) {
                JSONObject unit = list.getJSONObject(i);
                departments.add(new DepartmentItem(unit.getString("DEPTUNITCODE"), unit.getString("DEPTUNITNAME"),
                        unit.getString("FEE"), unit.getString("DAYS")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The empty message shows whenever nothing was parsed, whether the server sent no units or
        // the answer could not be read.
        emptyText.setVisibility(departments.isEmpty() ? View.VISIBLE : View.GONE);
        // Every answer sets a new adapter rather than notifying the old one.
        departmentList.setAdapter(new MultiViewListAdapter(this, departments, patient));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow just finishes this activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
