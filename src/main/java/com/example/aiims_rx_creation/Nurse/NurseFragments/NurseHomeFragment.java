/*
 * Builds the home page view from its layout; attachToRoot is false because the fragment manager
 * adds the returned view to container itself.
 */
package com.example.aiims_rx_creation.Nurse.NurseFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.aiims_rx_creation.R;

/** The nurse's home page. */
public class NurseHomeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nurse_home, container, false);
    }
}
