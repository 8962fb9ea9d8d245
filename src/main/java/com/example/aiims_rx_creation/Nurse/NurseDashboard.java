/*
 * Sets up the nurse screen: the layout is shown, the bottom navigation gets its menu inflated from
 * code, and item selection goes to a ResponseHandler of kind 0 that holds this activity.
 */
package com.example.aiims_rx_creation.Nurse;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.aiims_rx_creation.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanrano.aiimsgeneric.patientWallet.ResponseHandler;

/** The nurse's dashboard: home and profile pages behind a bottom navigation. */
public class NurseDashboard extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nurse_dashboard);
        BottomNavigationView navigation = findViewById(R.id.nurse_navigation);
        navigation.inflateMenu(R.menu.nurse_nav_menu);
        navigation.setOnItemSelectedListener(new ResponseHandler(this, 0));
    }
}
