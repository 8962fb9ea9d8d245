/*
 * Sends callbacks from several sources to the screen, fragment, adapter or toolbar held in target.
 * The sources are Volley responses and errors, a barcode scanner, menu events and a release hook.
 * The branch taken depends on the kind fixed at construction, and each branch casts target to its
 * own type. A target that does not match its kind fails with ClassCastException only when the
 * callback fires. Network replies come in through onResponse, which hands the String to f, and f
 * passes kinds 12 and 13 on to g and h. Most branches parse JSON, update views, show a Toast, or
 * finish the current screen and start the next one with extras copied from its own intent.
 */
package com.google.mlkit.common.sdkinternal;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.j1;
import androidx.core.view.s;
import androidx.fragment.app.q0;
import androidx.fragment.app.FragmentManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.atom.atompaynetzsdk.PayActivity;
import com.norrodor.sovary.qrscanner.link.LinkOtpActivity;
import com.norrodor.sovary.qrscanner.login.LoginOtpActivity;
import com.norrodor.sovary.qrscanner.login.LoginWithAbhaNumber;
import com.norrodor.sovary.qrscanner.profile.AbhaCardActivity;
import com.norrodor.sovary.qrscanner.profile.ProfileActivity;
import com.norrodor.sovary.qrscanner.registration.AdharWithProfile;
import com.norrodor.sovary.qrscanner.registration.VarificationActivity;
import com.norrodor.sovary.qrscanner.registrationmobileno.CreateProfile;
import com.norrodor.sovary.qrscanner.registrationmobileno.ShowAbhaAddressActivity;
import com.norrodor.sovary.qrscanner.registrationmobileno.VerifyOtpWithMobileNO;
import com.norrodor.sovary.qrscanner.registrationwithabhanumber.CreatePhrAddressActivity;
import com.norrodor.sovary.qrscanner.share.ResultActivity;
import com.lanrano.aiimsgeneric.DoctorDesk.DeskActivity;
import com.lanrano.aiimsgeneric.DoctorDesk.DoctorRequestListActivity;
import com.lanrano.aiimsgeneric.DoctorDesk.NotificationRequest;
import com.lanrano.aiimsgeneric.DoctorDesk.PrescriptionPreviewActivity;
import com.lanrano.aiimsgeneric.LabReports.LabReportListFragment;
import com.lanrano.aiimsgeneric.LabReports.LabResultsFragment;
import com.lanrano.aiimsgeneric.LabReports.Trends.LabTrendsFragment;
import com.lanrano.aiimsgeneric.QMSSlip.QMSSlipActivity;
import com.lanrano.aiimsgeneric.appointment.AppointmentRescheduleActivity;
import com.lanrano.aiimsgeneric.appointment.adapter.AppointmentListAdapter;
import com.lanrano.aiimsgeneric.ccavGateway.activity.ResponseTask;
import com.lanrano.aiimsgeneric.ccavGateway.activity.WebViewActivity;
import com.lanrano.aiimsgeneric.eVisit.eVisitDeptUnitList;
import com.lanrano.aiimsgeneric.estamping.EstampingActivity;
import com.lanrano.aiimsgeneric.feedback.SessionManager;
import com.lanrano.aiimsgeneric.fragments.NoRecordFragment;
import com.lanrano.aiimsgeneric.fragments.PatientInfoFragment;
import com.lanrano.aiimsgeneric.util.ActivityResponseHandler;
import com.lanrano.aiimsgeneric.util.RequestFailureMessage;
import com.lanrano.aiimsgeneric.util.VolleyManager;
import com.facebook.imagepipeline.memory.p;
import com.google.zxing.Result;
import com.karumi.dexter.R;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared callback whose behaviour is chosen by the kind passed at construction.
 */
public class d implements j1, androidx.appcompat.view.menu.m, Response.Listener, Response.ErrorListener, com.journeyapps.barcodescanner.BarcodeCallback, com.facebook.common.references.d {

    /**
     * Selects the branch each callback takes, and fixes the expected type of target.
     */
    public final int kind;
    /**
     * The object every callback acts on. It is set once in a constructor and never reassigned, and
     * its runtime type must be the one the branch for kind casts to. The menu callbacks j and p
     * always cast it to Toolbar, whatever the kind.
     */
    public final Object target;

