/*
 * Runs the mobile-number registration through mobile entry, OTP verification with a resend, the
 * profile form and address creation. Each screen is built from the intent the previous one
 * started, and Net.settle follows every click that sends a request. A second test walks the
 * profile form's checks by fixing one field per click, so each click must stop at the first field
 * that is still missing or wrong. pickBirthDate is shared by both tests and sets the date through
 * the screen's own DatePickerDialog, so the screen's listener fills the field.
 */
package com.norrodor.sovary.qrscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.norrodor.sovary.qrscanner.model.AbhaProfile;
import com.norrodor.sovary.qrscanner.model.AddressDetails;
import com.norrodor.sovary.qrscanner.registrationmobileno.AbhaRegistrationActivity;
import com.norrodor.sovary.qrscanner.registrationmobileno.CreateProfile;
import com.norrodor.sovary.qrscanner.registrationmobileno.VerifyOtpWithMobileNO;
import com.norrodor.sovary.qrscanner.registrationwithabhanumber.CreatePhrAddressActivity;
import com.norrodor.sovary.qrscanner.registrationwithabhanumber.ResponseAbhaAddressCreationActivity;

import java.time.Duration;

import devserver.AbhaRoutes;
import testsupport.Net;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A health ID from a mobile number that has no ABHA address yet. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationWithMobileTest {

    @Before
    public void startServer() {
        // A fresh server start before each test, as in the ABHA-number tests.
        Net.start();
    }

    @Test
    public void mobileNumberGetsProfileAndAbhaAddress() {
        AbhaRegistrationActivity start = Robolectric.buildActivity(AbhaRegistrationActivity.class).setup().get();
        start.mobileInput.setText("9000000001");
        start.findViewById(IdResources.materialLogin).performClick();
        Net.settle();
        Intent next = shadowOf(start).getNextStartedActivity();
        // The mobile number travels to the OTP screen as the mobileNo extra.
        assertEquals("9000000001", next.getStringExtra("mobileNo"));
        VerifyOtpWithMobileNO otpScreen = Robolectric.buildActivity(VerifyOtpWithMobileNO.class, next).setup().get();

        // Resend unlocks after 60 s and locks again; the new OTP is the one that counts.
        assertFalse(otpScreen.resendTextView.isEnabled());
        // Resend is checked locked right after opening; 61 s passes the 60 s lock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(otpScreen.resendTextView.isEnabled());
        otpScreen.resendTextView.performClick();
        Net.settle();
        assertFalse(otpScreen.resendTextView.isEnabled());
        // transactionId is read after the resend, so otpOf returns the newer OTP.
        otpScreen.otpInput.setText(AbhaRoutes.otpOf(otpScreen.transactionId));
        otpScreen.findViewById(IdResources.materialLogin).performClick();
        Net.settle();
        next = shadowOf(otpScreen).getNextStartedActivity();
        assertEquals(CreateProfile.class.getName(), next.getComponent().getClassName());

        CreateProfile profile = Robolectric.buildActivity(CreateProfile.class, next).setup().get();
        profile.firstNameInput.setText("Meena");
        profile.lastNameInput.setText("Patel");
        // Spinner index 1 is the gender that the intent below reports as F.
        profile.genderSpinner.setSelection(1);
        pickBirthDate(profile);
        profile.addressInput.setText("3 Lake Road");
        // Choosing a state fills the district list; the 100 ms idle lets that happen before a
        // district is picked. Index 2 is the state the intent below reports.
        profile.stateSpinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        profile.districtSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        profile.pincodeInput.setText("462001");
        profile.findViewById(IdResources.materialLogin).performClick();
        Net.settle();
        next = shadowOf(profile).getNextStartedActivity();
        assertEquals(CreatePhrAddressActivity.class.getName(), next.getComponent().getClassName());
        // Address and profile travel to address creation as Serializable extras under
        // ADDRESS_DETAILS and ABHA_PROFILE.
        AddressDetails address = (AddressDetails) next.getSerializableExtra("ADDRESS_DETAILS");
        assertEquals("Madhya Pradesh/Indore/462001", address.state + "/" + address.district + "/" + address.pincode);
        AbhaProfile person = (AbhaProfile) next.getSerializableExtra("ABHA_PROFILE");
        // The picker got month 4; DatePicker months count from 0, so the profile holds 5.
        assertEquals("F 12/5/1990", person.gender + " " + person.dayOfBirth + "/" + person.monthOfBirth + "/" + person.yearOfBirth);

        CreatePhrAddressActivity create = Robolectric.buildActivity(CreatePhrAddressActivity.class, next).setup().get();
        create.addressInput.setText("meena.patel");
        create.findViewById(IdResources.materialLogin).performClick();
        Net.settle();
        next = shadowOf(create).getNextStartedActivity();
        ResponseAbhaAddressCreationActivity result = Robolectric.buildActivity(ResponseAbhaAddressCreationActivity.class, next).setup().get();
        assertEquals("ABHA address meena.patel@abdm created for Meena Patel",
                ((TextView) result.findViewById(IdResources.textView)).getText().toString());
    }

    @Test
    public void profileFormRefusesEachMissingOrBadField() {
        // Built with no intent. Each click below fixes the field flagged by the previous click,
        // which pins down the order of the checks.
        CreateProfile profile = Robolectric.buildActivity(CreateProfile.class).setup().get();
        profile.findViewById(IdResources.materialLogin).performClick();
        assertEquals("First Name is Required", profile.firstNameInput.getError().toString());
        profile.firstNameInput.setText("Meena");
        profile.findViewById(IdResources.materialLogin).performClick();
        assertEquals("Last Name is Required", profile.lastNameInput.getError().toString());
        profile.lastNameInput.setText("Patel");
        profile.findViewById(IdResources.materialLogin).performClick();
        assertEquals("dob is Required", profile.dobInput.getError().toString());
        pickBirthDate(profile);
        profile.findViewById(IdResources.materialLogin).performClick();
        assertEquals("Address is Required", profile.addressInput.getError().toString());
        profile.addressInput.setText("3 Lake Road");
        profile.findViewById(IdResources.materialLogin).performClick();
        assertEquals("Please select a state", ShadowToast.getTextOfLatestToast());
        profile.stateSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // With an empty district adapter there is nothing to select, so the district check fires
        // even though a state is chosen.
        profile.districtSpinner.setAdapter(new ArrayAdapter<String>(profile, android.R.layout.simple_spinner_item));
        profile.findViewById(IdResources.materialLogin).performClick();
        assertEquals("Please select a district", ShadowToast.getTextOfLatestToast());
        // State 2 refills the districts so that check passes; the letter in the pincode then fails
        // the last check.
        profile.stateSpinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        profile.pincodeInput.setText("46200a");
        profile.findViewById(IdResources.materialLogin).performClick();
        assertEquals("invalid pincode", profile.pincodeInput.getError().toString());
        // A refusal neither leaves the progress dialog open nor starts a screen.
        assertFalse(profile.progressDialog.isShowing());
        assertNull(shadowOf(profile).getNextStartedActivity());
    }

    private static void pickBirthDate(CreateProfile profile) {
        // Clicking the dob field opens the picker, which is then fetched as the latest dialog.
        profile.dobInput.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, 4, 12);
        // The positive button runs the screen's date listener; idle then runs anything the
        // listener posted.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
