/*
 * Collects the mobile registration's profile form into public fields for the submit listener.
 * onCreate binds the inputs, registers this activity for all three spinners and the date picker,
 * fills districts for state position 0 and attaches the submit listener. Spinner picks update
 * genderIndex, selectedState and selectedDistrict; a chosen date sets the three birth fields.
 */
package com.norrodor.sovary.qrscanner.registrationmobileno;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrano.aiimsraipur.R;
import com.norrodor.sovary.qrscanner.IdResources;
import com.norrodor.sovary.qrscanner.LayoutResources;

import java.util.Calendar;

/**
 * Profile form of the mobile registration, read by CreateProfileSubmitListener. The state spinner
 * fills the district spinner; state position 0 leaves it empty.
 */
public class CreateProfile extends AppCompatActivity implements AdapterView.OnItemSelectedListener, DatePickerDialog.OnDateSetListener {
    public ProgressDialog progressDialog;
    public EditText firstNameInput;
    public EditText middleNameInput;
    public EditText lastNameInput;
    public EditText dobInput;
    public EditText addressInput;
    public EditText pincodeInput;
    public Spinner genderSpinner;
    public Spinner stateSpinner;
    public Spinner districtSpinner;
    /**
     * Nothing in this class assigns firstName through pincode; only the birth, state, district and
     * gender fields are filled here.
     */
    public String firstName;
    public String middleName;
    public String lastName;
    public String address;
    public String pincode;
    public String birthDay;
    public String birthMonth;
    public String birthYear;
    public String selectedState;
    public String selectedDistrict;
    public int genderIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutResources.activity_create_profile);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.firstNameInput = this.findViewById(IdResources.firstName);
        this.middleNameInput = this.findViewById(IdResources.middleName);
        this.lastNameInput = this.findViewById(IdResources.lastName);
        this.dobInput = this.findViewById(IdResources.dob);
        this.addressInput = this.findViewById(IdResources.address);
        this.pincodeInput = this.findViewById(IdResources.pincode);
        this.genderSpinner = this.findViewById(IdResources.genderSpinner);
        this.stateSpinner = this.findViewById(IdResources.stateSpinner);
        this.districtSpinner = this.findViewById(IdResources.districtSpinner);
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Loading...");
        this.genderSpinner.setOnItemSelectedListener(this);
        this.stateSpinner.setOnItemSelectedListener(this);
        this.districtSpinner.setOnItemSelectedListener(this);
        // Seeds the district spinner before any state event arrives, matching the state spinner's
        // first entry.
        this.showDistricts(0);
        this.dobInput.setOnClickListener(view -> {
            Calendar today = Calendar.getInstance();
            new DatePickerDialog(this, this, today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                    today.get(Calendar.DAY_OF_MONTH)).show();
        });
        this.findViewById(IdResources.materialLogin).setOnClickListener(new CreateProfileSubmitListener(this));
    }

    /** Fills the district spinner with the districts of the state at statePosition; its first one is selected. */
    private void showDistricts(int statePosition) {
        // abha_districts is an array of array resources, one per state position; the id at
        // statePosition names that state's district list, and 0 is returned when the entry is not
        // a resource.
        TypedArray districts = this.getResources().obtainTypedArray(R.array.abha_districts);
        String[] names = this.getResources().getStringArray(districts.getResourceId(statePosition, 0));
        // Recycled as soon as the id is read, since a TypedArray must be returned to its pool and
        // is not used again here.
        districts.recycle();
        this.districtSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names));
        // An empty list leaves selectedDistrict null; otherwise it is preset to the first name so
        // the field matches what the spinner shows before any selection event.
        this.selectedDistrict = names.length > 0 ? names[0] : null;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // All three spinners share this callback, so the source is told apart by identity;
        // anything that is not gender or state is taken as the district spinner.
        if (parent == this.genderSpinner) {
            this.genderIndex = position;
        } else if (parent == this.stateSpinner) {
            // Position 0 counts as no state chosen, so selectedState becomes null while districts
            // are still reloaded for that position.
            this.selectedState = position == 0 ? null : (String) parent.getItemAtPosition(position);
            this.showDistricts(position);
        } else {
            this.selectedDistrict = (String) parent.getItemAtPosition(position);
        }
    }

    /**
     * Leaves the previous values untouched when a spinner loses its selection.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months are 0-based, hence month + 1: picking 5 March 1990 gives month 2,
        // stored as "5", "3", "1990" and shown as "5/3/1990", with no zero padding.
        this.birthDay = String.valueOf(dayOfMonth);
        this.birthMonth = String.valueOf(month + 1);
        this.birthYear = String.valueOf(year);
        this.dobInput.setText(dayOfMonth + "/" + (month + 1) + "/" + year);
    }

    @Override
    public boolean onSupportNavigateUp() {
        this.finish();
        return true;
    }
}
