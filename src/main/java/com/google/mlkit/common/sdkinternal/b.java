/*
 * Routes callbacks from Volley, Fresco's decoders, AndroidX WebView and activity-result APIs,
 * Material bottom navigation and a payment SDK through one object, so an instance is only ever
 * used through the interface its kind belongs to. Each entry point switches on kind and casts
 * target to the screen, fragment, adapter or factory that behaviour needs. The kind numbers are
 * read separately by each method: 0 means animated GIF decoding in d, a not-implemented error in k
 * and a WebViewActivity result in m. Network replies enter through onResponse, which always hands
 * them to f, and card replies from m always go through e.
 */
package com.google.mlkit.common.sdkinternal;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.net.Uri;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.r;
import androidx.appcompat.widget.v1;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.norrodor.sovary.qrscanner.link.ApiRequest;
import com.norrodor.sovary.qrscanner.link.LinkOtpActivity;
import com.norrodor.sovary.qrscanner.login.LoginOtpActivity;
import com.norrodor.sovary.qrscanner.login.LoginWithABHAAddress;
import com.norrodor.sovary.qrscanner.mobile.SelectAbhaAddressActivity;
import com.norrodor.sovary.qrscanner.model.AbhaProfile;
import com.norrodor.sovary.qrscanner.model.AddressDetails;
import com.norrodor.sovary.qrscanner.profile.ProfileActivity;
import com.norrodor.sovary.qrscanner.registration.VarificationActivity;
import com.norrodor.sovary.qrscanner.registrationmobileno.CreateProfile;
import com.norrodor.sovary.qrscanner.registrationwithabhanumber.CreatePhrAddressActivity;
import com.norrodor.sovary.qrscanner.registrationwithabhanumber.ResponseAbhaAddressCreationActivity;
import com.norrodor.sovary.qrscanner.share.ResultActivity;
import com.lanrano.aiimsgeneric.DoctorDesk.DoctorRequestListActivity;
import com.lanrano.aiimsgeneric.DoctorDesk.adapter.DoctorRequestAdapter;
import com.lanrano.aiimsgeneric.LabReports.LabReportListFragment;
import com.lanrano.aiimsgeneric.LabReports.LabReportsPage;
import com.lanrano.aiimsgeneric.LabReports.ReportDateComparator;
import com.lanrano.aiimsgeneric.LoginMainScreenActivity;
import com.lanrano.aiimsgeneric.appointment.AppointmentRescheduleActivity;
import com.lanrano.aiimsgeneric.appointment.adapter.AppointmentListAdapter;
import com.lanrano.aiimsgeneric.bloodstock.BloodStockActivity;
import com.lanrano.aiimsgeneric.eVisit.eVisitDeptUnitList;
import com.lanrano.aiimsgeneric.estamping.EstampingActivity;
import com.lanrano.aiimsgeneric.fragments.HomeFragment;
import com.lanrano.aiimsgeneric.healthWorker.HealthWorkerLoginActivity;
import com.lanrano.aiimsgeneric.model.LabReport;
import com.lanrano.aiimsgeneric.util.RequestFailureMessage;
import com.lanrano.aiimsraipur.R;
import com.facebook.common.references.CloseableReference;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.facebook.imagepipeline.image.QualityInfo;
import com.facebook.imagepipeline.memory.u;
import com.sabpaisa.gateway.android.sdk.activity.FinalCheckOutPageActivity;
import com.sabpaisa.gateway.android.sdk.activity.WebViewActivity;
import com.sabpaisa.gateway.android.sdk.activity.t;
import com.sabpaisa.gateway.android.sdk.fragments.paymentmodesfragment.x;
import com.sabpaisa.gateway.android.sdk.fragments.paymentmodesfragment.z;
import com.sabpaisa.gateway.android.sdk.models.ActiveMapping;
import com.sabpaisa.gateway.android.sdk.models.CreditCardResponse;
import com.sabpaisa.gateway.android.sdk.models.EncryptModelResponse;
import com.sabpaisa.gateway.android.sdk.models.IntentUPIResponseModel;
import com.sabpaisa.gateway.android.sdk.models.PayMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Executor;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One callback object serves many screens and libraries. Field kind picks the behaviour, and target
 * holds the object that behaviour casts to. If a kind is paired with an object of another type,
 * the mismatch only shows up as a ClassCastException when the callback fires.
 */
