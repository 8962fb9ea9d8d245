/*
 * Routes callbacks from several AndroidX, Lottie and Volley interfaces through one class. Each
 * instance holds a target object in b and a kind number in a. Each callback casts b to the type it
 * needs: the action-bar methods expect an Activity, the menu methods an ActionMenuView, the
 * keyframe methods a List, and m an object of com.google.firebase.heartbeatinfo.e. Volley success
 * results enter through onResponse, which hands the string body to o, where the kind picks which
 * screen parses it and updates its views; onErrorResponse switches on the same kind to choose how
 * a failure is shown. The target and kind are fixed at construction, so whoever creates an
 * instance must pair a kind with a target of the type that kind's branch casts to.
 */
package com.google.firebase.platforminfo;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.x0;
import androidx.appcompat.view.menu.m;
import androidx.appcompat.view.menu.o;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.v3;
import androidx.core.graphics.r;
import androidx.core.view.accessibility.t;
import androidx.core.view.e0;
import androidx.core.view.h0;

import com.airbnb.lottie.animation.keyframe.h;
import com.airbnb.lottie.animation.keyframe.l;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.norrodor.sovary.qrscanner.link.LinkOtpActivity;
import com.norrodor.sovary.qrscanner.mobile.SelectAbhaAddressActivity;
import com.norrodor.sovary.qrscanner.profile.ProfileActivity;
import com.norrodor.sovary.qrscanner.registration.CreateAbhaActivity;
import com.norrodor.sovary.qrscanner.registrationmobileno.AbhaRegistrationActivity;
import com.norrodor.sovary.qrscanner.registrationwithabhanumber.CreateAbhaAddressWithAbhaNumberActivity;
import com.norrodor.sovary.qrscanner.registrationwithabhanumber.VerifyOtpWithAbhaNumberActivity;
import com.lanrano.aiimsgeneric.DoctorDesk.PrescriptionPreviewActivity;
import com.lanrano.aiimsgeneric.LabReports.Chart.BarChartActivity;
import com.lanrano.aiimsgeneric.LabReports.LabReportListFragment;
import com.lanrano.aiimsgeneric.LabReports.Trends.LabTrendsFragment;
import com.lanrano.aiimsgeneric.OPDEnquiry.Enquiry;
import com.lanrano.aiimsgeneric.appointment.AppointmentRescheduleActivity;
import com.lanrano.aiimsgeneric.appointment.OPDAppointmentSlotSelectionActivity;
import com.lanrano.aiimsgeneric.appointment.model.AppointmentSlot;
import com.lanrano.aiimsgeneric.billing.TariffDetails;
import com.lanrano.aiimsgeneric.eVisit.RequestDialogListener;
import com.lanrano.aiimsgeneric.eVisit.eVisitDeptUnitList;
import com.lanrano.aiimsgeneric.eVisit.eVisitRequestList;
import com.lanrano.aiimsgeneric.fragments.NoRecordFragment;
import com.lanrano.aiimsgeneric.fragments.PatientFeaturesFragment;
import com.lanrano.aiimsgeneric.healthWorker.HealthWorkerLoginActivity;
import com.lanrano.aiimsgeneric.newPatientPrescriptionscanner.fragments.NewPatientPrescriptionFragment;
import com.lanrano.aiimsgeneric.prescriptionscanner.fragments.PrescriptionUploadFragment;
import com.lanrano.aiimsgeneric.util.RequestFailureMessage;
import com.karumi.dexter.R;

import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Because one object implements all of these interfaces, which methods are meaningful depends on
 * the target passed in; calling a method whose cast does not match b fails with
 * ClassCastException.
 */
public final class c implements androidx.appcompat.app.d, v3, m, r, t, com.airbnb.lottie.model.animatable.e, com.android.volley.Response.ErrorListener, Response.Listener {

    /**
     * Target used by every callback except g and h, set once by a constructor and final
     * afterwards; its runtime type must match what the method or kind branch casts it to, for
     * example an Activity for a(), b(), f(), k() and l().
     */
    public final Object b;

    // Selects which callback behaviour this instance provides
    public final int a;


    /**
     * Being static, this is one slot shared by every instance of the class, and volatile makes a
     * write from one thread visible to reads on other threads without further locking.
     */
    public static volatile c c;


    /**
     * Stores kind and target as given without checking that they fit together; for example kind 17
     * later casts the target to BarChartActivity in o, and kind 23 casts it to TariffDetails in
     * onErrorResponse.
     */
    public c(Object target, int kind) {
        this.a = kind;
        b = target;
    }

    /**
     * Creates a kind-0 instance whose target is a new, empty HashSet created here and held only by
     * this instance.
     */
    public c() {
        a = 0;

        b = new HashSet();
    }

