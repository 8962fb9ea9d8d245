/*
 * Activity that holds the health-ID form's list choices; its onCreate only runs the superclass
 * setup.
 */
package com.lanrano.aiimsgeneric.ABDMHealthId;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Health-ID creation form; entryList holds the NAME/ID choices the list answer brings.
 */
public class CreateHealthID extends AppCompatActivity {
    public final ArrayList<HealthIdEntry> entryList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
