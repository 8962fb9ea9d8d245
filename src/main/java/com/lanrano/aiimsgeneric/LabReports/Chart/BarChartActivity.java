/*
 * Draws a bar chart from plain views. setChartData clears the chart container and adds one equally
 * weighted column per entry. Each column holds the value, a bar scaled against the largest value,
 * and the date at the same index in dates.
 */
package com.lanrano.aiimsgeneric.LabReports.Chart;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrano.aiimsraipur.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One lab parameter over time: a bar per value, as tall as the value against the largest, with its
 * date (yyyyMMdd) below.
 */
public class BarChartActivity extends AppCompatActivity {
    public LinearLayout barChart;
    public TextView parameterNameText;
    public ArrayList entries = new ArrayList();
    public ArrayList dates = new ArrayList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bar_chart);
        barChart = findViewById(R.id.bar_chart);
        parameterNameText = findViewById(R.id.parameter_name);
    }

    /**
     * Static, and reads activity.dates by index, so dates must already hold a String for every
     * entry or the get or the cast throws.
     */
    public static void setChartData(BarChartActivity activity, List entries) {
        activity.barChart.removeAllViews();
        // Starts at 0, so if every value is zero or negative, max stays 0 and every bar gets
        // height 0.
        float max = 0;
        for (Object entry : entries) {
            max = Math.max(max, ((com.github.mikephil.charting.data.c) entry).getY());
        }
        for (int i = 0; i < entries.size(); i++) {
            float value = ((com.github.mikephil.charting.data.c) entries.get(i)).getY();
            LinearLayout column = new LinearLayout(activity);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL);
            TextView valueText = new TextView(activity);
            valueText.setText(String.valueOf(value));
            View bar = new View(activity);
            bar.setBackgroundColor(Color.rgb(21, 101, 192));
            TextView dateText = new TextView(activity);
            dateText.setText((String) activity.dates.get(i));
            dateText.setTextSize(10);
            column.addView(valueText);
            // Bars are 40 px wide and at most 400 px tall. For example, with max 8, a value of 2
            // gives 400*2/8 = 100 px; the int cast truncates.
            column.addView(bar, new LinearLayout.LayoutParams(40, max > 0 ? (int) (400 * value / max) : 0));
            column.addView(dateText);
            // Width 0 with weight 1 gives every column an equal share of the chart's width.
            activity.barChart.addView(column, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
    }
}
