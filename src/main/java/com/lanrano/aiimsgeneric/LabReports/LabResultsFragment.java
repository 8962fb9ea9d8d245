/*
 * Inflates the shared lab patient layout and keeps only its progress view, for showing or hiding
 * while results load.
 */
package com.lanrano.aiimsgeneric.LabReports;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lanrano.aiimsraipur.R;

/** The patient's lab results; the progress view shows while they load. */
public class LabResultsFragment extends Fragment {
    public View progressView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same layout as the lab report list and lab trends fragments use.
        View view = inflater.inflate(R.layout.fragment_lab_patient, container, false);
        progressView = view.findViewById(R.id.progress_view);
        return view;
    }
}
