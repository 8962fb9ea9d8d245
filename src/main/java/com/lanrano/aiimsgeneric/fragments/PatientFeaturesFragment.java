/*
 * Holds the views of the services page so that code outside the fragment can change them.
 * onCreateView looks up every entry and state view, so these fields stay null until the view
 * exists. showFeature makes one entry visible, and onFeaturesLoadFailed shows the empty view with
 * a toast.
 */
package com.lanrano.aiimsgeneric.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.lanrano.aiimsraipur.R;

/**
 * The services enabled for this hospital. Each entry stays hidden until the features answer names
 * it; the empty view shows while none is named.
 */
public class PatientFeaturesFragment extends Fragment {
    public View psFeature, pvFeature, trFeature, oeFeature, leFeature, ivFeature, ecFeature, ddFeature, fdFeature,
            rxFeature, daFeature, defaultFeature;
    public View emptyView;
    public View progressView;
    public View featureLayout;
    public View headerLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_patient_features, container, false);
        psFeature = view.findViewById(R.id.feature_ps);
        pvFeature = view.findViewById(R.id.feature_pv);
        trFeature = view.findViewById(R.id.feature_tr);
        oeFeature = view.findViewById(R.id.feature_oe);
        leFeature = view.findViewById(R.id.feature_le);
        ivFeature = view.findViewById(R.id.feature_iv);
        ecFeature = view.findViewById(R.id.feature_ec);
        ddFeature = view.findViewById(R.id.feature_dd);
        fdFeature = view.findViewById(R.id.feature_fd);
        rxFeature = view.findViewById(R.id.feature_rx);
        daFeature = view.findViewById(R.id.feature_da);
        defaultFeature = view.findViewById(R.id.feature_default);
        emptyView = view.findViewById(R.id.empty_view);
        progressView = view.findViewById(R.id.progress_view);
        featureLayout = view.findViewById(R.id.feature_layout);
        headerLayout = view.findViewById(R.id.header_layout);
        return view;
    }

    public static void showFeature(PatientFeaturesFragment fragment, View feature) {
        // feature must be one of the fields set in onCreateView, so this call has to follow view
        // creation.
        feature.setVisibility(View.VISIBLE);
    }

    public void onFeaturesLoadFailed() {
        // Only the empty view changes here; the progress view and the entries keep their state.
        // The fragment must still be attached so the toast has a context.
        emptyView.setVisibility(View.VISIBLE);
        Toast.makeText(getActivity(), "Unable to load the services. Please try again.", Toast.LENGTH_SHORT).show();
    }
}
