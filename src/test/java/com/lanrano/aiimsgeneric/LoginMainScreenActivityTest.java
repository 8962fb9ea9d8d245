/*
 * Robolectric tests of the login screen: signing in with CR number and mobile, the checks on empty
 * or unmatched input, adding a second patient from the bottom navigation, logging out, and the
 * directions fallback. Each test starts from Net.start() and a fresh activity, and every helper
 * taps and then calls Net.settle() before returning.
 */
package com.lanrano.aiimsgeneric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanrano.aiimsgeneric.feedback.SessionManager;
import com.lanrano.aiimsraipur.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.Net;

@RunWith(RobolectricTestRunner.class)
public class LoginMainScreenActivityTest {
    private LoginMainScreenActivity screen;

    @Before
    public void open() {
        Net.start();
        screen = Robolectric.buildActivity(LoginMainScreenActivity.class).setup().get();
    }

    /**
     * Fills both fields before tapping, so one call covers the valid, empty and mismatched cases.
     */
    private void signIn(String crNo, String mobileNo) {
        screen.crNoInput.setText(crNo);
        screen.mobileInput.setText(mobileNo);
        screen.loginButton.performClick();
        Net.settle();
    }

    private void tapNavigation(int index) {
        BottomNavigationView navigation = screen.findViewById(R.id.bottom_navigation);
        // Taps the navigation's child view at that index.
        navigation.getChildAt(index).performClick();
        Net.settle();
    }

    @Test
    public void signsInOpensHomeAndLogsOut() {
        signIn("229140000001", "9876543210");
        // A successful sign-in stores the CR number in SessionManager and hides the login form.
        assertEquals("229140000001", new SessionManager(screen).getCrNo());
        assertEquals(View.GONE, screen.loginForm.getVisibility());
        LinearLayout entries = screen.findViewById(R.id.home_entries);
        ((Button) entries.getChildAt(5)).performClick();
        assertEquals(com.lanrano.aiimsgeneric.patientWallet.PatientWallet.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Navigation index 2 logs out: the stored CR number is gone, the login screen is started
        // anew and this one finishes.
        tapNavigation(2);
        assertNull(new SessionManager(screen).getCrNo());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginMainScreenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refusesUnknownPatientWrongMobileAndEmptyFields() {
        // Each empty field gets an error set on its own input.
        signIn("", "9876543210");
        assertNotNull(screen.crNoInput.getError());
        signIn("229140000001", "");
        assertNotNull(screen.mobileInput.getError());
        // A CR number the seed does not know gets the not-found toast.
        signIn("229149999999", "9876543210");
        assertEquals("No patient found with this CR number and mobile number", ShadowToast.getTextOfLatestToast());
        // A known CR with another mobile number does not sign in: no session CR, and the form
        // stays visible.
        signIn("229140000001", "9000000000");
        assertNull(new SessionManager(screen).getCrNo());
        assertEquals(View.VISIBLE, screen.loginForm.getVisibility());
    }

    private void addOtherPatient(String crNo, String mobileNo) {
        tapNavigation(1);
        // The dialog's view is taken to be a LinearLayout whose first two children are the CR and
        // mobile inputs, in that order.
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        LinearLayout form = (LinearLayout) shadowOf(dialog).getView();
        ((android.widget.EditText) form.getChildAt(0)).setText(crNo);
        ((android.widget.EditText) form.getChildAt(1)).setText(mobileNo);
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        Net.settle();
    }

    @Test
    public void otherPatientIsAddedToTheSavedUnitsOnlyWithItsMobileNumber() throws Exception {
        signIn("229140000001", "9876543210");
        // Without the mobile number the other patient is refused with the not-found toast, and the
        // saved units still hold a single entry.
        addOtherPatient("229140000002", "");
        assertEquals("No patient found with this CR number and mobile number", ShadowToast.getTextOfLatestToast());
        assertEquals(1, new org.json.JSONArray(new SessionManager(screen).getSavedUnits()).length());

        addOtherPatient("229140000002", "9123456780");
        // With the right mobile number the list read through App.toUnitList has three entries, the
        // third holding the added patient's name, gender and age, while the session still belongs
        // to the first patient.
        java.util.ArrayList units = App.toUnitList(new SessionManager(screen).getSavedUnits());
        assertEquals(3, units.size());
        com.lanrano.aiimsgeneric.teleconsultency.model.TeleconsultDoctor added =
                (com.lanrano.aiimsgeneric.teleconsultency.model.TeleconsultDoctor) units.get(2);
        assertEquals("Ravi Sahu M 52", added.name + " " + added.gender + " " + added.age);
        assertEquals("229140000001", new SessionManager(screen).getCrNo());
    }

    @Test
    public void directionsFallBackWhenNoMapsApp() {
        signIn("229140000001", "9876543210");
        // Navigation index 0 is the directions entry; under Robolectric no app resolves its
        // intent, so the browser message is the expected toast.
        tapNavigation(0);
        assertEquals("No web browser available.", ShadowToast.getTextOfLatestToast());
    }
}
