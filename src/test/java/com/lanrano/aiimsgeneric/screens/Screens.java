/*
 * Shared Robolectric helpers for the screen tests. start runs an activity through its full setup
 * lifecycle, show hosts a fragment in a new FragmentActivity, and closes and hides check that a
 * failure callback dismisses a progress dialog or hides a progress view. Each check first puts the
 * progress into its visible state and then runs the failure, so a pass shows that the failure path
 * itself changed it. SLOT is one slot-list entry that the slot tests reuse.
 */
package com.lanrano.aiimsgeneric.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.VolleyError;
import com.lanrano.aiimsraipur.R;

import java.util.function.Consumer;
import java.util.function.Function;

import org.robolectric.Robolectric;

/** Builds the screens the branches run on. */
final class Screens {
    /**
     * One slot-list entry with every slot field filled in; the slot test reads its SLOTET back as
     * slotEnd.
     */
    static final String SLOT = "{\"DT\":\"05-Jan-2026\",\"SHIFT\":\"1\",\"SHIFTNAME\":\"Morning\",\"SHIFTST\":\"09:00\",\"SHIFTET\":\"13:00\","
            + "\"SLOTST\":\"09:00\",\"SLOTET\":\"09:15\",\"FREESLOTDETAIL\":\"3\",\"SLOTSTATUS\":\"1\",\"OPDSLOTS\":\"10\",\"IPDSLOTS\":\"0\","
            + "\"OPDBOOKEDSLOTS\":\"7\",\"IPDBOOKEDSLOTS\":\"0\"}";

    private Screens() {
    }

    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Shows the fragment in the container of a plain fragment activity, as a patient screen does. */
    static <F extends Fragment> F show(F fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(R.id.container);
        host.setContentView(container);
        // replace targets R.id.container, so the container must carry that id.
        // commitInternal(false) commits without allowing state loss.
        new BackStackRecord(host.getSupportFragmentManager()).replace(R.id.container, fragment, null).commitInternal(false);
        return fragment;
    }

    /** A failed request closes the screen's progress dialog. */
    static <T extends Activity> void closes(Class<T> screen, Consumer<T> fail, Function<T, ProgressDialog> dialog) {
        T activity = start(screen);
        // The dialog is shown before the failure so the final isShowing check passes only if the
        // failure dismissed it. The function is called twice, so it must return the same dialog
        // both times.
        dialog.apply(activity).show();
        fail.accept(activity);
        assertFalse(screen.getSimpleName(), dialog.apply(activity).isShowing());
    }

    /** A failed request hides the progress view. */
    static void hides(View progress, Runnable fail) {
        // Made visible first, for the same reason as in closes: a GONE result then comes only from
        // the failure path.
        progress.setVisibility(View.VISIBLE);
        fail.run();
        assertEquals(View.GONE, progress.getVisibility());
    }

    static <T extends Activity> void hides(Class<T> screen, Consumer<T> fail, Function<T, View> progress) {
        T activity = start(screen);
        hides(progress.apply(activity), () -> fail.accept(activity));
    }

    /**
     * The error the failure tests pass to onErrorResponse.
     */
    static VolleyError error() {
        return new VolleyError("no connection", null, 0);
    }
}
