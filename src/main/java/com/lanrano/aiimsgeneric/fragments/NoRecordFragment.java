/*
 * Inflates the fixed no-record layout and keeps no state, so it needs no arguments and looks the
 * same wherever it is placed.
 */
package com.lanrano.aiimsgeneric.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lanrano.aiimsraipur.R;

/** Shown in place of a patient screen whose patient the server does not know. */
public class NoRecordFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_no_record, container, false);
    }
}
