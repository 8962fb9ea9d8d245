package com.lanrano.aiimsgeneric.fragments;

import androidx.fragment.app.Fragment;

/** The patient's details page; an image upload answer confirms itself here with a dialog. */
public class PatientInfoFragment extends Fragment {
}
