/*
 * Robolectric tests cover the ABHA health-ID screens: linking, OTP login, address choice, profile,
 * card, Aadhaar verification, sharing consent and the health-ID form. Each test starts a screen
 * with Screens.start, sometimes with intent extras, and hands a JSON answer or Screens.error() to
 * a callback object built from that screen and a number. It then checks the toast, the dialogs,
 * the fields or the next activity. Where one screen leads to another, the started intent is passed
 * back into Screens.start, so the next screen is checked with exactly the extras it would receive.
 * Two tests use testsupport.Net, and one of them talks to it over plain HttpURLConnection at the
 * address held in the aiims.server system property.
 */
package com.lanrano.aiimsgeneric.screens;

import static com.lanrano.aiimsgeneric.screens.Screens.closes;
import static com.lanrano.aiimsgeneric.screens.Screens.error;
import static com.lanrano.aiimsgeneric.screens.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;

import com.google.firebase.platforminfo.c;
import com.google.mlkit.common.sdkinternal.b;
import com.google.mlkit.common.sdkinternal.d;
import com.lanrano.aiimsgeneric.ABDMHealthId.CreateHealthID;
import com.lanrano.aiimsgeneric.util.ActivityResponseHandler;
import com.norrodor.sovary.qrscanner.ResponseScreenActivity;
import com.norrodor.sovary.qrscanner.link.LinkABHANumberActivity;
import com.norrodor.sovary.qrscanner.link.LinkOtpActivity;
import com.norrodor.sovary.qrscanner.login.LoginOtpActivity;
import com.norrodor.sovary.qrscanner.login.LoginWithABHAAddress;
import com.norrodor.sovary.qrscanner.login.LoginWithAbhaNumber;
import com.norrodor.sovary.qrscanner.mobile.LoginWithMobile;
import com.norrodor.sovary.qrscanner.mobile.SelectAbhaAddressActivity;
import com.norrodor.sovary.qrscanner.profile.AbhaCardActivity;
import com.norrodor.sovary.qrscanner.profile.EditAbhaProfileActivity;
import com.norrodor.sovary.qrscanner.profile.ProfileActivity;
import com.norrodor.sovary.qrscanner.registration.AdharWithProfile;
import com.norrodor.sovary.qrscanner.registration.CreateAbhaActivity;
import com.norrodor.sovary.qrscanner.registration.VarificationActivity;
import com.norrodor.sovary.qrscanner.share.ResultActivity;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HealthIdScreensTest {
    /**
     * This mimics the gateway's failure shape: isSuccess is 0 and the text sits in
     * Error.details[0].message, and the tests expect that text to appear word for word as the
     * toast.
     */
    private static final String ENVELOPE = "{\"isSuccess\":0,\"Error\":{\"details\":[{\"message\":\"OTP expired\"}]}}";

    @Test
    public void otpAnswersKeepTheTransactionIdAndShowTheErrorEnvelope() {
        LinkOtpActivity link = start(LinkOtpActivity.class);
        // The dialog is shown first, so the assertion below proves that an answer dismisses it.
        link.progressDialog.show();
        new c(link, 9).onResponse("{\"transactionId\":\"T1\"}");
        // An answer without transactionId must leave the earlier value in place, so "T1" survives
        // the empty object.
        new c(link, 9).onResponse("{}");
        assertEquals("T1", link.transactionId);
        assertFalse(link.progressDialog.isShowing());
        new b(link, 7).onResponse(ENVELOPE);
        assertEquals("OTP expired", ShadowToast.getTextOfLatestToast());
        // Text that is not JSON falls back to the generic retry toast.
        new b(link, 7).onResponse("gateway down");
        assertEquals("Something went Wrong Please try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void linkRequestCarriesTheTransactionToTheGateway() throws Exception {
        testsupport.Net.start();
        // The transaction is first requested from the server named by aiims.server, so the id
        // handed to the screen is one issued by that server.
        java.net.HttpURLConnection init = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("aiims.server")
                + "/hip/phr/registration/abhano/init/otp").openConnection();
        init.setDoOutput(true);
        init.getOutputStream().write("{\"healthIdNumber\":\"91123456789012\",\"authMethod\":\"MOBILE_OTP\"}".getBytes());
        String transactionId = new org.json.JSONObject(new String(init.getInputStream().readAllBytes())).getString("transactionId");
        LinkOtpActivity link = start(LinkOtpActivity.class);
        new b(link, 7).onResponse("{\"transactionId\":\"" + transactionId + "\"}");
        // Navigation is checked only after Net.settle(), so any network work started by the answer
        // has finished.
        testsupport.Net.settle();
        assertEquals(ResponseScreenActivity.class.getName(), shadowOf(link).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void linkAnswerOpensTheResultScreen() {
        // The hyphenated ABHA number and the address are passed as extras, and the result screen
        // must repeat the number unchanged in its status text.
        Intent extras = new Intent().putExtra("abhaNumber", "91-1234-5678-9012").putExtra("abhaAddress", "asha@abdm");
        LinkOtpActivity link = Screens.start(LinkOtpActivity.class, extras);
        new com.google.mlkit.vision.common.internal.b(link, 8).onResponse("{\"success\":true}");
        Intent next = shadowOf(link).getNextStartedActivity();
        assertEquals(ResponseScreenActivity.class.getName(), next.getComponent().getClassName());
        // The intent the link screen started is reused to launch the result screen, so its extras
        // arrive just as they would in the app.
        ResponseScreenActivity result = start(ResponseScreenActivity.class, next);
        assertTrue(result.statusText.getText().toString().startsWith("Linked successfully\nABHA Number: 91-1234-5678-9012"));
    }

    @Test
    public void loginOtpAnswerOpensAddressChoiceOrSaysNoProfile() {
        LoginOtpActivity login = start(LoginOtpActivity.class, new Intent().putExtra("crno", "229140000001"));
        // An empty mappedPhrAddress array is reported with the "ABHA Profile not found" toast.
        new ActivityResponseHandler(login, 11).onResponse("{\"transactionId\":\"T3\",\"mappedPhrAddress\":[]}");
        assertEquals("ABHA Profile not found", ShadowToast.getTextOfLatestToast());
        new ActivityResponseHandler(login, 11).onResponse("{\"transactionId\":\"T3\",\"mappedPhrAddress\":[\"asha@abdm\"]}");
        Intent next = shadowOf(login).getNextStartedActivity();
        // The crno extra that the login screen received has to be forwarded to the address choice.
        assertEquals("229140000001", next.getStringExtra("crno"));
        SelectAbhaAddressActivity select = start(SelectAbhaAddressActivity.class, next);
        // One address in the answer gives one row in the choice list.
        assertEquals(1, select.addressList.getAdapter().getCount());
    }

    @Test
    public void failedRequestsCloseTheProgressDialog() {
        // Each row names a screen, a callback that fails, and the progress dialog that
        // Screens.closes checks after that failure.
        closes(LinkOtpActivity.class, a -> new d(a, 8).onErrorResponse(error()), a -> a.progressDialog);
        closes(LinkOtpActivity.class, a -> new com.airbnb.lottie.network.c(a, 10).onErrorResponse(error()), a -> a.progressDialog);
        closes(LinkABHANumberActivity.class, a -> new ActivityResponseHandler(a, 9).onErrorResponse(error()), a -> a.progressDialog);
        closes(LoginWithABHAAddress.class, a -> new b(a, 9).onErrorResponse(error()), a -> a.progressDialog);
        closes(LoginWithAbhaNumber.class, a -> new d(a, 10).onErrorResponse(error()), a -> a.progressDialog);
        closes(LoginWithMobile.class, a -> new ActivityResponseHandler(a, 12).onErrorResponse(error()), a -> a.progressDialog);
        closes(SelectAbhaAddressActivity.class, a -> new c(a, 10).onErrorResponse(error()), a -> a.progressDialog);
        closes(SelectAbhaAddressActivity.class, a -> new b(a, 10).onErrorResponse(error()), a -> a.progressDialog);
        closes(EditAbhaProfileActivity.class, a -> new ActivityResponseHandler(a, 13).onErrorResponse(error()), a -> a.progressDialog);
        closes(AdharWithProfile.class, a -> new ActivityResponseHandler(a, 14).onErrorResponse(error()), a -> a.progressDialog);
        closes(CreateAbhaActivity.class, a -> new c(a, 12).onErrorResponse(error()), a -> a.progressDialog);
        closes(VarificationActivity.class, a -> new b(a, 12).onErrorResponse(error()), a -> a.progressDialog);
        closes(ProfileActivity.class, a -> new b(a, 11).onErrorResponse(error()), a -> a.progressDialog);
    }

    @Test
    public void profileQrAndStatusOfferAReload() {
        ProfileActivity profile = start(ProfileActivity.class);
        // Any valid base64String shows the QR area; three bytes are enough because only visibility
        // is asserted.
        new d(profile, 12).onResponse("{\"base64String\":\"" + Base64.encodeToString(new byte[]{1, 2, 3}, Base64.NO_WRAP) + "\"}");
        assertEquals(View.VISIBLE, profile.qrContentLayout.getVisibility());
        // An answer without base64String swaps the QR area for the error view.
        new d(profile, 12).onResponse("{}");
        assertEquals(View.VISIBLE, profile.qrErrorView.getVisibility());
        assertEquals(View.GONE, profile.qrContentLayout.getVisibility());
        // A failed ABHA status request shows a retry toast and leaves the status text visible.
        new c(profile, 11).onErrorResponse(error());
        assertEquals("ABHA is not responding. Please retry", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, profile.abhaStatusText.getVisibility());
    }

    @Test
    public void cardAnswerShowsTheCard() {
        AbhaCardActivity card = start(AbhaCardActivity.class);
        // Text that cannot be parsed leaves the card image empty and shows the error toast.
        new d(card, 11).onResponse("not json");
        assertEquals("Unable to get Abha Card Please try Again later1", ShadowToast.getTextOfLatestToast());
        assertNull(card.cardImageView.getDrawable());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An actual 2x2 PNG, compressed at quality 100, is encoded so that the answer carries
        // image data that can be decoded, unlike the three raw bytes used for the QR.
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        new d(card, 11).onResponse("{\"base64String\":\"" + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP) + "\"}");
        assertNotNull(card.cardImageView.getDrawable());
    }

    @Test
    public void aadhaarVerificationOpensProfileOnlyWithLinkedMobile() {
        VarificationActivity linked = start(VarificationActivity.class);
        // With mobileLinked set to true, the txnId is passed on to AdharWithProfile; with false,
        // the screen finishes instead.
        new d(linked, 13).onResponse("{\"txnId\":\"X1\",\"mobileLinked\":true}");
        Intent next = shadowOf(linked).getNextStartedActivity();
        assertEquals(AdharWithProfile.class.getName(), next.getComponent().getClassName());
        assertEquals("X1", next.getStringExtra("txnId"));
        VarificationActivity unlinked = start(VarificationActivity.class);
        new d(unlinked, 13).onResponse("{\"txnId\":\"X2\",\"mobileLinked\":false}");
        assertTrue(unlinked.isFinishing());
    }

    @Test
    public void hospitalAnswerFillsTheConsent() {
        ResultActivity result = start(ResultActivity.class);
        // The consent screen shows the same error envelope text as the link screen does.
        new b(result, 15).onResponse(ENVELOPE);
        assertEquals("OTP expired", ShadowToast.getTextOfLatestToast());
        new b(result, 15).onResponse("{\"identifier\":{\"name\":\"City Hospital\"}}");
        assertEquals("City Hospital", result.hospitalNameView.getText().toString());
        assertEquals(View.VISIBLE, result.contentView.getVisibility());
        new d(result, 16).onErrorResponse(error());
        // A later failure hides the hospital name that the successful answer had filled in.
        assertEquals(View.GONE, result.hospitalNameView.getVisibility());
    }

    @Test
    public void healthIdListKeepsEntriesUpToAMalformedOne() {
        CreateHealthID form = start(CreateHealthID.class);
        // Parsing stops at the first entry without an ID. The first entry is kept, the second has
        // no ID, and the third is dropped as well, which leaves one entry whose numeric ID 22 is
        // stored as the string "22".
        new ActivityResponseHandler(form, 0).onResponse("[{\"NAME\":\"Chhattisgarh\",\"ID\":22},{\"NAME\":\"Goa\"},{\"NAME\":\"Delhi\",\"ID\":7}]");
        assertEquals(1, form.entryList.size());
        assertEquals("22", form.entryList.get(0).id);
    }
}
