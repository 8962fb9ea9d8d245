/*
 * Fragment that inflates the lab patient layout and keeps its progress views and its CR number and
 * patient name text views in public fields, for filling in later.
 */
package com.lanrano.aiimsgeneric.LabReports;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanrano.aiimsraipur.R;

/** The patient header (CR number, name with age and gender) of the lab report list. */
public class LabReportListFragment extends Fragment {
    public View progressView;
    public View progressBar;
    public TextView crNoView;
    public TextView patientNameView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, since the fragment manager adds the view
        // returned by onCreateView.
        View view = inflater.inflate(R.layout.fragment_lab_patient, container, false);
        progressView = view.findViewById(R.id.progress_view);
        progressBar = view.findViewById(R.id.progress_bar);
        crNoView = view.findViewById(R.id.cr_no);
        patientNameView = view.findViewById(R.id.patient_name);
        return view;
    }
}