    /**
     * Builds an androidx.core.provider.d from the provider's authority and package name, the fixed
     * string "emojicompat-emoji-font", and the package's signing certificates as raw bytes. The
     * signatures come from l() on the object held in b, so b must be a
     * com.google.firebase.heartbeatinfo.e here; the declared NameNotFoundException is left for the
     * caller to handle.
     */
    public androidx.core.provider.d m(ProviderInfo providerInfo, PackageManager packageManager) throws PackageManager.NameNotFoundException {

        String authority = providerInfo.authority;


        String packageName = providerInfo.packageName;

        com.google.firebase.heartbeatinfo.e systemInfo = (com.google.firebase.heartbeatinfo.e) b;

        Signature[] signatures = systemInfo.l(packageManager, packageName);

        // Each Signature is turned into its byte form with toByteArray, keeping the order l()
        // returned; an empty array from l() yields an empty inner list rather than an error.
        ArrayList currentSignatures = new ArrayList();

        for (Signature signature : signatures) {
            byte[] array = signature.toByteArray();

            currentSignatures.add(array);
        }

        // The byte arrays become the single element of an outer list, so the result holds exactly
        // one group of certificates; for a package with two signatures the shape is [[bytes0,
        // bytes1]].
        List signatureSet = Collections.singletonList(currentSignatures);


        androidx.core.provider.d fontRequest = new androidx.core.provider.d(authority, packageName, "emojicompat-emoji-font", signatureSet);
        return fontRequest;
    }


    /**
     * The int argument is not read; the instance gets kind 6 and its target is picked once by API
     * level, androidx.emoji2.text.d from API 28 up and androidx.emoji2.text.c below it.
     */
    public c(int i) {
        a = 6;
        // Pick the implementation for API level 28 and above
        b = (Build.VERSION.SDK_INT >= 28)
                ? new androidx.emoji2.text.d()
                : new androidx.emoji2.text.c();

    }


    /**
     * Kind 5. On API 30 and later the target is an h0 built from the view with its c field also
     * set to that view; on older levels it is an e0 built from the same view, so b may hold either
     * type depending on the device.
     */
    public c(View view) {
        a = 5;
        if (Build.VERSION.SDK_INT >= 30) {
            h0 holder = new h0(view);
            h0 controller = holder;
            controller.c = view;
            b = controller;
        } else {
            e0 holder = new e0(view);
            b = holder;
        }

    }

    /**
     * Kind 5 again, but the h0 is built with a null view and receives the supplied controller in
     * its d field instead; unlike the View constructor there is no API-level branch, so the caller
     * decides when this path is used.
     */
    public c(WindowInsetsController windowInsetsController) {
        a = 5;
        h0 holder = new h0(null);
        h0 controller = holder;
        controller.d = windowInsetsController;
        b = controller;
    }

    /**
     * Reports whether the activity's action bar has the home-as-up option: 4 is the value of
     * ActionBar.DISPLAY_HOME_AS_UP, so display options 12 (4 | 8) give true and 8 gives false.
     * With no action bar the result is false.
     */
    @Override
    public boolean a() {
        Activity activity = (Activity) b;

        ActionBar actionBar = activity.getActionBar();

        boolean isSet = false;

        if (actionBar != null && (actionBar.getDisplayOptions() & 4) != 0) {
            isSet = true;
        }
        return isSet;
    }

