/*
 * End-to-end runs of the ABHA-number registration screens against the local server that Net starts
 * before each test. Each screen is built with Robolectric, filled in through its public views and
 * clicked, and Net.settle then runs the main looper until the requests finish. The next screen is
 * built from the intent the previous one started, so every step checks both the class launched and
 * the extras carried forward. AbhaRoutes.otpOf gives the OTP the server issued for a transaction
 * id, which is how the tests type a right or a deliberately wrong code.
 */
package com.norrodor.sovary.qrscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.norrodor.sovary.qrscanner.registrationwithabhanumber.CreateAbhaAddressWithAbhaNumberActivity;
import com.norrodor.sovary.qrscanner.registrationwithabhanumber.CreatePhrAddressActivity;
import com.norrodor.sovary.qrscanner.registrationwithabhanumber.ResponseAbhaAddressCreationActivity;
import com.norrodor.sovary.qrscanner.registrationwithabhanumber.ShowAbhaAddressActivity;
import com.norrodor.sovary.qrscanner.registrationwithabhanumber.VerifyOtpWithAbhaNumberActivity;

import java.time.Duration;

import devserver.AbhaRoutes;
import testsupport.Net;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** A health-ID address from an ABHA number (seed "abha": Asha has no address yet, Ravi has one). */
@RunWith(RobolectricTestRunner.class)
public class RegistrationWithAbhaNumberTest {

    @Before
    public void startServer() {
        // Runs before every test so each one has the server up; a start failure surfaces as an
        // AssertionError from Net.
        Net.start();
    }

    @Test
    public void abhaNumberGetsNewAbhaAddress() {
        // The dashed form of the number is accepted. This seed account has no address yet, so a
        // verified OTP leads to address creation.
        VerifyOtpWithAbhaNumberActivity otpScreen = openOtpScreen("91-1234-5678-9012");
        String txnId = otpScreen.getIntent().getStringExtra("txnId");

        // Resend stays locked for 60 s, then a new OTP replaces the first and the lock starts again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58));
        // At 58 s resend is still locked; 3 s more passes the 60 s mark and unlocks it.
        assertFalse(otpScreen.resendTextView.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(otpScreen.resendTextView.isEnabled());
        otpScreen.resendTextView.performClick();
        Net.settle();
        assertFalse(otpScreen.resendTextView.isEnabled());
        // After the resend the otp field still equals the transaction id the screen was opened
        // with, so the OTP typed below is looked up for that id.
        assertEquals(txnId, otpScreen.otp);

        otpScreen.otpInput.setText(AbhaRoutes.otpOf(txnId));
        otpScreen.verifyButton.performClick();
        Net.settle();
        Intent next = shadowOf(otpScreen).getNextStartedActivity();
        assertEquals(CreatePhrAddressActivity.class.getName(), next.getComponent().getClassName());

        // Built from the started intent so the screen gets the same extras a real launch would.
        CreatePhrAddressActivity create = Robolectric.buildActivity(CreatePhrAddressActivity.class, next).setup().get();
        create.addressInput.setText("asha.verma");
        // materialLogin is this screen's submit button, reached by id because no field exposes it.
        create.findViewById(IdResources.materialLogin).performClick();
        Net.settle();
        next = shadowOf(create).getNextStartedActivity();
        assertEquals(ResponseAbhaAddressCreationActivity.class.getName(), next.getComponent().getClassName());
        ResponseAbhaAddressCreationActivity result = Robolectric.buildActivity(ResponseAbhaAddressCreationActivity.class, next).setup().get();
        // The confirmation joins the typed name with the @abdm suffix and the account's full name.
        assertEquals("ABHA address asha.verma@abdm created for Asha Verma",
                ((TextView) result.findViewById(IdResources.textView)).getText().toString());
    }

    @Test
    public void abhaNumberShorterThan14DigitsIsRefused() {
        CreateAbhaAddressWithAbhaNumberActivity start = Robolectric.buildActivity(CreateAbhaAddressWithAbhaNumberActivity.class).setup().get();
        // Thirteen digits: the input gets the length error, the progress dialog is not left
        // showing and the input stays focusable.
        start.healthIdInput.setText("9112345678901");
        ((CheckBox) start.findViewById(IdResources.checkBox)).setChecked(true);
        start.submitButton.performClick();
        Net.settle();
        assertEquals("Health Id Number Should be 14 digits", start.healthIdInput.getError().toString());
        assertFalse(start.progressDialog.isShowing());
        assertTrue(start.healthIdInput.isFocusable());
    }

    @Test
    public void otpChecksAndExistingAddress() {
        // The 14-digit form without dashes, for the seed account that already has an address.
        VerifyOtpWithAbhaNumberActivity otpScreen = openOtpScreen("91987654321098");
        String otp = AbhaRoutes.otpOf(otpScreen.getIntent().getStringExtra("txnId"));

        // Five digits are refused at once; the toast is there without a settle, and no progress
        // dialog is left open.
        otpScreen.otpInput.setText(otp.substring(1));
        otpScreen.verifyButton.performClick();
        assertEquals("Please enter 6 digit valid OTP", ShadowToast.getTextOfLatestToast());
        assertFalse(otpScreen.progressDialog.isShowing());

        // A wrong OTP gets the gateway's error envelope, shown as a toast.
        otpScreen.otpInput.setText(otp.substring(0, 5) + (char) ('0' + (otp.charAt(5) - '0' + 1) % 10));
        // The sixth digit was raised by one, wrapping 9 to 0, so the code is always wrong but
        // still six digits; 123459, for example, becomes 123450.
        otpScreen.verifyButton.performClick();
        Net.settle();
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        // A rejected OTP starts no screen.
        assertNull(shadowOf(otpScreen).getNextStartedActivity());

        // The right OTP for an account that already has an address leads to the show-address
        // screen instead of creation.
        otpScreen.otpInput.setText(otp);
        otpScreen.verifyButton.performClick();
        Net.settle();
        Intent next = shadowOf(otpScreen).getNextStartedActivity();
        assertEquals(ShowAbhaAddressActivity.class.getName(), next.getComponent().getClassName());
        ShowAbhaAddressActivity show = Robolectric.buildActivity(ShowAbhaAddressActivity.class, next).setup().get();
        assertEquals("Your ABHA address: ravi.sahu@abdm", ((TextView) show.findViewById(IdResources.textView)).getText().toString());
    }

    /** Consent, ABHA number, auth methods, first method, init OTP: the OTP screen as it is opened. */
    private static VerifyOtpWithAbhaNumberActivity openOtpScreen(String abhaNumber) {
        CreateAbhaAddressWithAbhaNumberActivity start = Robolectric.buildActivity(CreateAbhaAddressWithAbhaNumberActivity.class).setup().get();
        start.healthIdInput.setText(abhaNumber);
        Button submit = start.submitButton;
        // Submit stays disabled until the consent box is checked.
        assertFalse(submit.isEnabled());
        ((CheckBox) start.findViewById(IdResources.checkBox)).setChecked(true);
        assertTrue(submit.isEnabled());
        submit.performClick();
        Net.settle();
        // The auth methods appear as a list in an alert dialog, with MOBILE_OTP first; clicking
        // item 0 sends the OTP init request.
        assertEquals("MOBILE_OTP", ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getItem(0));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Net.settle();
        // The start screen itself, not the dialog, launches the OTP screen with the txnId extra.
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(VerifyOtpWithAbhaNumberActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(VerifyOtpWithAbhaNumberActivity.class, next).setup().get();
    }
}