public final class b implements v1, r, androidx.webkit.internal.g, Response.ErrorListener, Response.Listener, androidx.activity.result.ActivityResultCallback,
        com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener, com.facebook.imagepipeline.decoder.c,
        com.sabpaisa.gateway.android.sdk.interfaces.a_2 {

    /**
     * Chooses the branch in every switch below; it is final, so one instance keeps one behaviour
     * for its whole life.
     */
    public final int kind;
    /**
     * Receiver of every callback; each branch casts it to the type that branch needs, so it must
     * match kind at construction.
     */
    public final Object target;

    /**
     * This constructor fixes the kind at 6 and no switch lists 6. The instance is meant for g,
     * which casts target to Executor, so com.android.volley.f must be one.
     */
    public b(Handler handler) {
        this.kind = 6;
        // The handler is wrapped once here and then used as the executor that delivers responses
        // in g.
        this.target = new com.android.volley.f(handler);
    }

    /**
     * Stores the pair as given with no check; a mismatched pair fails only when a callback casts
     * target.
     */
    public b(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Decodes an encoded image into a Fresco image. Kinds 0 and 1 use the animated factory held by
     * target, and any other kind forwards to a default decoder held by target.
     */
    @Override
    public final com.facebook.imagepipeline.image.d d(com.facebook.imagepipeline.image.g encodedImage, int length,
            QualityInfo qualityInfo, com.facebook.imagepipeline.common.c options) {
        switch (this.kind) {
            case 0:
                // Kind 0 handles GIFs: the factory's encoder helper is created lazily on first use
                // and then reused by later calls.
                AnimatedFactoryV2Impl gifFactory = (AnimatedFactoryV2Impl) this.target;
                if (gifFactory.e == null) {
                    gifFactory.e = new com.facebook.imagepipeline.animated.factory.b();
                }
                com.facebook.imagepipeline.animated.factory.b gifEncoderFactory = gifFactory.e;
                Bitmap.Config gifConfig = options.b_2;
                gifEncoderFactory.getClass();
                // The GIF decoder is a static field of the helper class; it stays null unless that
                // module set it, and the null case ends in the exception below.
                com.facebook.imagepipeline.animated.factory.a_2 gifDecoder = com.facebook.imagepipeline.animated.factory.b.a;
                if (gifDecoder == null) {
                    throw new UnsupportedOperationException("To encode animated gif please add the dependency to the animated-gif module");
                }
                // A new reference to the encoded bytes is taken so they stay valid while decoding;
                // the finally block releases it even when decoding throws.
                CloseableReference gifReference = CloseableReference.b(encodedImage.a);
                gifReference.getClass();
                try {
                    u gifBuffer = (u) ((com.facebook.common.memory.f) gifReference.h());
                    // When the buffer's b() is non-null the decoder reads it through d; otherwise
                    // i is given the buffer's e() and h() values.
                    return com.facebook.imagepipeline.animated.factory.b.a(options, gifBuffer.b() != null ? gifDecoder.d(gifBuffer.b(), options) : gifDecoder.i(gifBuffer.e(), gifBuffer.h(), options));
                } finally {
                    CloseableReference.f(gifReference);
                }
            // Kind 1 mirrors kind 0 step for step, but uses the WebP decoder static and its own
            // error message.
            case 1:
                AnimatedFactoryV2Impl webpFactory = (AnimatedFactoryV2Impl) this.target;
                if (webpFactory.e == null) {
                    webpFactory.e = new com.facebook.imagepipeline.animated.factory.b();
                }
                com.facebook.imagepipeline.animated.factory.b webpEncoderFactory = webpFactory.e;
                Bitmap.Config webpConfig = options.b_2;
                webpEncoderFactory.getClass();
                com.facebook.imagepipeline.animated.factory.a_2 webpDecoder = com.facebook.imagepipeline.animated.factory.b.b;
                if (webpDecoder == null) {
                    throw new UnsupportedOperationException("To encode animated webp please add the dependency to the animated-webp module");
                }
                CloseableReference webpReference = CloseableReference.b(encodedImage.a);
                webpReference.getClass();
                try {
                    u webpBuffer = (u) ((com.facebook.common.memory.f) webpReference.h());
                    return com.facebook.imagepipeline.animated.factory.b.a(options, webpBuffer.b() != null ? webpDecoder.d(webpBuffer.b(), options) : webpDecoder.i(webpBuffer.e(), webpBuffer.h(), options));
                } finally {
                    CloseableReference.f(webpReference);
                }
            default:
                // p() is called before each read of the encoded image's fields; the same call is
                // repeated before every such read below.
                encodedImage.p();
                com.facebook.imageformat.c imageFormat = encodedImage.c_2;
                com.facebook.imagepipeline.decoder.b defaultDecoder = (com.facebook.imagepipeline.decoder.b) this.target;
                defaultDecoder.getClass();
                ColorSpace colorSpace;
                // A color space is passed to the bitmap decoder only when this global flag is on;
                // otherwise null is passed.
                if ((Boolean) com.facebook.common.internal.i.b.get()) {
                    options.getClass();
                    encodedImage.p();
                    colorSpace = encodedImage.k;
                } else {
                    options.getClass();
                    colorSpace = null;
                }
                // The format is compared by identity against fixed format constants, so the order
                // of these checks decides which branch wins.
                if (imageFormat == com.facebook.imageformat.b.a) {
                    // For this format the bitmap decoder returns a closeable bitmap reference,
                    // which is released in the finally block after being wrapped.
                    CloseableReference bitmapReference = defaultDecoder.c_2.b(encodedImage, options.a_3, length, colorSpace);
                    try {
                        bitmapReference.getClass();
                        encodedImage.p();
                        int rotationAngle = encodedImage.d_3;
                        encodedImage.p();
                        int exifOrientation = encodedImage.e_2;
                        int imageFlag = com.facebook.imagepipeline.image.b.i;
                        // The static image carries the quality info plus the rotation and EXIF
                        // orientation read above, and is marked as not rounded through its extras.
                        com.facebook.imagepipeline.image.f staticBitmap = new com.facebook.imagepipeline.image.f(bitmapReference, qualityInfo, rotationAngle, exifOrientation);
                        staticBitmap.f(Boolean.FALSE, "is_rounded");
                        return staticBitmap;
                    } finally {
                        CloseableReference.f(bitmapReference);
                    }
                } else {
                    // For this format both dimensions must be known: a width or height of -1
                    // throws the decode exception instead of decoding.
                    if (imageFormat == com.facebook.imageformat.b.c) {
                        encodedImage.p();
                        if (encodedImage.f != -1) {
                            encodedImage.p();
                            if (encodedImage.g != -1) {
                                options.getClass();
                                // A dedicated animated decoder in field a is preferred; without
                                // one the generic a(...) path decodes the image.
                                com.facebook.imagepipeline.decoder.c animatedGifDecoder = defaultDecoder.a;
                                if (animatedGifDecoder != null) {
                                    return animatedGifDecoder.d(encodedImage, length, qualityInfo, options);
                                }
                                return defaultDecoder.a(encodedImage, options);
                            }
                        }
                        throw new com.facebook.imagepipeline.decoder.a_2("image width or height is incorrect", encodedImage);
                    }
                    // Same preference as the branch above, but using field b_2 as the dedicated
                    // decoder and without the size check.
                    if (imageFormat == com.facebook.imageformat.b.j) {
                        options.getClass();
                        com.facebook.imagepipeline.decoder.c animatedWebpDecoder = defaultDecoder.b_2;
                        if (animatedWebpDecoder != null) {
                            return animatedWebpDecoder.d(encodedImage, length, qualityInfo, options);
                        }
                        return defaultDecoder.a(encodedImage, options);
                    }
                    // This format constant makes decoding fail at once; any format not matched
                    // above falls through to the generic path.
                    if (imageFormat == com.facebook.imageformat.c.c) {
                        throw new com.facebook.imagepipeline.decoder.a_2("unknown image format", encodedImage);
                    }
                    return defaultDecoder.a(encodedImage, options);
                }
        }
    }

    /**
     * Wraps the converter returned by the target provider factory in the boundary interface, so
     * target must be a WebViewProviderFactoryBoundaryInterface.
     */
    @Override
    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) org.chromium.support_lib_boundary.util.a_2.c(
                WebkitToCompatConverterBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.target).getWebkitToCompatConverter());
    }

    /**
     * Returns the feature names the target provider factory reports, unchanged.
     */
    @Override
    public final String[] c() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    /**
     * Posts a parsed response to the executor held in target, so delivery runs wherever that
     * executor runs it.
     */
    public final void g(Request request, Response response, androidx.appcompat.widget.k runnable) {
        // The delivered flag is set while holding the request's own lock object, so readers that
        // lock the same object see the change.
        synchronized (request.e_2) {
            request.j = true;
        }
        // The marker is added before the runnable is queued, so it comes before anything the
        // delivery task records.
        request.addMarker("post-response");
        ((Executor) this.target).execute(new androidx.core.provider.a_2(request, response, runnable, 5, 0));
    }

    /**
     * Handles a successful string reply for each network-bound kind; the default branch assumes
     * target is an AppointmentListAdapter.
     */
    public final void f(String response) {
        switch (this.kind) {
            // Kind 7: the reply's transactionId is stored on the OTP screen and then used for a
            // follow-up link request, which reports back through its own callbacks.
            case 7:
                ((LinkOtpActivity) this.target).progressDialog.dismiss();
                try {
                    String transactionId = new JSONObject(response).getString("transactionId");
                    ((LinkOtpActivity) this.target).transactionId = transactionId;
                    Context context = (LinkOtpActivity) this.target;
                    // A request queue is built from the application context, so it does not hold
                    // the activity itself.
                    RequestQueue requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(context.getApplicationContext());
                    ApiRequest apiRequest = new ApiRequest(context, "https://api.example/hip/phr/profile/phr/link",
                            new com.google.mlkit.vision.common.internal.b(context, 8),
                            new com.airbnb.lottie.network.c(context, 10), transactionId, 1
                    );
                    // The retry policy is set before the request is queued, so it governs the
                    // request from its first attempt.
                    apiRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(10000, 1));
                    requestQueue.add(apiRequest);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply without transactionId is re-read as an error body. For example
                    // {"isSuccess":0,"Error":{"details":[{"message":"Bad OTP"}]}} shows the toast
                    // "Bad OTP"; isSuccess other than 0 or an empty details array shows nothing.
                    try {
                        JSONObject errorJson = new JSONObject(response);
                        if (errorJson.getInt("isSuccess") == 0) {
                            JSONArray details = errorJson.getJSONObject("Error").getJSONArray("details");
                            if (details.length() > 0) {
                                String message = details.getJSONObject(0).getString("message");
                                Toast.makeText((LinkOtpActivity) this.target, message, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            return;
                        }
                        return;
                    } catch (JSONException e2) {
                        // Reached when the error body is not JSON or lacks isSuccess, Error or
                        // details; only then does the generic toast appear.
                        Toast.makeText((LinkOtpActivity) this.target, "Something went Wrong Please try again", Toast.LENGTH_SHORT).show();
                        e2.printStackTrace();
                        return;
                    }
                }
            // Kind 8 only stores the new transactionId; a parse failure is logged and the previous
            // value stays.
            case 8:
                ((LoginOtpActivity) this.target).progressDialog.dismiss();
                try {
                    JSONObject otpJson = new JSONObject(response);
                    ((LoginOtpActivity) this.target).transactionId = otpJson.getString("transactionId");
                    String savedTransactionId = ((LoginOtpActivity) this.target).transactionId;
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            // Kind 14 opens the creation-result screen with the new address. The key name is read
            // exactly as spelled here, so the server must send that spelling.
            case 14:
                ((CreatePhrAddressActivity) this.target).progressDialog.dismiss();
                System.out.println("createPhrAddress" + response.toString());
                try {
                    String phrAddress = new JSONObject(response).getString("phrAdress");
                    Intent intent = new Intent((CreatePhrAddressActivity) this.target, ResponseAbhaAddressCreationActivity.class);
                    intent.putExtra("phrAdress", phrAddress);
                    // Every extra the current screen received is copied forward so the next screen
                    // gets the same profile, address, patient and linking data.
                    AbhaProfile abhaProfile = (AbhaProfile) ((CreatePhrAddressActivity) this.target).getIntent().getSerializableExtra("ABHA_PROFILE");
                    intent.putExtra("ADDRESS_DETAILS", (AddressDetails) ((CreatePhrAddressActivity) this.target).getIntent().getSerializableExtra("ADDRESS_DETAILS"));
                    intent.putExtra("ABHA_PROFILE", abhaProfile);
                    String linkConfirm = ((CreatePhrAddressActivity) this.target).getIntent().getStringExtra("abdmlinkConfirm");
                    String mobileNo = ((CreatePhrAddressActivity) this.target).getIntent().getStringExtra("mobileno");
                    String crNo = ((CreatePhrAddressActivity) this.target).getIntent().getStringExtra("crno");
                    String linkHospitalCode = ((CreatePhrAddressActivity) this.target).getIntent().getStringExtra("abdmlinkHosCode");
                    String linkingStatus = ((CreatePhrAddressActivity) this.target).getIntent().getStringExtra("abhaLinkingStatus");
                    String patientDetailUrl = ((CreatePhrAddressActivity) this.target).getIntent().getStringExtra("patdetailurl");
                    String firstName = ((CreatePhrAddressActivity) this.target).getIntent().getStringExtra("Fname");
                    String lastName = ((CreatePhrAddressActivity) this.target).getIntent().getStringExtra("Lname");
                    String address = ((CreatePhrAddressActivity) this.target).getIntent().getStringExtra("Address");
                    String genderCode = ((CreatePhrAddressActivity) this.target).getIntent().getStringExtra("GenderCode");
                    // intentForLinking is false when the current intent lacks it, and is stored as
                    // a Boolean extra.
                    intent.putExtra("intentForLinking", Boolean.valueOf(((CreatePhrAddressActivity) this.target).getIntent().getBooleanExtra("intentForLinking", false)));
                    intent.putExtra("mobileno", mobileNo);
                    intent.putExtra("crno", crNo);
                    intent.putExtra("abdmlinkConfirm", linkConfirm);
                    intent.putExtra("abdmlinkHosCode", linkHospitalCode);
                    intent.putExtra("abhaLinkingStatus", linkingStatus);
                    intent.putExtra("patdetailurl", patientDetailUrl);
                    intent.putExtra("Fname", firstName);
                    intent.putExtra("Lname", lastName);
                    intent.putExtra("Address", address);
                    intent.putExtra("GenderCode", genderCode);
                    ((CreatePhrAddressActivity) this.target).finish();
                    ((CreatePhrAddressActivity) this.target).startActivity(intent);
                    // The current screen is finished before the next one starts, so it is not left
                    // on the back stack.
                    return;
                } catch (JSONException e) {
                    Toast.makeText((CreatePhrAddressActivity) this.target, "Something went Wrong Please try again", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                    return;
                }
            // Kind 15 reads identifier.name, saves it in the default shared preferences under
            // hospitalName, then fills the name and consent text before showing the content.
            case 15:
                try {
                    JSONObject hospitalJson = new JSONObject(response);
                    String hospitalName = hospitalJson.getJSONObject("identifier").getString("name");
                    PreferenceManager.getDefaultSharedPreferences(((ResultActivity) this.target).getBaseContext()).edit().putString("hospitalName", hospitalName).apply();
                    ((ResultActivity) this.target).hospitalNameView.setText(hospitalName);
                    ((ResultActivity) this.target).consentView.setText("You consent to the above information to be shared with " + hospitalName + ". They can use this information for your registration and linking your health records");
                    ((ResultActivity) this.target).loadingView.setVisibility(View.GONE);
                    ((ResultActivity) this.target).contentView.setVisibility(View.VISIBLE);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    ((ResultActivity) this.target).loadingView.setVisibility(View.GONE);
                    // Same error-body reading as kind 7: only isSuccess 0 with at least one detail
                    // shows the server message.
                    try {
                        JSONObject errorJson = new JSONObject(response);
                        if (errorJson.getInt("isSuccess") == 0) {
                            JSONArray details = errorJson.getJSONObject("Error").getJSONArray("details");
                            if (details.length() > 0) {
                                String message = details.getJSONObject(0).getString("message");
                                Toast.makeText((ResultActivity) this.target, message, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            return;
                        }
                        return;
                    } catch (JSONException e2) {
                        Toast.makeText((ResultActivity) this.target, "Unable to get Hospital Name", Toast.LENGTH_SHORT).show();
                        e2.printStackTrace();
                        return;
                    }
                }
            // Kind 20 rebuilds the lab report list; the progress view is hidden first, whatever
            // the outcome.
            case 20:
                ((LabReportsPage) this.target).progressView.setVisibility(View.GONE);
                LabReportsPage reportsPage = (LabReportsPage) this.target;
                reportsPage.getClass();
                try {
                    // A null or empty reply skips parsing and goes straight to the no-reports
                    // state below.
                    if (response != null && !response.isEmpty()) {
                        JSONArray reportArray = new JSONArray(response);
                        ArrayList reportList = reportsPage.reportList;
                        try {
                            // The list is cleared before parsing, so old reports never mix with
                            // new ones.
                            reportList.clear();
                            if (reportArray.length() == 0) {
                                reportsPage.showNoReports();
                                return;
                            }
                            for (int i = 0; i < reportArray.length(); i++) {
                                JSONObject report = reportArray.getJSONObject(i);
                                // Every key is read with getString even when the value is
                                // discarded, so a report missing any of them throws and the whole
                                // page shows no reports.
                                report.getString("Rno");
                                String reportDate = report.getString("RD");
                                report.getString("LN");
                                String reportUrl = report.getString("RU");
                                report.getString("TN");
                                report.getString("SN");
                                report.getString("Rdo");
                                report.getString("RHC");
                                String testCode = report.getString("TC");
                                report.getString("CHc");
                                // Only the date, URL and test code are kept for each report.
                                reportList.add(new LabReport(reportDate, reportUrl, testCode));
                                // The list is re-sorted after each add, using a comparator built
                                // on yyyy-MM-dd dates.
                                ReportDateComparator comparator = new ReportDateComparator(new SimpleDateFormat("yyyy-MM-dd"));
                                Collections.sort(reportList, comparator);
                            }
                            if (reportList.isEmpty()) {
                                reportsPage.showNoReports();
                                return;
                            } else {
                                reportsPage.showReports();
                                return;
                            }
                        } catch (JSONException e) {
                            // A bad element after earlier good ones still shows the no-reports
                            // state, even though the list already holds the earlier reports.
                            e.fillInStackTrace();
                            e.getMessage();
                            reportsPage.showNoReports();
                            return;
                        }
                    }
                    reportsPage.showNoReports();
                    return;
                } catch (JSONException e) {
                    e.fillInStackTrace();
                    e.getMessage();
                    reportsPage.showNoReports();
                    return;
                }
            // Any kind not listed above treats the reply as an appointment cancellation and reads
            // the adapter's context for the dialog.
            default:
                // A null reply shows nothing.
                if (response != null) {
                    try {
                        JSONObject appointmentJson = new JSONObject(response);
                        AlertDialog.Builder builder = new AlertDialog.Builder(((AppointmentListAdapter) this.target).context);
                        builder.setCancelable(true);
                        builder.setIcon(R.drawable.successicon);
                        builder.setTitle("Appointment Cancelled Successfully");
                        // The message includes APPTNO; a reply without it throws before the dialog
                        // is built, so no dialog appears.
                        builder.setMessage("Your appointment number " + appointmentJson.getString("APPTNO") + " is cancelled successfully.");
                        builder.setInverseBackgroundForced(true);
                        builder.setPositiveButton("OK", new com.atom.atompaynetzsdk.g(this, 6));
                        builder.create().show();
                        return;
                    } catch (JSONException e) {
                        e.fillInStackTrace();
                        return;
                    }
                }
                return;
        }
    }

    /**
     * Turns a card payment reply into a redirect to the bank page through the checkout activity
     * hosting the fragment in target.
     */
    public final void e(CreditCardResponse creditCardResponse) {
        switch (this.kind) {
            // Kind 2 hides the loader first and then redirects, passing a null paymode id when the
            // mapping or its paymode is missing.
            case 2:
                x cardFragment = (x) this.target;
                ((t) cardFragment.getActivity()).w();
                String bankUrl = creditCardResponse.getBankUrl();
                // A null or empty bank URL ends the call with only the loader hidden.
                if (bankUrl != null && bankUrl.length() > 0) {
                    FinalCheckOutPageActivity checkOutActivity = (FinalCheckOutPageActivity) cardFragment.getActivity();
                    String redirectUrl = creditCardResponse.getBankUrl();
                    ActiveMapping mapping = cardFragment.F;
                    PayMode payMode;
                    Integer paymodeId;
                    if (mapping != null && (payMode = mapping.getPaymode()) != null) {
                        paymodeId = payMode.getPaymodeId();
                    } else {
                        paymodeId = null;
                    }
                    // The host activity is cast to FinalCheckOutPageActivity here and to t above,
                    // so it must be both.
                    checkOutActivity.K(redirectUrl, paymodeId, cardFragment.F);
                    return;
                }
                return;
            // Other kinds redirect only when the mapping, its paymode and the paymode id are all
            // present, and hide the loader afterwards in every case.
            default:
                z paymentFragment = (z) this.target;
                String responseBankUrl = creditCardResponse.getBankUrl();
                if (responseBankUrl != null && responseBankUrl.length() > 0) {
                    ActiveMapping activeMapping = paymentFragment.t;
                    if (activeMapping != null) {
                        PayMode mappingPayMode = activeMapping.getPaymode();
                        if (mappingPayMode != null) {
                            Number mappingPaymodeId = mappingPayMode.getPaymodeId();
                            if (mappingPaymodeId != null) {
                                ((FinalCheckOutPageActivity) paymentFragment.getActivity()).K(creditCardResponse.getBankUrl(), mappingPaymodeId.intValue(), paymentFragment.t);
                            }
                        }
                    }
                }
                ((t) ((z) this.target).getActivity()).w();
                return;
        }
    }

    /**
     * Network error callback; each kind clears its own loading state and reports the failure in
     * its own way.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        // Kinds 16 and 21 ignore the error. The default branch casts target to
        // HealthWorkerLoginActivity, so every unlisted kind that reaches this method must hold
        // one.
        switch (this.kind) {
            case 9:
                error.printStackTrace();
                ((LoginWithABHAAddress) this.target).progressDialog.dismiss();
                Toast.makeText((LoginWithABHAAddress) this.target, "Something went wrong", Toast.LENGTH_SHORT).show();
                return;
            case 10:
                ((SelectAbhaAddressActivity) this.target).progressDialog.dismiss();
                error.printStackTrace();
                return;
            // Kind 11 tells the profile screen about the failure before dismissing its dialog.
            case 11:
                ProfileActivity profileActivity = (ProfileActivity) this.target;
                profileActivity.onProfileError();
                ((ProfileActivity) this.target).progressDialog.dismiss();
                error.printStackTrace();
                return;
            case 12:
                ((VarificationActivity) this.target).progressDialog.dismiss();
                error.printStackTrace();
                return;
            case 13:
                ((CreateProfile) this.target).progressDialog.dismiss();
                Toast.makeText((CreateProfile) this.target, "SomeThing went wrong Please Try again", Toast.LENGTH_SHORT).show();
                error.printStackTrace();
                return;
            // Kind 16 discards the error without any UI change.
            case 16:
                return;
            case 17:
                ((DoctorRequestListActivity) this.target).swipeRefreshLayout.setRefreshing(false);
                ((DoctorRequestListActivity) this.target).progressBar.setVisibility(View.GONE);
                ((DoctorRequestListActivity) this.target).requestListView.setVisibility(View.GONE);
                ((DoctorRequestListActivity) this.target).emptyView.setVisibility(View.VISIBLE);
                RequestFailureMessage.show((DoctorRequestListActivity) this.target, error);
                return;
            case 18:
                Toast.makeText(((DoctorRequestAdapter) this.target).context, "Unable to update status.Try again after sometime.", Toast.LENGTH_SHORT).show();
                return;
            case 19:
                ((LabReportListFragment) this.target).progressView.setVisibility(View.GONE);
                return;
            case 21:
                return;
            case 22:
                error.printStackTrace();
                return;
            case 23:
                RequestFailureMessage.show((AppointmentRescheduleActivity) this.target, error);
                return;
            case 25:
                ((BloodStockActivity) this.target).progressView.setVisibility(View.GONE);
                RequestFailureMessage.show((BloodStockActivity) this.target, error);
                return;
            case 26:
                ((eVisitDeptUnitList) this.target).progressCard.setVisibility(View.GONE);
                error.toString();
                RequestFailureMessage.show((eVisitDeptUnitList) this.target, error);
                return;
            // The internet-connection toast is shown first, then the progress view is hidden.
            default:
                Toast.makeText((HealthWorkerLoginActivity) this.target, "please check your internet connection and try again.", Toast.LENGTH_SHORT).show();
                ((HealthWorkerLoginActivity) this.target).progressView.setVisibility(View.GONE);
                return;
        }
    }

    /**
     * Handles bottom-navigation picks on the home fragment; kind is not read here, so target must
     * be a HomeFragment whatever its kind.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.navigation_hosp:
                HomeFragment homeFragment = (HomeFragment) this.target;
                // The navigation URI is parsed once and reused for both the maps-app intent and
                // the fallback intent.
                Uri mapsUri = Uri.parse("google.navigation:q=21.2570,81.5795");
                Intent mapsIntent = new Intent("android.intent.action.VIEW", mapsUri);
                mapsIntent.setPackage("com.google.android.apps.maps");
                // The intent is pinned to the maps package and launched only if that package can
                // handle it.
                if (mapsIntent.resolveActivity(homeFragment.getActivity().getPackageManager()) != null) {
                    homeFragment.startActivity(mapsIntent);
                    return true;
                }
                Toast.makeText(homeFragment.getActivity(), "Google Maps is not installed. Navigating to web browser", Toast.LENGTH_SHORT).show();
                Intent browserIntent = new Intent("android.intent.action.VIEW", mapsUri);
                // The fallback sends the same URI without a package, so any app that can handle it
                // may open it.
                if (browserIntent.resolveActivity(homeFragment.getActivity().getPackageManager()) != null) {
                    homeFragment.startActivity(browserIntent);
                    return true;
                }
                Toast.makeText(homeFragment.getActivity(), "No web browser available.", Toast.LENGTH_SHORT).show();
                // Returns true even when nothing was launched, so the item still counts as
                // selected.
                return true;
            // Logout clears the session, opens the login screen and finishes the host activity, so
            // back does not return to the home screen.
            case R.id.navigation_logout:
                ((HomeFragment) this.target).sessionManager.logout();
                Toast.makeText(((HomeFragment) this.target).getActivity(), "User logged out successfully.", Toast.LENGTH_SHORT).show();
                ((HomeFragment) this.target).startActivity(new Intent(((HomeFragment) this.target).getActivity(), LoginMainScreenActivity.class));
                ((HomeFragment) this.target).getActivity().finish();
                return true;
            case R.id.navigation_other_patient:
                HomeFragment otherPatientFragment = (HomeFragment) this.target;
                otherPatientFragment.showOtherPatient(otherPatientFragment.sessionManager, Boolean.FALSE);
                return true;
            // Unknown items return false, so the navigation bar does not select them.
            default:
                return false;
        }
    }

    /**
     * Payment SDK failure callback; message may be null or empty, and throwable is not read by any
     * branch.
     */
    @Override
    public final void k(String message, Throwable throwable) {
        switch (this.kind) {
            // Kind 0 throws whenever a failure arrives.
            case 0:
                throw new kotlin.NotImplementedError("An operation is not implemented: Not yet implemented");
            // Kind 1 dismisses the host's loading dialog, if one is showing, and clears the field
            // so it is not dismissed twice.
            case 1:
                t upiActivity = (t) ((com.sabpaisa.gateway.android.sdk.fragments.paymentmodesfragment.u) this.target).getActivity();
                androidx.fragment.app.DialogFragment loadingDialog = upiActivity.d_3;
                if (loadingDialog != null) {
                    loadingDialog.dismissInternal(false, false, false);
                }
                upiActivity.d_3 = null;
                return;
            case 2:
                x cardFragment = (x) this.target;
                // Kind 2 shows a non-empty message through the host; otherwise, only when the host
                // is a t, it calls G with the fragment's s value.
                if (message != null && message.length() > 0) {
                    ((t) cardFragment.getActivity()).E(message);
                    return;
                }
                FragmentActivity hostActivity = cardFragment.getActivity();
                t checkoutActivity = hostActivity instanceof t ? (t) hostActivity : null;
                if (checkoutActivity != null) {
                    checkoutActivity.G(cardFragment.getActivity(), cardFragment.s, null);
                    return;
                }
                return;
            // Other kinds hide the loader first, then show the message, or a network toast when
            // the message is empty.
            default:
                z paymentFragment = (z) this.target;
                ((t) paymentFragment.getActivity()).w();
                if (message != null && message.length() > 0) {
                    ((t) paymentFragment.getActivity()).E(message);
                    return;
                } else {
                    Toast.makeText(paymentFragment.getActivity(), "Something is wrong with network", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }

    /**
     * Handles the payment screen's result; only RESULT_OK (-1) is acted on, and any other result
     * is ignored.
     */
    @Override
    public final void onActivityResult(Object resultObject) {
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) resultObject;
        if (result.getResultCode() == -1) {
            try {
                // A null data intent throws here; the catch below logs it and nothing is
                // submitted.
                Intent data = result.getData();
                ((EstampingActivity) this.target).bankRefNo = data.getStringExtra("bankrefno");
                ((EstampingActivity) this.target).amountCollected = data.getStringExtra("amountCollected");
                ((EstampingActivity) this.target).paymentStatus = "1";
                // The after-payment body mixes values from the activity with fixed values and
                // empty strings for the location and token fields.
                JSONObject requestJson = new JSONObject();
                requestJson.put("deptcode", ((EstampingActivity) this.target).deptCode);
                requestJson.put("deptunitcode", ((EstampingActivity) this.target).deptUnitCode);
                requestJson.put("hospitalcode", "22914");
                requestJson.put("patcrno", ((EstampingActivity) this.target).sessionManager.getPatientDetails().crNo);
                requestJson.put("latitude", "");
                requestJson.put("longitude", "");
                requestJson.put("token", "");
                requestJson.put("iskiosk", "0");
                System.out.println("After Payment deptcode:" + ((EstampingActivity) this.target).deptCode);
                System.out.println("After Payment deptUnitCode:" + ((EstampingActivity) this.target).deptUnitCode);
                System.out.println("After Payment hospitalcode:22914");
                System.out.println("After Payment patcrno:" + ((EstampingActivity) this.target).sessionManager.getPatientDetails().crNo);
                System.out.println("After Payment token:");
                System.out.println("After Payment jsonObject:" + requestJson);
                System.out.println("After Payment amountCollected:" + ((EstampingActivity) this.target).amountCollected);
                // Submission uses the payment status, order id, transaction reference, amount and
                // bank reference stored on the activity, together with the body built above.
                EstampingActivity.submitAfterPayment((EstampingActivity) this.target, ((EstampingActivity) this.target).paymentStatus, ((EstampingActivity) this.target).orderId, ((EstampingActivity) this.target).transactionRef, ((EstampingActivity) this.target).amountCollected, ((EstampingActivity) this.target).bankRefNo, requestJson);
            } catch (Exception e) {
                // Any failure while building or submitting is only logged; the fields set above
                // keep their new values.
                e.printStackTrace();
            }
        }
    }

    /**
     * Every kind forwards to f, so the reply must be a String or the cast throws
     * ClassCastException.
     */
    @Override
    public final void onResponse(Object obj) {
        switch (this.kind) {
            case 7:
                f((String) obj);
                return;
            case 8:
                f((String) obj);
                return;
            case 14:
                f((String) obj);
                return;
            case 15:
                f((String) obj);
                return;
            case 20:
                f((String) obj);
                return;
            default:
                f((String) obj);
                return;
        }
    }

    /**
     * Payment SDK success callback; the kind decides how obj is cast.
     */
    @Override
    public final void m(Object obj) {
        switch (this.kind) {
            // Kind 0 casts obj to EncryptModelResponse, so a reply of another type throws, and
            // then calls x() unless the activity's p is 8 or 4.
            case 0:
                ((EncryptModelResponse) obj).getValue();
                WebViewActivity webViewActivity = (WebViewActivity) this.target;
                Integer mode = webViewActivity.p;
                if (mode != null && mode.intValue() == 8) {
                    return;
                }
                Integer currentMode = webViewActivity.p;
                if (currentMode != null && currentMode.intValue() == 4) {
                    return;
                }
                webViewActivity.x();
                return;
            case 1:
                // Kind 1 stores the UPI reply in a static field, so it is shared by every instance
                // of that fragment class, before dismissing the loading dialog.
                com.sabpaisa.gateway.android.sdk.fragments.paymentmodesfragment.u.B = (IntentUPIResponseModel) obj;
                t upiActivity = (t) ((com.sabpaisa.gateway.android.sdk.fragments.paymentmodesfragment.u) this.target).getActivity();
                androidx.fragment.app.DialogFragment loadingDialog = upiActivity.d_3;
                if (loadingDialog != null) {
                    loadingDialog.dismissInternal(false, false, false);
                }
                upiActivity.d_3 = null;
                return;
            // Kind 2 and every other kind treat obj as a card reply and pass it to e.
            case 2:
                e((CreditCardResponse) obj);
                return;
            default:
                e((CreditCardResponse) obj);
                return;
        }
    }
}
