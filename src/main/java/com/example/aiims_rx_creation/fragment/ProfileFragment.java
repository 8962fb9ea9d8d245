/*
 * Builds the profile page view from the nurse profile layout and leaves the fragment manager to
 * attach it to container, hence attachToRoot is false.
 */
package com.example.aiims_rx_creation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.aiims_rx_creation.R;

/** The signed-in user's profile page. */
public class ProfileFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nurse_profile, container, false);
    }
}
