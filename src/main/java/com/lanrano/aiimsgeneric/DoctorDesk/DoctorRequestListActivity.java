/*
 * Binds the doctor request screen's views in onCreate: the swipe-refresh container, the progress
 * bar, the request list and the empty view. They are kept in public fields, which lets code
 * outside the activity fill them or switch their visibility.
 */
package com.lanrano.aiimsgeneric.DoctorDesk;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanrano.aiimsraipur.R;

/** The doctor's consultation requests, or the empty view when none can be shown. */
public class DoctorRequestListActivity extends AppCompatActivity {
    public SwipeRefreshLayout swipeRefreshLayout;
    public View progressBar;
    public ListView requestListView;
    public View emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_requests);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        progressBar = findViewById(R.id.progress_bar);
        requestListView = findViewById(R.id.request_list);
        emptyView = findViewById(R.id.empty_view);
    }
}
