package com.lanrano.aiimsgeneric.newPatientPrescriptionscanner.fragments;

import androidx.fragment.app.Fragment;

/** Prescription upload for a new patient; a failed request is reported on its activity. */
public class NewPatientPrescriptionFragment extends Fragment {
}
