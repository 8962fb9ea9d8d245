/*
 * Inflates the lab patient layout and exposes its CR number and patient name text views under two
 * field names each.
 */
package com.lanrano.aiimsgeneric.LabReports.Trends;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanrano.aiimsraipur.R;

/**
 * The patient header of the lab trends. Both patient answers fill the same two views, under the
 * names each uses.
 */
public class LabTrendsFragment extends Fragment {
    public TextView registrationNumberText;
    public TextView patientNameText;
    public TextView crNoView;
    public TextView patientNameView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lab_patient, container, false);
        // The chained assignments make both names refer to the same view, so text set through
        // either name appears on the one widget.
        registrationNumberText = crNoView = view.findViewById(R.id.cr_no);
        patientNameText = patientNameView = view.findViewById(R.id.patient_name);
        return view;
    }
}