    /**
     * Sets the up indicator drawable and its content description string resource i together; when
     * the activity has no action bar both are skipped silently.
     */
    @Override
    public void b(androidx.appcompat.graphics.drawable.d drawable, int i) {
        Activity activity = (Activity) b;
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(drawable);
            actionBar.setHomeActionContentDescription(i);
        }
    }

    /**
     * Chooses the result from the first element only: if that element's c() is true the whole list
     * goes to h with 1, otherwise to l. The list must not be empty, since get(0) throws
     * IndexOutOfBoundsException before either is built.
     */
    @Override
    public com.airbnb.lottie.animation.keyframe.e c() {


        com.airbnb.lottie.value.a_2 keyframe = (com.airbnb.lottie.value.a_2) ((List) b).get(0);
        boolean isStatic = keyframe.c();

        com.airbnb.lottie.animation.keyframe.e eVar = null;

        if (isStatic) {
            eVar = new h(1, (List) b);
        } else {
            eVar = new l((List) b);
        }

        return eVar;
    }

    /**
     * Moves the pager back by one item when its r flag is set, and reports the action as handled
     * either way. Current item 3 gives position 2 with smooth scrolling; current item 0 gives -1,
     * which is passed on to b() unchanged.
     */
    @Override
    public boolean d(View view) {
        androidx.viewpager2.widget.l owner = (androidx.viewpager2.widget.l) b;
        // Position of the item before the current one
        int position = ((androidx.viewpager2.widget.r) view).getCurrentItem() - 1;

        // The pager to scroll is taken from the owner's f field, not from the view argument, so
        // the view only supplies the current item.
        androidx.viewpager2.widget.r viewPager2 = owner.f;

        // Scroll to new position with smooth transition
        if (viewPager2.r) {
            viewPager2.b(position, true);
        }

        return true;
    }

    /**
     * Returns the list held in b itself, so changes made through the result are seen by c() and
     * i(), which read the same list.
     */
    @Override
    public List e() {
        List list = (List) b;

        return list;
    }

    /**
     * Prefers the action bar's themed context so styled attributes match the bar's theme; with no
     * action bar it falls back to the activity, so the result is non-null whenever b holds an
     * Activity.
     */
    @Override
    public Context f() {
        Activity activity = (Activity) b;
        ActionBar ab = activity.getActionBar();

        Context context = null;

        if (ab != null) {
            context = ab.getThemedContext();
        } else {
            context = activity;
        }

        return context;
    }

    /**
     * Ignores b and reads the int field b of the argument, which must be an
     * androidx.core.content.res.h or the cast throws ClassCastException.
     */
    @Override
    public int g(Object context) {
        return ((androidx.core.content.res.h) context).b;
    }

    /**
     * Same pattern as g: ignores this instance's target and returns the boolean field c of the
     * argument cast to androidx.core.content.res.h.
     */
    @Override
    public boolean h(Object context) {
        return ((androidx.core.content.res.h) context).c;
    }

    /**
     * True only when the list has exactly one element and that element's c() is true. An empty
     * list returns false without calling get(0), and a list of two elements returns false whatever
     * they hold.
     */
    @Override
    public boolean i() {
        boolean equals = false;

        List list = (List) b;
        equals = list.size() == 1;

        if (equals) {
            List list2 = (List) b;
            equals = ((com.airbnb.lottie.value.a_2) list2.get(0)).c();
        }

        return equals;
    }

    @Override
    public boolean j(o menu, MenuItem menuItem) {
        // Get ActionMenuView
        ActionMenuView amv = (ActionMenuView) b;

        androidx.appcompat.widget.r presenter = amv.A;

        boolean val = false;

        if (presenter != null) {
            // Get Toolbar
            Toolbar toolbar = (Toolbar) ((com.google.mlkit.common.sdkinternal.b) amv.A).target;


            val = toolbar.G.a(menuItem);

            if (!val) {


                v3 callback = toolbar.I;

                // The callback is taken to be another instance of this class whose target is an
                // x0; that target's b_2 field gets onMenuItemSelected with 0 and the item. A null
                // callback skips this step and leaves the result false.
                if ((callback != null && ((x0) ((c) callback).b).b_2.onMenuItemSelected(0, menuItem)))
                    val = true;
            }
        }

        return val;
    }

    /**
     * Reads the home-as-up indicator from the action bar style of the themed context returned by
     * f(), so the arrow matches the bar's theme; getDrawable returns null if the theme does not
     * define that attribute.
     */
    @Override
    public Drawable k() {
        // Themed context of the action bar
        Context ctx = f();

        TypedArray ta = ctx.obtainStyledAttributes(null, new int[]{android.R.attr.homeAsUpIndicator}, android.R.attr.actionBarStyle, 0);


        Drawable upArrow = ta.getDrawable(0);


        // The TypedArray is recycled only after the drawable is fetched, because its values cannot
        // be read once it has been returned to the pool.
        ta.recycle();

        return upArrow;
    }

    /**
     * Changes only the content description of the up button and leaves the indicator drawable as
     * it is; a missing action bar makes this a no-op.
     */
    @Override
    public void l(int i) {
        Activity activity = (Activity) b;
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            actionBar.setHomeActionContentDescription(i);
        }
    }

    /**
     * Every kind, including the default, casts the body to String and calls o, so the
     * kind-specific work lives in o; a non-String body throws ClassCastException here before o
     * runs.
     */
    @Override
    public void onResponse(Object obj) {
        switch (a) {
            case 9: {
                String response = (String) obj;
                o(response);
            }
            break;
            case 15: {
                String response = (String) obj;
                o(response);
            }
            break;
            case 17: {
                String response = (String) obj;
                o(response);
            }
            break;
            case 19: {
                String response = (String) obj;
                o(response);
            }
            break;
            case 21: {
                String response = (String) obj;
                o(response);
            }
            break;
            case 22: {
                String response = (String) obj;
                o(response);
            }
            break;
            case 25: {
                String response = (String) obj;
                o(response);
            }
            break;
            case 26: {
                String response = (String) obj;
                o(response);
            }
            break;
            default: {
                String response = (String) obj;
                o(response);
            }
            break;
        }

    }

    /**
     * Applies a successful response body to the screen chosen by the kind: 9 and 15 store an id on
     * OTP screens, 17 fills a bar chart, 19 shows patient details in lab trends, 21 lists
     * reschedule slots, 22 loads holiday dates, 25 shows the eVisit result dialog, 26 reveals
     * patient features, and any other kind marks a prescription upload as done. Each branch casts
     * b to that screen and updates its views directly, so it must run on the UI thread.
     */
    public void o(String response) {

        switch (a) {
            case 9: {

                LinkOtpActivity obj = (LinkOtpActivity) b;

                // The dialog is dismissed before parsing, so it closes whether or not the body is
                // valid JSON.
                obj.progressDialog.dismiss();

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A missing key throws before the assignment, so the previous transactionId
                    // stays and the user is told.
                    obj.transactionId = (jsonObject.getString("transactionId"));
                    String currentTransactionId = obj.transactionId;

                } catch (JSONException e) {
                    Toast.makeText(obj, "Something went wrong", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }

            }
            break;
            case 15: {

                // Same flow as kind 9, but the transactionId from the body is stored in the
                // activity's otp field, and a parse failure is only printed, with no toast, after
                // the dialog has already closed.
                VerifyOtpWithAbhaNumberActivity obj = (VerifyOtpWithAbhaNumberActivity) b;

                obj.progressDialog.dismiss();
                try {

                    JSONObject jsonObject = new JSONObject(response);
                    VerifyOtpWithAbhaNumberActivity obj1 = (VerifyOtpWithAbhaNumberActivity) obj;
                    String transactionId = jsonObject.getString("transactionId");
                    obj1.otp = transactionId;

                    System.out.println("");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            break;
            case 17: {

                BarChartActivity barChartActivity = (BarChartActivity) b;
                // The chart is made visible before parsing; if parsing fails, the catch below
                // shows a toast and finishes the activity.
                barChartActivity.barChart.setVisibility(View.VISIBLE);

                JSONObject jsonObject2 = null;
                try {
                    // Only the first object of the top-level array is used; an empty array throws
                    // JSONException here, which ends in the toast and finish.
                    JSONArray jsonArray = new JSONArray(response);
                    jsonObject2 = jsonArray.getJSONObject(0);

                    String paramName = jsonObject2.getString("PARAMETERNAME");


                    ((BarChartActivity) b).parameterNameText.setText(paramName);

                    ((BarChartActivity) b).entries = new ArrayList();
                    ((BarChartActivity) b).dates = new ArrayList();
                    JSONArray jsonArray2 = jsonObject2.getJSONArray("DETAILS");

                    for (int i = 0; i < jsonArray2.length(); i++) {
                        JSONObject jsonObject3 = jsonArray2.getJSONObject(i);

                        String date = jsonObject3.getString("ENTRYDATE");
                        String value = jsonObject3.getString("VALUE");
                        // Everything but digits, dots and minus signs is dropped before parsing, so
                        // "5.6 %" becomes "5.6" and "-3" stays "-3". An empty result or one with two
                        // dots makes parseFloat throw NumberFormatException. The catch below turns
                        // that into the toast and finish.
                        value = value.replaceAll("[^0-9.-]", "");
                        float valuess = Float.parseFloat(value);

                        ((BarChartActivity) b).entries.add(new com.github.mikephil.charting.data.c(i, valuess));
                        // Every '-' is removed from ENTRYDATE before it is stored as the label, so
                        // a dash-separated value of three parts becomes one unbroken run of
                        // characters.
                        String datess = date.replaceAll("-", "");
                        ((BarChartActivity) b).dates.add(datess);

                    }

                    // setChartData runs once after the loop with the full entry list, and
                    // invalidate then forces the chart to redraw with it.
                    BarChartActivity.setChartData((BarChartActivity) b, ((BarChartActivity) b).entries);
                    ((BarChartActivity) b).barChart.invalidate();
                } catch (Exception $e) {
                    // The catch takes any Exception, so JSON errors and NumberFormatException from
                    // the value parsing both end here.
                    Toast.makeText(barChartActivity, "No values found for create chart.", Toast.LENGTH_SHORT)
                            .show();
                    barChartActivity.finish();

                    $e.printStackTrace();
                }
            }
            break;
            case 19: {

                try {

                    // Any JSONException in this branch, including a missing pat_details, PATNAME,
                    // HRGNUM_PUK or AGE_SEX key, is only printed, so the fragment keeps whatever
                    // it showed before.
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("pat_details");

                    if (jsonArray.length() == 0) {

                        NoRecordFragment noRecordFragment = new NoRecordFragment();
                        androidx.fragment.app.FragmentManager fragmentManager1 = (((LabTrendsFragment) b)).getFragmentManager();

                        // A BackStackRecord is built directly on the fragment manager and
                        // committed with commitInternal(false); no addToBackStack call is made, so
                        // the swap to NoRecordFragment is not recorded as a back-stack entry.
                        androidx.fragment.app.BackStackRecord transaction2 = new androidx.fragment.app.BackStackRecord(fragmentManager1);

                        transaction2.replace(R.id.container, noRecordFragment, null);
                        transaction2.commitInternal(false);
                        Toast.makeText(((LabTrendsFragment) b).getActivity(), "No record found", Toast.LENGTH_SHORT).show();
                    } else {

                        // The text views are overwritten for each entry, so with several entries
                        // the last one whose PATNAME is not "NA" stays on screen; an "NA" entry
                        // swaps in the no-record view, but later entries can still set the texts.
                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject jsonObject2 = jsonArray.getJSONObject(i);

                            String name = jsonObject2.getString("PATNAME");
                            if (name.equalsIgnoreCase("NA")) {
                                NoRecordFragment noRecordFragment = new NoRecordFragment();
                                androidx.fragment.app.FragmentManager fragmentManager1 = (((LabTrendsFragment) b)).getFragmentManager();

                                androidx.fragment.app.BackStackRecord transaction2 = new androidx.fragment.app.BackStackRecord(fragmentManager1);

                                transaction2.replace(R.id.container, noRecordFragment, null);
                                transaction2.commitInternal(false);

                                Toast.makeText(((LabTrendsFragment) b).getActivity(), "No record found", Toast.LENGTH_SHORT).show();

                            } else {


                                String hrgnum = jsonObject2.getString("HRGNUM_PUK");
                                String phoneno = jsonObject2.getString("AGE_SEX");

                                // AGE_SEX is split on both '^' and '#', and only index 1 is shown,
                                // so "45 Yr^Male" shows "Male". A value with no separator is shown
                                // whole.
                                String[] SplitPhone = phoneno.replaceAll("\\^", "#").split("#");

                                String patientName = jsonObject2.getString("PATNAME");

                                ((LabTrendsFragment) b).registrationNumberText.setText(hrgnum);
                                ((LabTrendsFragment) b).patientNameText.setText(patientName + " ( " + (SplitPhone.length > 1 ? SplitPhone[1] : phoneno) + " )");


                            }

                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            break;
            case 21: {
                AppointmentRescheduleActivity appointmentRescheduleActivity = (AppointmentRescheduleActivity) b;
                // Progress is hidden before parsing, so it disappears on both the success and the
                // failure path.
                appointmentRescheduleActivity.progressView.setVisibility(View.GONE);

                try {

                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("slot_list");

                    // An empty slot_list shows the no-slot message and thumbs_down image with the
                    // slots area hidden; the date text is filled from the selected appointment in
                    // both branches.
                    if (jsonArray.length() == 0) {
                        AppointmentRescheduleActivity appointmentRescheduleActivity2 = (AppointmentRescheduleActivity) b;

                        appointmentRescheduleActivity2.slotsLayout.setVisibility(View.GONE);

                        ((AppointmentRescheduleActivity) b).dateText.setText(((AppointmentRescheduleActivity) b).selectedAppointment.displayDate);

                        ((AppointmentRescheduleActivity) b).messageText.setText("No slot is available for the selected date, Kindly select another date.");
                        ((AppointmentRescheduleActivity) b).statusImage.setBackgroundResource(com.lanrano.aiimsraipur.R.drawable.thumbs_down);
                    } else {
                        ((AppointmentRescheduleActivity) b).statusImage.setBackgroundResource(com.lanrano.aiimsraipur.R.drawable.slots_available);

                        ((AppointmentRescheduleActivity) b).slotsLayout.setVisibility(View.VISIBLE);

                        ((AppointmentRescheduleActivity) b).dateText.setText(((AppointmentRescheduleActivity) b).selectedAppointment.displayDate);

                        ((AppointmentRescheduleActivity) b).messageText.setText(jsonArray.length() + " Slots Available, Please press confirm to raise appointment request.");

                        // Each slot object must have all thirteen keys read below; a missing one
                        // throws JSONException, which switches the screen to the no-slot state
                        // even though the header above already announced a count such as "3 Slots
                        // Available".
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                            String dt = jsonObject2.getString("DT");
                            String shfit = jsonObject2.getString("SHIFT");
                            String shiftName = jsonObject2.getString("SHIFTNAME");
                            String shiftStart = jsonObject2.getString("SHIFTST");
                            String shiftEnd = jsonObject2.getString("SHIFTET");
                            String slotStart = jsonObject2.getString("SLOTST");
                            String slotEnd = jsonObject2.getString("SLOTET");
                            String freeSlotDetail = jsonObject2.getString("FREESLOTDETAIL");
                            String slotStatus = jsonObject2.getString("SLOTSTATUS");
                            String OPDSLOTS = jsonObject2.getString("OPDSLOTS");
                            String IPDSLOTS = jsonObject2.getString("IPDSLOTS");
                            String OPDBOOKEDSLOTS = jsonObject2.getString("OPDBOOKEDSLOTS");
                            String IPDBOOKEDSLOTS = jsonObject2.getString("IPDBOOKEDSLOTS");

                            // Seven of the values are passed to AppointmentSlot in this order:
                            // date, shift, shift start, shift end, slot start, slot end, free-slot
                            // detail.
                            AppointmentSlot appointmentSlot = new AppointmentSlot(dt, shfit, shiftStart, shiftEnd, slotStart, slotEnd, freeSlotDetail);
                            ((AppointmentRescheduleActivity) b).slotList.add(appointmentSlot);
                        }
                    }
                    ((AppointmentRescheduleActivity) b).resultLayout.setVisibility(View.VISIBLE);


                } catch (JSONException e) {
                    ((AppointmentRescheduleActivity) b).progressView.setVisibility(View.GONE);

                    ((AppointmentRescheduleActivity) b).resultLayout.setVisibility(View.VISIBLE);

                    ((AppointmentRescheduleActivity) b).slotsLayout.setVisibility(View.GONE);

                    ((AppointmentRescheduleActivity) b).dateText.setText(((AppointmentRescheduleActivity) b).selectedAppointment.displayDate);

                    ((AppointmentRescheduleActivity) b).messageText.setText("No slot is available for the selected date, Kindly select another date.");

                    ((AppointmentRescheduleActivity) b).statusImage.setBackgroundResource(com.lanrano.aiimsraipur.R.drawable.thumbs_down);

                    e.printStackTrace();
                }

            }
            break;

            case 22: {

                try {
                    JSONObject jsonObject = new JSONObject(response);

                    // Both status and holiday_list are read before status is checked. A body
                    // missing either hides the progress card and shows the toast.
                    String status = jsonObject.getString("status");

                    JSONArray jsonArray = jsonObject.getJSONArray("holiday_list");

                    // A status other than "1" (compared ignoring case) hides the progress card and
                    // shows the toast without touching the date lists.
                    if (status.equalsIgnoreCase("1")) {

                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject result = jsonArray.getJSONObject(i);

                            String date = result.getString("VARHOLIDAYDATE");

                            // Holiday strings are parsed as "yyyy-MM-dd hh:mm:ss" in Locale.US,
                            // where hh is the 1 to 12 hour field. A string that does not match
                            // throws ParseException, which the catch (Exception) turns into the
                            // failure toast; holidays added before it stay in the lists.
                            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.US);
                            DateFormat inputFormat1 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                            Date BookedDate = inputFormat.parse(date);

                            OPDAppointmentSlotSelectionActivity opdAppointmentSlotSelectionActivity = (OPDAppointmentSlotSelectionActivity) b;
                            Button confirmButton = opdAppointmentSlotSelectionActivity.confirmButton;

                            // A new Calendar is made for each holiday because disabledDates keeps
                            // the object itself; reusing one instance would leave every entry
                            // pointing at the last date.
                            Calendar calendarDate = Calendar.getInstance();
                            calendarDate.setTime(BookedDate);

                            // Add the date to the array list
                            opdAppointmentSlotSelectionActivity.disabledDates.add(calendarDate);

                            // The same Date is also stored as text in dd-MMM-yyyy form with
                            // English month abbreviations from Locale.US, so bookedDates and
                            // disabledDates each gain one entry per holiday and grow in step.
                            DateFormat outputFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);

                            String BookedDateSet = outputFormat.format(BookedDate);

                            opdAppointmentSlotSelectionActivity.bookedDates.add(BookedDateSet);
                        }

                        // populateDates runs once after the loop, including when holiday_list is
                        // empty.
                        OPDAppointmentSlotSelectionActivity.populateDates((OPDAppointmentSlotSelectionActivity) b);
                    } else {
                        ((OPDAppointmentSlotSelectionActivity) b).progressCard.setVisibility(View.GONE);
                        Toast.makeText((OPDAppointmentSlotSelectionActivity) b, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    ((OPDAppointmentSlotSelectionActivity) b).progressCard.setVisibility(View.GONE);
                    Toast.makeText((OPDAppointmentSlotSelectionActivity) b, "Something went wrong", Toast.LENGTH_SHORT).show();
                    e.fillInStackTrace();
                }

            }
            break;

            case 25: {

                eVisitRequestList obj = (eVisitRequestList) b;
                obj.progressBar.setVisibility(View.GONE);

                try {
                    // The body's characters are turned back into bytes as ISO-8859-1 and decoded
                    // as UTF-8, which repairs text whose UTF-8 bytes were read as Latin-1: the
                    // bytes C3 A9 read that way give "Ã©", and this step turns them back into "é".
                    // A character above U+00FF is replaced by '?' when encoded.
                    String s = new String(response.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    JSONObject jsonObject = new JSONObject(s);


                    // A success of "1" shows the confirmation dialog built from department, unit,
                    // room_no and queue_no, and "0" shows the message in a plain dialog; any other
                    // value shows no dialog, and only the progress bar is hidden.
                    String getsuccess = jsonObject.getString("success");

                    if (getsuccess.equalsIgnoreCase("1")) {

                        String department = jsonObject.getString("department");
                        String unit = jsonObject.getString("unit");
                        String room = jsonObject.getString("room_no");
                        String queue = jsonObject.getString("queue_no");

                        String message = jsonObject.getString("message");

                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder((eVisitRequestList) b);
                        alertDialogBuilder.setCancelable(true);
                        alertDialogBuilder.setIcon(com.lanrano.aiimsraipur.R.drawable.successicon);
                        alertDialogBuilder.setTitle(message);
                        alertDialogBuilder.setMessage("eVisit request for " + ((eVisitRequestList) b).patientInfo.getPatientName() + " for " + department + "( " + unit + " ) in Room No: " + room + " with Queue No: " + queue);
                        alertDialogBuilder.setInverseBackgroundForced(true);

                        // Both dialogs pass this instance to RequestDialogListener, with 0 for the
                        // View Request button and 1 for the OK button below.
                        alertDialogBuilder.setPositiveButton("View Request", new RequestDialogListener(this, 0));
                        AlertDialog alertDialog = alertDialogBuilder.create();
                        alertDialog.show();

                    }
                    if (getsuccess.equalsIgnoreCase("0")) {


                        String message = jsonObject.getString("message");


                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder((eVisitRequestList) b);
                        alertDialogBuilder.setCancelable(true);
                        alertDialogBuilder.setIcon(com.lanrano.aiimsraipur.R.drawable.successicon);
                        alertDialogBuilder.setTitle("eVisit Facility");
                        alertDialogBuilder.setMessage(message);
                        alertDialogBuilder.setInverseBackgroundForced(true);

                        alertDialogBuilder.setPositiveButton("OK", new RequestDialogListener(this, 1));
                        AlertDialog alertDialog = alertDialogBuilder.create();
                        alertDialog.show();
                    }
                } catch (JSONException e) {
                    ((eVisitRequestList) b).progressBar.setVisibility(View.GONE);
                    Toast.makeText((eVisitRequestList) b, "Something went wrong", Toast.LENGTH_SHORT).show();
                    e.fillInStackTrace();
                }

            }
            break;
            case 26: {
                try {


                    JSONObject jsonObject = new JSONObject(response);

                    // A body without features skips the loop but still hides progress and shows
                    // the feature and header layouts.
                    if (jsonObject.has("features")) {


                        JSONArray jsonArray = jsonObject.getJSONArray("features");

                        // Each id is tested against every code separately, ignoring case, so "rx"
                        // shows rxFeature. defaultFeature is shown and emptyView hidden for each
                        // element whatever its id, so one entry with an unknown id still hides the
                        // empty view. An empty features array leaves emptyView as it was.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                            String featureid = jsonObject2.getString("featureId");


                            if (featureid.equalsIgnoreCase("PS")) {

                                PatientFeaturesFragment.showFeature((PatientFeaturesFragment) b, ((PatientFeaturesFragment) b).psFeature);
                            }


                            if (featureid.equalsIgnoreCase("PV")) {

                                PatientFeaturesFragment.showFeature((PatientFeaturesFragment) b, ((PatientFeaturesFragment) b).pvFeature);
                            }

                            if (featureid.equalsIgnoreCase("TR")) {

                                PatientFeaturesFragment.showFeature((PatientFeaturesFragment) b, ((PatientFeaturesFragment) b).trFeature);
                            }


                            if (featureid.equalsIgnoreCase("OE")) {

                                PatientFeaturesFragment.showFeature((PatientFeaturesFragment) b, ((PatientFeaturesFragment) b).oeFeature);
                            }

                            if (featureid.equalsIgnoreCase("LE")) {

                                PatientFeaturesFragment.showFeature((PatientFeaturesFragment) b, ((PatientFeaturesFragment) b).leFeature);
                            }
                            PatientFeaturesFragment patientFeaturesFragment = (PatientFeaturesFragment) b;
                            patientFeaturesFragment.emptyView.setVisibility(View.GONE);
                            if (featureid.equalsIgnoreCase("IV")) {
                                PatientFeaturesFragment.showFeature((PatientFeaturesFragment) b, ((PatientFeaturesFragment) b).ivFeature);
                            }

                            if (featureid.equalsIgnoreCase("EC")) {
                                PatientFeaturesFragment.showFeature((PatientFeaturesFragment) b, ((PatientFeaturesFragment) b).ecFeature);
                            }
                            if (featureid.equalsIgnoreCase("DD")) {

                                PatientFeaturesFragment.showFeature((PatientFeaturesFragment) b, ((PatientFeaturesFragment) b).ddFeature);
                            }


                            if (featureid.equalsIgnoreCase("FD")) {

                                PatientFeaturesFragment.showFeature((PatientFeaturesFragment) b, ((PatientFeaturesFragment) b).fdFeature);
                            }


                            if (featureid.equalsIgnoreCase("RX")) {

                                PatientFeaturesFragment.showFeature((PatientFeaturesFragment) b, ((PatientFeaturesFragment) b).rxFeature);
                            }
                            if (featureid.equalsIgnoreCase("DA")) {

                                PatientFeaturesFragment.showFeature((PatientFeaturesFragment) b, ((PatientFeaturesFragment) b).daFeature);
                            }

                            PatientFeaturesFragment.showFeature((PatientFeaturesFragment) b, ((PatientFeaturesFragment) b).defaultFeature);
                        }


                    }
                    ((PatientFeaturesFragment) b).progressView.setVisibility(View.GONE);
                    ((PatientFeaturesFragment) b).featureLayout.setVisibility(View.VISIBLE);
                    ((PatientFeaturesFragment) b).headerLayout.setVisibility(View.VISIBLE);


                } catch (Exception e) {
                    ((PatientFeaturesFragment) b).progressView.setVisibility(View.GONE);
                    ((PatientFeaturesFragment) b).onFeaturesLoadFailed();
                    // Any exception, such as an entry without featureId, hides progress and calls
                    // onFeaturesLoadFailed; features already shown by earlier entries stay
                    // visible.
                    e.printStackTrace();
                }

            }
            break;

            // Every kind not listed above lands here and treats b as a PrescriptionUploadFragment;
            // the body is not parsed, and its arrival alone counts as success. The buttons are
            // re-enabled and the status text turns green, 0xFF089C03 being a fully opaque ARGB
            // colour.
            default: {
                PrescriptionUploadFragment prescriptionUploadFragment = (PrescriptionUploadFragment) b;
                prescriptionUploadFragment.captureButton.setEnabled(true);
                prescriptionUploadFragment.galleryButton.setEnabled(true);
                prescriptionUploadFragment.uploadButton.setEnabled(true);
                prescriptionUploadFragment.uploadStatusText.setText("Successfully Uploaded.");
                prescriptionUploadFragment.uploadStatusText.setTextColor(Color.parseColor("#FF089C03"));
                prescriptionUploadFragment.onUploadSuccess();

            }
            break;
        }


    }

    /**
     * Passes the menu to the menu view's presenter in field v when one is set; with none, the call
     * does nothing.
     */
    @Override
    public void p(o menu) {
        m presenter = ((ActionMenuView) b).v;
        if (presenter != null) {
            presenter.p(menu);
        }
    }

    /**
     * Shows a failure according to the kind: kinds 10, 12, 13 and 14 dismiss a progress dialog and
     * show the same retry toast; 16, 23 and 24 hand the error to RequestFailureMessage.show; 11
     * and 27 show their own messages; 18 and 20 only hide a progress view; any other kind goes to
     * the default branch.
     */
    @Override
    public void onErrorResponse(VolleyError volleyError) {

        switch (a) {
            case 10: {
                SelectAbhaAddressActivity obj = (SelectAbhaAddressActivity) b;
                obj.progressDialog.dismiss();
                volleyError.printStackTrace();
                Toast.makeText(obj, "Something went wrong Please Try Again", Toast.LENGTH_SHORT).show();

            }
            break;

            case 11: {
                ProfileActivity obj = (ProfileActivity) b;
                Toast.makeText(obj, "ABHA is not responding. Please retry", Toast.LENGTH_SHORT).show();
                // resetAbhaStatus is a static helper on the activity that takes the activity
                // itself; it runs before both progress views are hidden.
                ProfileActivity.resetAbhaStatus(obj);
                obj.progressLayout.setVisibility(View.GONE);
                obj.progressBar.setVisibility(View.GONE);
                volleyError.printStackTrace();

            }
            break;
            case 12: {
                CreateAbhaActivity obj = (CreateAbhaActivity) b;
                obj.progressDialog.dismiss();
                volleyError.printStackTrace();
                Toast.makeText(obj, "Something went wrong Please Try Again", Toast.LENGTH_SHORT).show();

            }
            break;
            case 13: {
                AbhaRegistrationActivity obj = (AbhaRegistrationActivity) b;
                obj.progressDialog.dismiss();
                volleyError.printStackTrace();
                Toast.makeText(obj, "Something went wrong Please Try Again", Toast.LENGTH_SHORT).show();

            }
            break;
            case 14: {
                CreateAbhaAddressWithAbhaNumberActivity obj = (CreateAbhaAddressWithAbhaNumberActivity) b;
                obj.progressDialog.dismiss();
                volleyError.printStackTrace();
                Toast.makeText(obj, "Something went wrong Please Try Again", Toast.LENGTH_SHORT).show();

            }
            break;
            case 16: {

                PrescriptionPreviewActivity prescriptionPreviewActivity = (PrescriptionPreviewActivity) b;
                prescriptionPreviewActivity.progressView.setVisibility(View.GONE);

                // Both buttons are re-enabled alongside hiding progress, so the screen accepts
                // another submit or cancel after the failure.
                prescriptionPreviewActivity.submitButton.setEnabled(true);

                prescriptionPreviewActivity.cancelButton.setEnabled(true);

                RequestFailureMessage.show(prescriptionPreviewActivity, volleyError);
            }
            break;
            case 18: {
                ((LabReportListFragment) b).progressView.setVisibility(View.GONE);

                String networkResponse = volleyError.getMessage();

            }
            break;
            // Like kind 18 above, this only hides the progress view and shows nothing else to the
            // user.
            case 20: {
                ((Enquiry) b).progressView.setVisibility(View.GONE);
            }
            break;
            case 23: {

                TariffDetails obj = (TariffDetails) b;
                obj.progressView.setVisibility(View.GONE);

                RequestFailureMessage.show(obj, volleyError);
                volleyError.printStackTrace();
            }
            break;
            case 24: {

                eVisitDeptUnitList eVisit = (eVisitDeptUnitList) b;
                eVisit.progressCard.setVisibility(View.GONE);
                // The department group is shown again as progress is hidden, so the choices are
                // back on screen after a failure.
                eVisit.departmentTypeGroup.setVisibility(View.VISIBLE);

                RequestFailureMessage.show(eVisit, volleyError);


            }
            break;
            case 27: {

                HealthWorkerLoginActivity obj = (HealthWorkerLoginActivity) b;
                Toast.makeText(obj, "please check your internet connection and try again.", Toast.LENGTH_SHORT).show();
                obj.progressView.setVisibility(View.GONE);
            }
            break;
            default: {
                NewPatientPrescriptionFragment newPatientPrescriptionFragment = (NewPatientPrescriptionFragment) b;
                // getActivity() returns null when the fragment is not attached, in which case
                // nothing is shown; the error is passed to RequestFailureMessage with the host
                // activity, not the fragment.
                if (newPatientPrescriptionFragment.getActivity() != null) {
                    RequestFailureMessage.show(newPatientPrescriptionFragment.getActivity(), volleyError);
                }

            }
            break;
        }
    }
}
