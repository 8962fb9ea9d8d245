/*
 * Click handler that defers its work on the activity's scroll view by 100 milliseconds through
 * postDelayed, rather than running it during the click.
 */
package com.example.imeddeskchatbot;

import android.view.View;

import androidx.appcompat.app.v0;

public final class ScrollClickListener implements View.OnClickListener {

    public final iMedDeskMainActivity activity;

    public ScrollClickListener(iMedDeskMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.scrollView.postDelayed(new v0(this, 25), 100L);
    }
}