    /**
     * Kind and target must be chosen as a pair. For example, kind 14 needs a VerifyOtpWithMobileNO
     * and kind 24 needs an AppointmentRescheduleActivity. Nothing here checks the pairing.
     */
    public d(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles the QR image reply for kind 12. The JSON must carry base64String, which is decoded
     * into a bitmap on the profile screen. The two nested try blocks split failures: a bad image
     * still shows the content layout, while a bad or incomplete JSON body resets the QR state.
     */
    private void g(String response) {
        ProfileActivity activity = (ProfileActivity) target;

        try {
            JSONObject responseJson = new JSONObject(response);
            // getString throws JSONException when the key is missing, which sends control to the
            // outer catch and not the inner one.
            String base64String = responseJson.getString("base64String");

            try {
                // Base64.decode throws IllegalArgumentException on malformed input, which is
                // caught just below. BitmapFactory returns null for bytes it cannot decode, which
                // clears the image instead of throwing.
                byte[] decodedBytes = Base64.decode(base64String, Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
                activity.qrImageView.setImageBitmap(bitmap);
            } catch (Exception e) {
                Toast.makeText(activity, "Unable to get Qr Code1", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }

            // This runs after both a successful decode and a caught decode failure, so the loading
            // view is hidden in either case.
            activity.qrContentLayout.setVisibility(View.VISIBLE);
            activity.qrLoadingView.setVisibility(View.GONE);

        } catch (Exception e) {
            // Reached only when the JSON itself cannot be read. The user is asked to reload, and
            // resetQrState is left to restore the screen.
            activity.qrErrorView.setVisibility(View.GONE);
            e.printStackTrace();
            Toast.makeText(activity, "Unable to get Qr Code. Please reload", Toast.LENGTH_SHORT).show();
            ProfileActivity.resetQrState(activity);
        }
    }

    /**
     * Handles the Aadhaar check reply for kind 13. When the number is not linked, the screen
     * closes with a Toast. Otherwise AdharWithProfile is opened with the new txnId plus the
     * linking extras this screen was started with.
     */
    private void h(String response) {
        VarificationActivity aadharLinkActivity = (VarificationActivity) target;
        // The dialog is dismissed before parsing, so it also closes when the JSON is malformed. In
        // that case the failure is only logged.
        aadharLinkActivity.progressDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            String txnId = jsonObject.getString("txnId");
            // getBoolean throws when mobileLinked is absent, which means a reply with a txnId but
            // no flag ends in the catch with the screen left open.
            if (!jsonObject.getBoolean("mobileLinked")) {
                aadharLinkActivity.finish();
                Toast.makeText(aadharLinkActivity, "Entered mobile number is not linked with Aadhar Number", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(aadharLinkActivity, AdharWithProfile.class);
                intent.putExtra("txnId", txnId);
                String abdmlinkConfirm = aadharLinkActivity.getIntent().getStringExtra("abdmlinkConfirm");
                String mobileNo = aadharLinkActivity.getIntent().getStringExtra("mobileno");
                String crno = aadharLinkActivity.getIntent().getStringExtra("crno");
                intent.putExtra("mobileno", mobileNo);
                intent.putExtra("crno", crno);
                intent.putExtra("abdmlinkConfirm", abdmlinkConfirm);
                intent.putExtra("abdmlinkHosCode", aadharLinkActivity.getIntent().getStringExtra("abdmlinkHosCode"));
                intent.putExtra("abhaLinkingStatus", aadharLinkActivity.getIntent().getStringExtra("abhaLinkingStatus"));
                // The flag defaults to false when the caller never set it. Boxing it with
                // Boolean.valueOf stores a Boolean object, which getBooleanExtra still reads on
                // the next screen.
                boolean intentForLinking = aadharLinkActivity.getIntent().getBooleanExtra("intentForLinking", false);
                intent.putExtra("intentForLinking", Boolean.valueOf(intentForLinking));
                // finish is called before startActivity, but the next screen still launches.
                // finish only marks this one to be removed once the callback returns.
                aadharLinkActivity.finish();
                aadharLinkActivity.startActivity(intent);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null for every index, whatever the kind.
     */
    public androidx.core.view.accessibility.j a(int i) {

        return null;
    }

    /**
     * Kind 0 treats target as a memory d and value as a Bitmap. Any other kind treats target as a p and
     * value as a byte array.
     */
    @Override
    public void b(Object value) {
        // Kind 0 passes the bitmap on and then frees it. The finally block recycles it even when
        // the call throws, so the bitmap must not be used again after b returns.
        switch (kind) {
            case 0: {
                Bitmap bitmap = (Bitmap) value;
                try {
                    ((com.facebook.imagepipeline.memory.d) target).a(bitmap);
                } finally {
                    bitmap.recycle();
                }

                return;
            }
            default: {
                // Releasing a byte array through this kind always fails.
                byte[] bytes = (byte[]) value;
                ((p) target).getClass();
                throw null;
            }
        }
    }

    /**
     * Returns null for every index, like a, with no other effect.
     */
    public androidx.core.view.accessibility.j c(int i) {

        return null;
    }

    /**
     * Intermediate result points are ignored, so only finished decodes reach barcodeResult.
     */
    @Override
    public void possibleResultPoints(List list) {
    }

    /**
     * Handles a decoded QR code on the e-stamping screen. After filtering repeats and short texts,
     * it stores the text, acts on the camera manager, reads hospital, department and unit codes
     * from one of two JSON layouts, and starts self registration with a request body built from
     * them. Every failure ends in a Toast and a return.
     */
    @Override
    public void barcodeResult(com.journeyapps.barcodescanner.BarcodeResult barcodeResult) {

        String text = barcodeResult.getResult().getText();
        // A scan that yields no text is dropped before target is cast.
        if (text == null) {
            return;
        }

        EstampingActivity activity = (EstampingActivity) target;
        // A text equal to the last accepted one is ignored, so a code held in front of the camera
        // is submitted only once.
        if (text.equals(activity.qrData)) {
            return;
        }

        Result scanned = barcodeResult.getResult();
        // Texts shorter than 20 characters are dropped without updating qrData, so they are
        // checked again on every scan.
        if (scanned.getText().length() < 20) {
            return;
        }

        // qrData is updated before parsing. A code that later turns out to be invalid is therefore
        // also ignored if it is scanned again.
        activity.qrData = scanned.getText();
        com.google.zxing.client.android.d cameraManager = activity.cameraManager;
        // The flag check and the call run under the camera manager's own lock, so no other thread
        // synchronized on it can run between them.
        synchronized (cameraManager) {
            if (cameraManager.b) {
                cameraManager.a();
            }
        }

        JSONObject jsonObject;

        try {
            jsonObject = new JSONObject(activity.qrData);
            String hospitalCode, deptCode, unitCode, token = "", lat = "", lon = "";
            // The first layout has separate hospcode, deptcode and unitcode fields, plus optional
            // token, lat and lon. optString gives an empty string for a missing key, so those
            // three match the defaults set above.
            if (jsonObject.has("hospcode")) {
                hospitalCode = jsonObject.getString("hospcode");
                deptCode = jsonObject.getString("deptcode");
                unitCode = jsonObject.getString("unitcode");

                token = jsonObject.optString("token");
                lat = jsonObject.optString("lat");
                lon = jsonObject.optString("lon");

            } else if (jsonObject.has("key")) {
                // The second layout packs the codes into one key split on a literal dollar sign,
                // so "H$D$U" gives hospital H, department D and unit U. This layout leaves token,
                // lat and lon empty. A key with fewer than three parts throws
                // ArrayIndexOutOfBoundsException, which lands in the last catch and shows Invalid
                // QR Code.
                final String[] parts = jsonObject.optString("key").split("\\$");
                hospitalCode = parts[0];
                deptCode = parts[1];
                unitCode = parts[2];

            } else {
                Toast.makeText(activity, "Invalid QR Code" + activity.qrData, Toast.LENGTH_LONG).show();
                return;
            }

            // Short unit codes are prefixed with the department code. For example, dept "101" and
            // unit "11" give "10111", while a five-character unit code is used as it is.
            if (unitCode.length() < 5) {

                unitCode = deptCode + unitCode;

            }

            // This is the body sent for self registration. iskiosk is always "0" on this path, and
            // the patient number comes from the current session.
            JSONObject json = new JSONObject();
            json.put("deptcode", deptCode);
            json.put("deptunitcode", unitCode);
            json.put("hospitalcode", hospitalCode);
            json.put("patcrno", activity.patientSession.getPatientDetails().crNo);
            json.put("latitude", lat);
            json.put("longitude", lon);
            json.put("token", token);
            json.put("iskiosk", "0");

            // These lines only print the values to standard output, with no effect on the request.
            System.out.println("Self Registartion deptcode:" + deptCode);
            System.out.println("Self Registartion deptUnitCode:" + unitCode);
            System.out.println("Self Registartion hospitalcode:" + hospitalCode);
            System.out.println("Self Registartion patcrno:" + activity.patientSession.getPatientDetails().crNo);
            System.out.println("Self Registartion token:" + token);
            System.out.println("Self Registartion jsonObject:" + json);

            if ("22914".equals("98926")) {

                EstampingActivity.startSelfRegistrationWithKey(activity, activity.hospitalCode, activity.deptCode, activity.unitCode, activity.lat, activity.lon, json);
                return;

            }
            // startSelfRegistration receives the activity and the body and is the single
            // submission point from this callback.
            EstampingActivity.startSelfRegistration(activity, json);
            return;

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.qrData, Toast.LENGTH_LONG).show();
            return;

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "Invalid QR Code " + activity.qrData, Toast.LENGTH_LONG).show();
            return;

        }

    }

    /**
     * Handles a server response for the kind given at construction. Each kind casts target to its own
     * screen type, so the target type must match the kind. Unlisted kinds treat target as a
     * PatientInfoFragment.
     */
    public void f(String response) {

        // Only the kinds listed below have their own branch. Any other kind, including kinds meant
        // for onErrorResponse, falls to the default branch and treats target as a
        // PatientInfoFragment.
        switch (kind) {
            case 11: {
                // Kind 11 shows a card image decoded from base64String. The progress dialog is
                // dismissed first, so it closes on every path.
                AbhaCardActivity cardActivity = (AbhaCardActivity) target;
                cardActivity.progressDialog.dismiss();
                String base64String;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    base64String = jsonObject.getString("base64String");

                    // This recasts the same object and leaves cardActivity unchanged.
                    cardActivity = (AbhaCardActivity) target;
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A missing key or malformed JSON shows a Toast and stops before any decoding.
                    Toast.makeText(cardActivity, "Unable to get Abha Card Please try Again later1", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A decode or display failure is only logged, with no Toast, unlike the parse
                // failure above.
                try {
                    byte[] decodedString = Base64.decode(base64String, Base64.DEFAULT);
                    cardActivity.showCardImage(decodedString);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            }
            // Kind 12 is handled by g.
            case 12:
                g(response);

                return;
            // Kind 13 is handled by h.
            case 13:
                h(response);

                return;
            case 14: {
                // Kind 14 follows mobile OTP verification. A reply with transactionId and
                // mappedPhrAddress leads either to address selection or to profile creation. A
                // reply without them is read again as an error body.
                VerifyOtpWithMobileNO otpWithMobileNO = (VerifyOtpWithMobileNO) target;
                otpWithMobileNO.progressDialog.dismiss();
                String txnId;
                JSONArray phrAddressArray;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Both keys are required. If either is missing, the whole success path is
                    // skipped and the catch below reads the error shape.
                    txnId = jsonObject.getString("transactionId");
                    phrAddressArray = jsonObject.getJSONArray("mappedPhrAddress");
                    // A non-empty address array opens ShowAbhaAddressActivity, and an empty one
                    // opens CreateProfile. Both branches pass the same extras.
                    if (phrAddressArray.length() > 0) {
                        Intent intent = new Intent(otpWithMobileNO, ShowAbhaAddressActivity.class);
                        // mobileNo comes from the field on this screen, while mobileno, differing
                        // only in case, is copied from the incoming intent. The next screen
                        // receives both keys.
                        intent.putExtra("mobileNo", otpWithMobileNO.mobileNumber);
                        intent.putExtra("txnId", txnId);
                        intent.putExtra("mappedPhrAddress", phrAddressArray.toString());

                        String abdmlinkConfirm = otpWithMobileNO.getIntent().getStringExtra("abdmlinkConfirm");
                        String mobileNo = otpWithMobileNO.getIntent().getStringExtra("mobileno");
                        String crno = otpWithMobileNO.getIntent().getStringExtra("crno");
                        String hosCode = otpWithMobileNO.getIntent().getStringExtra("abdmlinkHosCode");
                        String status = otpWithMobileNO.getIntent().getStringExtra("abhaLinkingStatus");
                        String detailurl = otpWithMobileNO.getIntent().getStringExtra("patdetailurl");
                        String fname = otpWithMobileNO.getIntent().getStringExtra("Fname");
                        String lname = otpWithMobileNO.getIntent().getStringExtra("Lname");
                        String address = otpWithMobileNO.getIntent().getStringExtra("Address");
                        String genderCode = otpWithMobileNO.getIntent().getStringExtra("GenderCode");

                        boolean intentForLinking = otpWithMobileNO.getIntent().getBooleanExtra("intentForLinking", false);
                        intent.putExtra("intentForLinking", Boolean.valueOf(intentForLinking));
                        intent.putExtra("mobileno", mobileNo);
                        intent.putExtra("crno", crno);
                        intent.putExtra("abdmlinkConfirm", abdmlinkConfirm);
                        intent.putExtra("abdmlinkHosCode", hosCode);
                        intent.putExtra("abhaLinkingStatus", status);
                        intent.putExtra("patdetailurl", detailurl);
                        intent.putExtra("Fname", fname);
                        intent.putExtra("Lname", lname);
                        intent.putExtra("Address", address);
                        intent.putExtra("GenderCode", genderCode);

                        // This screen is finished so that going back from the next one does not
                        // return to OTP entry.
                        otpWithMobileNO.finish();
                        otpWithMobileNO.startActivity(intent);

                        System.out.println("CreateAbhaWithMobileNoLogin" + txnId);

                    } else {
                        Intent intent = new Intent(otpWithMobileNO, CreateProfile.class);
                        intent.putExtra("mobileNo", otpWithMobileNO.mobileNumber);
                        intent.putExtra("txnId", txnId);
                        intent.putExtra("mappedPhrAddress", phrAddressArray.toString());

                        String abdmlinkConfirm = otpWithMobileNO.getIntent().getStringExtra("abdmlinkConfirm");
                        String mobileNo = otpWithMobileNO.getIntent().getStringExtra("mobileno");
                        String crno = otpWithMobileNO.getIntent().getStringExtra("crno");
                        String hosCode = otpWithMobileNO.getIntent().getStringExtra("abdmlinkHosCode");
                        String status = otpWithMobileNO.getIntent().getStringExtra("abhaLinkingStatus");
                        String detailurl = otpWithMobileNO.getIntent().getStringExtra("patdetailurl");
                        String fname = otpWithMobileNO.getIntent().getStringExtra("Fname");
                        String lname = otpWithMobileNO.getIntent().getStringExtra("Lname");
                        String address = otpWithMobileNO.getIntent().getStringExtra("Address");
                        String genderCode = otpWithMobileNO.getIntent().getStringExtra("GenderCode");

                        boolean intentForLinking = otpWithMobileNO.getIntent().getBooleanExtra("intentForLinking", false);
                        intent.putExtra("intentForLinking", Boolean.valueOf(intentForLinking));
                        intent.putExtra("mobileno", mobileNo);
                        intent.putExtra("crno", crno);
                        intent.putExtra("abdmlinkConfirm", abdmlinkConfirm);
                        intent.putExtra("abdmlinkHosCode", hosCode);
                        intent.putExtra("abhaLinkingStatus", status);
                        intent.putExtra("patdetailurl", detailurl);
                        intent.putExtra("Fname", fname);
                        intent.putExtra("Lname", lname);
                        intent.putExtra("Address", address);
                        intent.putExtra("GenderCode", genderCode);

                        otpWithMobileNO.finish();
                        otpWithMobileNO.startActivity(intent);

                    }

                } catch (JSONException e) {
                    // The same text is parsed a second time here, now expecting isSuccess and an
                    // Error object.
                    e.printStackTrace();

                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int isSuccess = jsonObject.getInt("isSuccess");
                        // Only isSuccess 0 with at least one detail shows a message. For example,
                        // details[0].message "Invalid OTP" is shown as is, while a non-zero
                        // isSuccess or an empty details array shows nothing.
                        if (isSuccess == 0) {
                            JSONObject errorObj = jsonObject.getJSONObject("Error");
                            JSONArray detailArray = errorObj.getJSONArray("details");
                            if (detailArray.length() > 0) {
                                String errorMessage = detailArray.getJSONObject(0).getString("message");
                                Toast.makeText(otpWithMobileNO, errorMessage, Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (JSONException ex) {
                        // Any missing key in the error shape, or text that is not JSON, falls back
                        // to a generic Toast.
                        Toast.makeText(otpWithMobileNO, "Something went Wrong Please try again", Toast.LENGTH_SHORT).show();
                        ex.printStackTrace();
                    }

                }

                return;
            }

            case 17: {
                // Kind 17 confirms that a prescription was saved. Success is judged only by the
                // presence of PRES_PDF, and the value itself is discarded.
                DeskActivity activity = (DeskActivity) target;
                try {

                    new JSONObject(response).getString("PRES_PDF");

                } catch (Exception e) {
                    // The status view is hidden and the flow stops, so the request list is not
                    // opened.
                    activity.pdfStatusView.setVisibility(View.GONE);
                    Toast.makeText(activity, "Unable to save prescription.", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                    return;
                }
                try {
                    // Saving is refreshed for the current user and hospital from the desk session
                    // before the list opens.
                    activity.saveAndRefresh(activity.deskSession.getUserId(), activity.deskSession.getHospitalCode());
                    Intent intent = new Intent(activity, DoctorRequestListActivity.class);
                    // With CLEAR_TOP, if DoctorRequestListActivity is already in the task, the
                    // screens above it are closed instead of a second copy being stacked.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            }
            case 18: {
                // Kind 18 ignores the response body. Reaching this branch is enough to queue a
                // notification to the patient and re-enable the preview controls.
                PrescriptionPreviewActivity previewActivity = (PrescriptionPreviewActivity) target;
                SessionManager viewHelper = new SessionManager(previewActivity);
                String message = "Your prescription for eConsultation with " + viewHelper.getDoctorName() +
                        " has been generated. You can view the PDF from Consultation and Status page.";
                String token = previewActivity.doctorSession.getToken();

                // The listener and error handler for the notification request are built with the
                // same preview screen and kind 20 arguments.
                com.airbnb.lottie.network.c listener = new com.airbnb.lottie.network.c(previewActivity, 20);
                ActivityResponseHandler errorListener = new ActivityResponseHandler(previewActivity, 20);
                com.android.volley.Request request = new NotificationRequest(previewActivity, listener, errorListener, token,
                        "eConsultation Completed", message, 1);
                // The notification uses its own retry policy and not the queue default.
                request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(50000, 1));
                VolleyManager.getInstance(previewActivity).addToRequestQueue(request);

                // The controls are re-enabled right away. The queued request is asynchronous, so
                // they do not wait for the notification to finish.
                previewActivity.loadingView.setVisibility(View.GONE);
                previewActivity.downloadButton.setEnabled(true);
                previewActivity.shareButton.setEnabled(true);

                return;
            }
            // Kind 19 only checks that the body parses. The result is discarded, and malformed
            // text is just logged.
            case 19:
                try {
                    new JSONObject(response);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return;

            // Kind 20 fills the patient header on the lab report list from pat_details. The loop
            // overwrites the views for each entry, so the last usable entry wins. An entry named
            // NA, an empty array or any JSON failure replaces the container with NoRecordFragment.
            case 20:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray alreadyExistsArray = jsonObject.getJSONArray("pat_details");
                    if (alreadyExistsArray.length() != 0) {
                        for (int i = 0; i < alreadyExistsArray.length(); i++) {
                            JSONObject resultPatJsonObj = alreadyExistsArray.getJSONObject(i);
                            // getString throws when FIRSTNAME is absent, which ends in the catch
                            // below and shows the no-record screen.
                            if (resultPatJsonObj.getString("FIRSTNAME") != null && resultPatJsonObj.getString("FIRSTNAME").equalsIgnoreCase("NA")) {

                                NoRecordFragment noRecordFragment = new NoRecordFragment();
                                // Building a BackStackRecord on the fragment manager and calling
                                // commitInternal(false) is the same as a plain commit. That throws
                                // if the manager's state has already been saved.
                                FragmentManager fm = ((LabReportListFragment) target).getFragmentManager();
                                androidx.fragment.app.BackStackRecord ft = new androidx.fragment.app.BackStackRecord(fm);
                                ft.replace(R.id.container, noRecordFragment, null);
                                ft.commitInternal(false);

                                Toast.makeText(((LabReportListFragment) target).getActivity(), "No record found", Toast.LENGTH_SHORT).show();

                            } else {
                                // The variable names do not match the keys: gender holds AGE and
                                // gen holds GENDER. The label therefore reads "name ( age/gender
                                // )".
                                String crno = resultPatJsonObj.getString("CRNO");
                                String gender = resultPatJsonObj.getString("AGE");
                                String gen = resultPatJsonObj.getString("GENDER");
                                String name = resultPatJsonObj.getString("FIRSTNAME");

                                ((LabReportListFragment) target).crNoView.setText(crno);
                                ((LabReportListFragment) target).patientNameView.setText(name + " ( " + gender + "/" + gen + " )");

                            }

                        }
                    } else {

                        NoRecordFragment noRecordFragment = new NoRecordFragment();
                        FragmentManager fm = ((LabReportListFragment) target).getFragmentManager();
                        androidx.fragment.app.BackStackRecord ft = new androidx.fragment.app.BackStackRecord(fm);
                        ft.replace(R.id.container, noRecordFragment, null);
                        ft.commitInternal(false);

                        Toast.makeText(((LabReportListFragment) target).getActivity(), "No record found", Toast.LENGTH_SHORT).show();

                    }


                } catch (JSONException e) {

                    // A reply that is not JSON, or lacks pat_details or a needed key, is treated
                    // as no record.
                    NoRecordFragment noRecordFragment = new NoRecordFragment();
                    FragmentManager fm = ((LabReportListFragment) target).getFragmentManager();
                    androidx.fragment.app.BackStackRecord ft = new androidx.fragment.app.BackStackRecord(fm);
                    ft.replace(R.id.container, noRecordFragment, null);
                    ft.commitInternal(false);

                    Toast.makeText(((LabReportListFragment) target).getActivity(), "No record found", Toast.LENGTH_SHORT).show();

                    e.printStackTrace();


                }


                return;

            // Kind 22 does the same for the lab trends fragment, but it checks PATNAME and reads
            // the number from HRGNUM_PUK. Unlike kind 20, a JSON failure here is only logged and
            // the fragment is not replaced.
            case 22: {

                String labNo = null;
                String labAge, labName;

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray alreadyExistsArray = jsonObject.getJSONArray("pat_details");
                    if (alreadyExistsArray.length() != 0) {

                        for (int i = 0; i < alreadyExistsArray.length(); i++) {
                            JSONObject resultPatJsonObj = alreadyExistsArray.getJSONObject(i);

                            // A missing PATNAME throws and lands in the catch, so nothing on
                            // screen changes.
                            if (resultPatJsonObj.getString("PATNAME").equalsIgnoreCase("NA")) {

                                NoRecordFragment noRecordFragment = new NoRecordFragment();
                                FragmentManager fm = ((LabTrendsFragment) target).getFragmentManager();
                                androidx.fragment.app.BackStackRecord ft = new androidx.fragment.app.BackStackRecord(fm);
                                ft.replace(R.id.container, noRecordFragment, null);
                                ft.commitInternal(false);

                                Toast.makeText(((LabTrendsFragment) target).getActivity(), "No record found", Toast.LENGTH_SHORT).show();
                            } else {
                                // The last entry without the NA name decides the number and label
                                // shown, since each pass overwrites both views.
                                labNo = resultPatJsonObj.getString("HRGNUM_PUK");
                                String labLastName = resultPatJsonObj.getString("AGE_SEX");
                                labName = resultPatJsonObj.getString("PATNAME");

                                ((LabTrendsFragment) target).crNoView.setText(labNo);
                                // AGE_SEX fields are split on either '^' or '#', and the second
                                // field is shown, so "A^B^C" gives "B". A value with no separator
                                // is shown whole.
                                String[] parts = labLastName.replaceAll("\\^", "#").split("#");
                                labAge = parts.length > 1 ? parts[1] : labLastName;
                                ((LabTrendsFragment) target).patientNameView.setText(labName + " ( " + labAge + " )");
                            }
                        }
                    } else {

                        NoRecordFragment noRecordFragment = new NoRecordFragment();
                        FragmentManager fm = ((LabTrendsFragment) target).getFragmentManager();
                        androidx.fragment.app.BackStackRecord ft = new androidx.fragment.app.BackStackRecord(fm);
                        ft.replace(R.id.container, noRecordFragment, null);
                        ft.commitInternal(false);

                        Toast.makeText(((LabTrendsFragment) target).getActivity(), "No record found", Toast.LENGTH_SHORT).show();

                    }
                } catch (JSONException e) {
                    // No fallback view is shown on a parse failure for this kind.
                    e.printStackTrace();
                }
                return;
            }

            // Kind 24 loads holidays for rescheduling. Status "1" adds each holiday as a Calendar
            // and as a label, then applies them once after the loop. Any other status, or any
            // failure, shows a Toast and closes the screen.
            case 24: {
                String holidayStatus;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    holidayStatus = jsonObject.getString("status");
                    // holiday_list is read before the status is checked, so a reply without it
                    // fails and closes the screen even when the status is not "1".
                    JSONArray jsonArray = jsonObject.getJSONArray("holiday_list");
                    if (holidayStatus.equalsIgnoreCase("1")) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            String holidayDate = jsonObject1.getString("VARHOLIDAYDATE");
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.US);
                            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                            // A date that does not match the pattern throws ParseException, which
                            // is caught below and closes the screen.
                            Date date = sdf.parse(holidayDate);

                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            ((AppointmentRescheduleActivity) target).calendarDates.add(calendar);

                            // Labels use Locale.US month abbreviations, so a month is shown as
                            // "Jan", for example, whatever the device language.
                            sdf1 = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                            ((AppointmentRescheduleActivity) target).holidayLabels.add(sdf1.format(date));

                        }
                        // applyHolidays is called only after every entry is added. A failure
                        // partway through skips it, leaving the earlier entries in the lists.
                        AppointmentRescheduleActivity.applyHolidays((AppointmentRescheduleActivity) target);
                    } else {
                        Toast.makeText((AppointmentRescheduleActivity) target, "Unable to fetch holiday list.", Toast.LENGTH_LONG).show();
                        AppointmentRescheduleActivity activity = (AppointmentRescheduleActivity) target;
                        activity.finish();
                    }
                } catch (Exception e) {
                    AppointmentRescheduleActivity activity = (AppointmentRescheduleActivity) target;
                    Toast.makeText(activity, "Unable to fetch holiday list.", Toast.LENGTH_LONG).show();
                    activity.finish();
                    e.printStackTrace();
                }

                return;
            }
            case 26: {

                //Response from ccavGateway
                com.payu.gpay.utils.b.b();

                // A null or empty reply goes straight to showError with a fixed message.
                if (response != null && !response.equals("")) {

                    WebViewActivity activity = (WebViewActivity) target;
                    // The reply is stored on the activity before either path, so the error view or
                    // ResponseTask can read it from there.
                    activity.response = response;

                    // Any reply containing the marker !ERROR! is shown whole as an error.
                    // Everything else is handed to ResponseTask.
                    if (activity.response.contains("!ERROR!")) {
                        activity.showError(activity.response);
                    } else {
                        new ResponseTask(activity).execute();
                    }

                } else {
                    ((WebViewActivity) target).showError("No response");

                }

                return;
            }
            // Kind 27 collects holiday labels for department visits. It adds only formatted
            // strings to holidayDates and does not call any apply step here.
            case 27: {

                eVisitDeptUnitList dept = (eVisitDeptUnitList) target;
                // The progress card is hidden before parsing, so it goes away on every path.
                dept.progressCard.setVisibility(View.GONE);

                String holidyStatus;
                String holidyDate;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    holidyStatus = jsonObject.getString("status");
                    JSONArray jsonArray = jsonObject.getJSONArray("holiday_list");
                    // Each holiday is reformatted to "dd-MMM-yyyy" with Locale.US, in the same way
                    // as kind 24.
                    if (holidyStatus.equalsIgnoreCase("1")) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            holidyDate = jsonObject1.getString("VARHOLIDAYDATE");
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.US);
                            Date date = sdf.parse(holidyDate);
                            sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                            ((eVisitDeptUnitList) target).holidayDates.add(sdf.format(date));

                        }
                    } else {
                        ((eVisitDeptUnitList) target).progressCard.setVisibility(View.GONE);
                        // A status other than "1" leaves holidayDates unchanged and only shows a
                        // Toast.
                        Toast.makeText((eVisitDeptUnitList) target, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    dept.progressCard.setVisibility(View.GONE);
                    Toast.makeText(dept, "Something went wrong", Toast.LENGTH_SHORT).show();
                    // fillInStackTrace only records the trace, so nothing is logged for this
                    // failure.
                    e.fillInStackTrace();
                }


                return;
            }
            // The reply bytes are read as ISO-8859-1 and decoded again as UTF-8. This undoes UTF-8
            // text that was decoded as Latin-1: for example, the two characters "Ã©" become "é".
            // Pure ASCII, like the expected message, is unchanged.
            default:
                try {
                    byte[] bytes = response.getBytes(StandardCharsets.ISO_8859_1);
                    String s = new String(bytes, StandardCharsets.UTF_8);
                    // Only this exact message, compared case-insensitively, shows the dialog. Any
                    // other reply is ignored without a message.
                    if (s.equalsIgnoreCase("image uploaded successfully !!")) {

                        Context context = ((PatientInfoFragment) target).getContext();
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage("Image Uploaded Successfully!!");
                        builder.setCancelable(true);

                        // The OK button listener is built from this callback object and the number
                        // 11.
                        builder.setPositiveButton("OK", new com.atom.atompaynetzsdk.g(this, 11));

                        AlertDialog dialog = builder.create();
                        dialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }

    }

    /**
     * Always returns false, whatever the kind.
     */
    public boolean i(int i, int i2, Bundle bundle) {

        return false;
    }

    /**
     * Returns false when the toolbar has no callback set. Otherwise it returns that callback's own
     * answer for the item.
     */
    @Override
    public boolean j(androidx.appcompat.view.menu.o menu, MenuItem menuItem) {

        return ((Toolbar) target).O != null && ((Toolbar) target).O.j(menu, menuItem);
    }

    /**
     * Every listed kind and the default do the same thing: cast the object to String and call f.
     * Adding a case here changes nothing unless f also gets a branch, and a non-String object
     * throws ClassCastException.
     */
    @Override
    public void onResponse(Object object) {

        switch (kind) {
            case 11:
                String response = (String) object;
                f(response);

                break;
            case 12:
                String qrResponse = (String) object;
                f(qrResponse);

                break;
            case 13:
                f((String) object);
                break;

            case 14:
                f((String) object);

                break;

            case 17:
                f((String) object);

                break;
            case 18:
                f((String) object);

                break;
            case 19:
                f((String) object);

                break;

            case 20:
                f((String) object);

                break;

            case 22:
                f((String) object);

                break;

            case 24:
                f((String) object);

                break;
            case 26:
                f((String) object);

                break;
            case 27:
                f((String) object);

                break;

            default:
                f((String) object);
                break;


        }

    }

    /**
     * Prepares the toolbar's options menu. The loop runs only when the presenter is null or its
     * m() returns false, and it casts each registered provider to q0. The toolbar's own callback
     * then receives the menu, if one is set.
     */
    @Override
    public void p(androidx.appcompat.view.menu.o menu) {
        Toolbar toolbar = (Toolbar) this.target;
        androidx.appcompat.widget.o presenter = toolbar.a.t;
        if (presenter == null || !presenter.m()) {
            // The list is iterated through its copy-on-write snapshot, so providers added or
            // removed during dispatch do not disturb this loop.
            for (s provider : (CopyOnWriteArrayList<s>) toolbar.G.b) {
                ((q0) provider).a.dispatchPrepareOptionsMenu(menu);
            }
        }
        androidx.appcompat.view.menu.m callback = toolbar.O;
        if (callback != null) {
            callback.p(menu);
        }

    }

    /**
     * Error entry. Each kind casts target to its own screen, and unlisted kinds treat it as an
     * AppointmentListAdapter.
     */
    @Override
    public void onErrorResponse(VolleyError error) {

        // The error kinds mostly do not overlap with the response kinds. A target built for a
        // response kind that reaches here falls to the default and must then be an
        // AppointmentListAdapter.
        switch (kind) {
            case 7: {
                PayActivity activity = (PayActivity) target;
                Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
                // The error is only printed, after a generic Toast.
                System.out.println("AIPAY API error = " + error);

                return;
            }
            case 8: {
                LinkOtpActivity linkOtpActivity = (LinkOtpActivity) target;
                linkOtpActivity.progressDialog.dismiss();
                // The dialog is dismissed and the error printed, with no message to the user.
                error.printStackTrace();

                return;
            }
            case 9: {
                LoginOtpActivity loginOtpActivity = (LoginOtpActivity) target;
                error.printStackTrace();
                Toast.makeText(loginOtpActivity, "Something went wrong Please try Again", Toast.LENGTH_SHORT).show();

                return;
            }
            case 10: {
                LoginWithAbhaNumber abhaNumber = (LoginWithAbhaNumber) target;
                abhaNumber.progressDialog.dismiss();
                error.printStackTrace();
                Toast.makeText(abhaNumber, "Something went wrong Please Try Again", Toast.LENGTH_SHORT).show();

                return;
            }
            case 15: {
                CreatePhrAddressActivity addressActivity = (CreatePhrAddressActivity) target;
                addressActivity.progressDialog.dismiss();
                Toast.makeText(addressActivity, "SomeThing went wrong Please Try again", Toast.LENGTH_SHORT).show();
                error.printStackTrace();

                return;
            }
            case 16: {
                error.printStackTrace();
                // The error is printed before the cast, so it is logged even when target has the
                // wrong type.
                ResultActivity resultActivity = (ResultActivity) target;
                resultActivity.hospitalNameView.setVisibility(View.GONE);
                Toast.makeText(resultActivity, "Unable to get Hospital Name", Toast.LENGTH_SHORT).show();

                return;
            }
            case 21: {
                LabResultsFragment resultsFragment = (LabResultsFragment) target;
                resultsFragment.progressView.setVisibility(View.GONE);
                // The message is read and discarded. Only the progress view changes.
                error.getMessage();

                return;
            }
            case 23: {
                QMSSlipActivity qmsSlipActivity = (QMSSlipActivity) target;
                qmsSlipActivity.loadingView.setVisibility(View.GONE);
                // The wording of the message for this error is left to RequestFailureMessage.
                RequestFailureMessage.show(qmsSlipActivity, error);

                return;
            }

            default: {
                error.getMessage();
                // When the adapter has no context, the error is dropped without a Toast.
                Context context = ((AppointmentListAdapter) target).context;
                if (context != null) {
                    Toast.makeText(context, "Unable to connect server please try again later.", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    /**
     * The no-argument form fixes kind 5 and builds target from this object. It picks l on API 26
     * and above and k below, so a, c and i are reached through that wrapper.
     */
    public d() {
        kind = 5;
        if (Build.VERSION.SDK_INT >= 26) {
            target = new androidx.core.view.accessibility.l(this);
        } else {
            target = new androidx.core.view.accessibility.k(this);
        }
    }

    /**
     * Kind 4 holds a ContentProviderClient for the given uri. acquireUnstableContentProviderClient
     * returns null when no provider matches, and a client it returns must be closed by its holder
     * when no longer needed.
     */
    public d(Context context, Uri uri) {
        kind = 4;
        target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }


}
