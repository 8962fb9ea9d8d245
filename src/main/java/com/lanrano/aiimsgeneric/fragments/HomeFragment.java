/*
 * Builds the home screen: one button for each entry in SCREENS, each opening that activity. It
 * also sets up the bottom navigation, whose item listener is created with this fragment.
 * showOtherPatient collects another patient's CR and mobile numbers and passes them to the hosting
 * LoginMainScreenActivity to look up.
 */
package com.lanrano.aiimsgeneric.fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanrano.aiimsgeneric.LoginMainScreenActivity;
import com.lanrano.aiimsgeneric.feedback.SessionManager;
import com.lanrano.aiimsraipur.R;

/**
 * The home screen: one entry for each patient service, and the bottom navigation (hospital
 * directions, other patient, logout) that com.google.mlkit.common.sdkinternal.b handles.
 */
public class HomeFragment extends Fragment {
    public SessionManager sessionManager;

    /**
     * Order matters: entry i takes its label from position i of R.array.home_entries, so the two
     * must be kept in step. A shorter array throws ArrayIndexOutOfBoundsException while the
     * buttons are built; extra titles are ignored.
     */
    private static final Class<?>[] SCREENS = {
            com.norrodor.sovary.qrscanner.registrationwithabhanumber.CreateAbhaAddressWithAbhaNumberActivity.class,
            com.norrodor.sovary.qrscanner.registrationmobileno.AbhaRegistrationActivity.class,
            com.lanrano.aiimsgeneric.appointment.OPDAppointmentActivity.class,
            com.lanrano.aiimsgeneric.eVisit.eVisitDeptUnitList.class,
            com.lanrano.aiimsgeneric.eVisit.eVisitRequestList.class,
            com.lanrano.aiimsgeneric.patientWallet.PatientWallet.class,
            com.lanrano.aiimsgeneric.billing.TariffBilling.class,
            com.lanrano.aiimsgeneric.billingTransactionhistory.Passbook.class,
            com.example.imeddeskchatbot.iMedDeskMainActivity.class};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        sessionManager = new SessionManager(getActivity());
        LinearLayout entries = view.findViewById(R.id.home_entries);
        String[] titles = getResources().getStringArray(R.array.home_entries);
        for (int i = 0; i < SCREENS.length; i++) {
            Button entry = new Button(getActivity());
            entry.setText(titles[i]);
            // Copied to a local so the click lambda captures this entry's class; the loop index
            // changes, so it cannot be captured.
            Class<?> screen = SCREENS[i];
            entry.setOnClickListener(v -> startActivity(new Intent(getActivity(), screen)));
            entries.addView(entry);
        }
        BottomNavigationView navigation = view.findViewById(R.id.bottom_navigation);
        navigation.inflateMenu(R.menu.bottom_nav_menu);
        navigation.setOnItemSelectedListener(new com.google.mlkit.common.sdkinternal.b(this, 0));
        return view;
    }

    /** Asks for another patient's CR number and mobile number and adds that patient to the saved units. */
    public void showOtherPatient(SessionManager session, Boolean mandatory) {
        LinearLayout form = new LinearLayout(getActivity());
        form.setOrientation(LinearLayout.VERTICAL);
        EditText crNo = new EditText(getActivity());
        crNo.setHint("CR Number");
        EditText mobileNo = new EditText(getActivity());
        mobileNo.setHint("Mobile Number");
        mobileNo.setInputType(InputType.TYPE_CLASS_PHONE);
        form.addView(crNo);
        form.addView(mobileNo);
        // With mandatory true, the dialog ignores back and outside taps, leaving the buttons as
        // the only way out. mandatory must not be null, as it is unboxed. The host must be a
        // LoginMainScreenActivity or the Add button fails its cast, and both inputs are trimmed
        // before the lookup.
        new AlertDialog.Builder(getActivity()).setTitle("Other Patient").setView(form).setCancelable(!mandatory)
                .setPositiveButton("Add", (dialog, which) -> ((LoginMainScreenActivity) getActivity())
                        .lookUpPatient(crNo.getText().toString().trim(), mobileNo.getText().toString().trim(), false))
                .setNegativeButton("Cancel", null).show();
    }
}
