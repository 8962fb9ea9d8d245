/*
 * Routes callbacks from several unrelated interfaces through one object whose behaviour is chosen
 * by the integer kind and whose target is the untyped host. Each callback casts host to the type
 * its kind expects, so a handler works only when host and kind were paired to match at
 * construction. Volley success replies pass through onResponse into handleResponse, which parses
 * the JSON body and then fills a list on the host, shows a toast, or finishes the host activity
 * and starts the next one with extras copied forward. onErrorResponse resets the host's progress
 * widgets and reports failures. The byte-array exchange, the two menu callbacks and the
 * result-code callback work on host directly, and a lazily created shared instance holds a Volley
 * request queue as its host.
 */
package com.lanrano.aiimsgeneric.util;

import a.a.a.g.d_2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.m0;
import androidx.appcompat.app.n0;
import androidx.appcompat.view.menu.o;
import androidx.appcompat.view.menu.z;
import androidx.cardview.widget.CardView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.norrodor.sovary.qrscanner.ResponseScreenActivity;
import com.norrodor.sovary.qrscanner.mobile.SelectAbhaAddressActivity;
import com.norrodor.sovary.qrscanner.model.AbhaProfile;
import com.norrodor.sovary.qrscanner.model.AddressDetails;
import com.norrodor.sovary.qrscanner.registrationmobileno.VerifyOtpWithMobileNO;
import com.norrodor.sovary.qrscanner.registrationwithabhanumber.CreatePhrAddressActivity;
import com.norrodor.sovary.qrscanner.registrationwithabhanumber.ShowAbhaAddressActivity;
import com.lanrano.aiimsgeneric.ABDMHealthId.HealthIdEntry;
import com.lanrano.aiimsgeneric.DoctorDesk.DeskActivity;
import com.lanrano.aiimsgeneric.LabReports.LabReportDetails;
import com.lanrano.aiimsgeneric.LabReports.LabReportListFragment;
import com.lanrano.aiimsgeneric.OPDEnquiry.Enquiry;
import com.lanrano.aiimsgeneric.appointment.OPDAppointmentActivity;
import com.lanrano.aiimsgeneric.billing.TariffBilling;
import com.lanrano.aiimsgeneric.eVisit.eVisitDeptUnitList;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityResponseHandler implements d_2, z, androidx.profileinstaller.d, Response.Listener, Response.ErrorListener {

    /**
     * Selects the branch taken in handleResponse, onResponse and onErrorResponse; constructors set
     * it to 0, 4, 5 or 6 or to the caller's value, and since the field is public and not final it
     * can be changed later, which changes how the same host is cast on the next callback.
     */
    public int kind;

    /**
     * The single target of every callback; it is typed Object, so nothing checks at construction
     * that it matches kind, and a mismatch shows up only as a ClassCastException when a branch
     * casts it.
     */
    public final Object host;

    /**
     * General constructor used for the Volley listener kinds; the caller must pass a host of the
     * type the chosen kind's branch casts to, for example a LinkOtpActivity with kind 10 or a
     * DeskActivity with kind 19.
     */
    public ActivityResponseHandler(Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * App.instance must be set before this runs. The value from Volley.newRequestQueue becomes
     * host, with kind 0.
     */
    public ActivityResponseHandler() {
        this.kind = 0;
        this.host = com.android.volley.toolbox.Volley.newRequestQueue(com.lanrano.aiimsgeneric.App.instance.getApplicationContext());
    }

    /**
     * Delegates to the two-argument constructor, so both forms build a GestureDetector host with
     * kind 5.
     */
    public ActivityResponseHandler(Context context, com.pdfview.subsamplincscaleimageview.c listener, int unused) {
        this(context, listener);
        this.kind = 5;
    }

    /**
     * Wraps a new GestureDetector built from the context and listener, with a null Handler
     * argument, as host under kind 5.
     */
    public ActivityResponseHandler(Context context, com.pdfview.subsamplincscaleimageview.c listener) {
        this.kind = 5;
        this.host = new android.view.GestureDetector(context, listener, null);
    }

    /**
     * Holds a new OverScroller for the context as host under kind 6.
     */
    public ActivityResponseHandler(Context context) {
        this.kind = 6;
        this.host = new android.widget.OverScroller(context);
    }

    /**
     * Stores the given object as host under kind 4.
     */
    public ActivityResponseHandler(com.facebook.imagepipeline.nativecode.c host) {
        this.kind = 4;
        this.host = host;
    }

    /**
     * Shared instance created on the first getInstance call; it is public, so other code can also
     * read or replace it without going through the lock.
     */
    public static ActivityResponseHandler instance;

    /**
     * Synchronized on the class so two threads making the first call at once still create one
     * instance and one request queue; later calls return that same object, whose kind stays 0
     * unless someone changes it.
     */
    public static synchronized ActivityResponseHandler getInstance() {
        if (instance == null) {
            instance = new ActivityResponseHandler();
        }
        return instance;
    }

    // On status 6C the command is resent with the length from the response; on 61 the remaining data is requested.
    @Override
    public final byte[] a(byte[] command) throws a.a.a.d.a_2 {
        // The host must implement d_2; whatever its exchange throws propagates unchanged,
        // including from the second exchange on either path below.
        byte[] response = ((d_2) this.host).a(command);
        if (a.a.a.h.c.b(response, a.a.a.c.c.SW_6C)) {
            // This writes into the caller's own array, so after return the command passed in keeps
            // the new last byte. For a reply ending 6C 10, the command's last byte becomes 0x10
            // before it is sent again.
            command[command.length - 1] = response[response.length - 1];
            // The reply to the resent command is returned as it is and not tested again, so at
            // most one extra exchange happens on either path.
            response = ((d_2) this.host).a(command);
        } else if (a.a.a.h.c.b(response, a.a.a.c.c.SW_61)) {
            // The follow-up is a new five-byte GET RESPONSE (INS C0) whose last byte is copied
            // from the response's last byte. The original command is not resent on this path.
            response = ((d_2) this.host).a(
                    new byte[]{0x00, (byte) 0xC0, 0x00, 0x00, response[response.length - 1]});
        }
        return response;
    }

    /**
     * Passes straight through to the host's no-argument a(), with no status handling.
     */
    @Override
    public final byte[] a() {
        return ((d_2) this.host).a();
    }

    /**
     * Runs when a menu closes: it finds the host's entry for the menu's root among host.L and
     * calls back into the host with it; a menu with no matching entry is ignored.
     */
    @Override
    public final void b(o menu, boolean allMenusAreClosing) {
        o rootMenu = menu.k();
        // k() returning a different menu marks this as a submenu, and from here on the search uses
        // the root menu rather than the one that closed.
        boolean isSubMenu = rootMenu != menu;
        n0 delegate = (n0) this.host;
        if (isSubMenu) {
            menu = rootMenu;
        }
        m0[] panels = delegate.L;
        // A null L array is treated as empty, so the loop below finds nothing and the method
        // returns without calling the host.
        int length = panels != null ? panels.length : 0;
        m0 panel = null;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            m0 candidate = panels[i];
            // Null slots are skipped; the first entry whose h is the same object as the menu wins,
            // compared by reference, not with equals.
            if (candidate != null && candidate.h == menu) {
                panel = candidate;
                break;
            }
            i++;
        }
        if (panel != null) {
            // For a submenu, r is called with the entry's a field and the root menu before t, and
            // t then gets true whatever allMenusAreClosing was; for the root menu the flag is
            // passed to t unchanged.
            if (isSubMenu) {
                ((n0) this.host).r(panel.a, panel, rootMenu);
                ((n0) this.host).t(panel, true);
            } else {
                ((n0) this.host).t(panel, allMenusAreClosing);
            }
        }
    }

    /**
     * Empty: this callback does nothing here.
     */
    @Override
    public final void c() {
    }

    /**
     * Passes the code and object to the static d on e.b_2 first, then stores the code as the
     * result of the host ProfileInstallReceiver's current broadcast.
     */
    @Override
    public final void d(int resultCode, Object obj) {
        androidx.profileinstaller.e.b_2.d(resultCode, obj);
        ((androidx.profileinstaller.ProfileInstallReceiver) this.host).setResultCode(resultCode);
    }

    /**
     * Parses a successful Volley reply according to kind and acts on the host; every branch
     * touches UI, so it relies on Volley's default delivery of responses on the main thread.
     */
    public final void handleResponse(String str) {
        switch (kind) {
            default:
                // Kinds without a case read a JSON array of objects and append one HealthIdEntry
                // per element to the host CreateHealthID's entryList. Every exception, including a
                // bad body, a missing key or a host of another type, is swallowed silently, and
                // entries added before the failure stay in the list.
                try {
                    JSONArray array = new JSONArray(str);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject next = array.getJSONObject(i);
                        ArrayList arrayList = ((com.lanrano.aiimsgeneric.ABDMHealthId.CreateHealthID) this.host).entryList;
                        // get(...).toString() accepts any JSON type, so an element
                        // {"NAME":"Ward","ID":5} gives name "Ward" and id "5"; a missing key
                        // throws and ends the loop.
                        String string = next.get("NAME").toString();
                        String string2 = next.get("ID").toString();
                        HealthIdEntry healthIdObject = new HealthIdEntry();
                        healthIdObject.name = string;
                        healthIdObject.id = string2;
                        arrayList.add(healthIdObject);
                    }
                } catch (Exception ignored) {
                }
                break;
            // Kind 10 expects a LinkOtpActivity host; its progress dialog is dismissed before
            // parsing, so it closes on every outcome.
            case 10:
                ((com.norrodor.sovary.qrscanner.link.LinkOtpActivity) this.host).progressDialog.dismiss();
                try {
                    // A body without a boolean success key throws here and falls to the error-body
                    // path below before any navigation happens.
                    Boolean status = new JSONObject(str).getBoolean("success");
                    String abhaNumber = ((com.norrodor.sovary.qrscanner.link.LinkOtpActivity) this.host).getIntent().getStringExtra("abhaNumber");
                    String abhaAddress = ((com.norrodor.sovary.qrscanner.link.LinkOtpActivity) this.host).getIntent().getStringExtra("abhaAddress");
                    Intent intent = new Intent(((com.norrodor.sovary.qrscanner.link.LinkOtpActivity) this.host), ResponseScreenActivity.class);
                    intent.putExtra("abhaNumber", abhaNumber);
                    intent.putExtra("abhaAddress", abhaAddress);
                    intent.putExtra("linkWithAbha", false);
                    // Both true and false go to ResponseScreenActivity, with linkWithAbha always
                    // false on this path; abhaNumber and abhaAddress are put as null if the host's
                    // intent lacked them. The host is finished before the next screen starts, so
                    // going back does not return to it.
                    intent.putExtra("status", status);
                    ((com.norrodor.sovary.qrscanner.link.LinkOtpActivity) this.host).finish();
                    ((com.norrodor.sovary.qrscanner.link.LinkOtpActivity) this.host).startActivity(intent);
                } catch (JSONException e) {
                    // Fallback for error bodies shaped like
                    // {"isSuccess":0,"Error":{"details":[{"message":...}]}}: only the first
                    // detail's message is toasted. A nonzero isSuccess or an empty details array
                    // shows nothing, and the host stays open with its dialog already gone.
                    e.printStackTrace();
                    try {
                        JSONObject object = new JSONObject(str);
                        if (object.getInt("isSuccess") == 0) {
                            JSONArray array = object.getJSONObject("Error").getJSONArray("details");
                            if (array.length() > 0) {
                                String message = array.getJSONObject(0).getString("message");
                                Toast.makeText(((com.norrodor.sovary.qrscanner.link.LinkOtpActivity) this.host), message, Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (JSONException e1) {
                        // Reached when the body is not JSON or lacks isSuccess, Error, details or
                        // message, so the user still gets a fixed message in that case.
                        Toast.makeText(((com.norrodor.sovary.qrscanner.link.LinkOtpActivity) this.host), "Something went Wrong Please try again", Toast.LENGTH_SHORT).show();
                        e1.printStackTrace();
                    }
                }
                break;
            // Kind 11 expects a LoginOtpActivity host and, like kind 10, dismisses its dialog
            // first; transactionId and mappedPhrAddress must both be present or the error-body
            // path runs.
            case 11:
                ((com.norrodor.sovary.qrscanner.login.LoginOtpActivity) this.host).progressDialog.dismiss();
                try {
                    JSONObject object = new JSONObject(str);
                    String txnId = object.getString("transactionId");
                    JSONArray array = object.getJSONArray("mappedPhrAddress");
                    // Only a non-empty address list moves on, finishing the host before starting
                    // SelectAbhaAddressActivity; an empty list leaves the user on the host with a
                    // toast and no navigation.
                    if (array.length() > 0) {
                        Intent intent = new Intent(((com.norrodor.sovary.qrscanner.login.LoginOtpActivity) this.host), SelectAbhaAddressActivity.class);
                        intent.putExtra("txnId", txnId);
                        intent.putExtra("loginMethod", "ABHA_NUMBER");
                        // The list is passed on as its JSON text, so the receiving screen must
                        // parse it again; loginMethod is fixed to ABHA_NUMBER here.
                        intent.putExtra("mappedPhrAddress", array.toString());
                        intent.putExtra("authMethod", ((com.norrodor.sovary.qrscanner.login.LoginOtpActivity) this.host).getIntent().getStringExtra("authMethod"));
                        String confirm = ((com.norrodor.sovary.qrscanner.login.LoginOtpActivity) this.host).getIntent().getStringExtra("abdmlinkConfirm");
                        String mobileno = ((com.norrodor.sovary.qrscanner.login.LoginOtpActivity) this.host).getIntent().getStringExtra("mobileno");
                        String crno = ((com.norrodor.sovary.qrscanner.login.LoginOtpActivity) this.host).getIntent().getStringExtra("crno");
                        String hoscode = ((com.norrodor.sovary.qrscanner.login.LoginOtpActivity) this.host).getIntent().getStringExtra("abdmlinkHosCode");
                        String abLinkStatus = ((com.norrodor.sovary.qrscanner.login.LoginOtpActivity) this.host).getIntent().getStringExtra("abhaLinkingStatus");
                        String patdetailurl = ((com.norrodor.sovary.qrscanner.login.LoginOtpActivity) this.host).getIntent().getStringExtra("patdetailurl");
                        String Fname = ((com.norrodor.sovary.qrscanner.login.LoginOtpActivity) this.host).getIntent().getStringExtra("Fname");
                        String Lname = ((com.norrodor.sovary.qrscanner.login.LoginOtpActivity) this.host).getIntent().getStringExtra("Lname");
                        String Address = ((com.norrodor.sovary.qrscanner.login.LoginOtpActivity) this.host).getIntent().getStringExtra("Address");
                        String GenderCode = ((com.norrodor.sovary.qrscanner.login.LoginOtpActivity) this.host).getIntent().getStringExtra("GenderCode");
                        // The linking extras are copied forward one by one from the host's intent;
                        // any that were absent are put as null, and intentForLinking defaults to
                        // false. A new extra needed further along must be added to this copy and
                        // to the two copies under kind 17.
                        intent.putExtra("intentForLinking", Boolean.valueOf(((com.norrodor.sovary.qrscanner.login.LoginOtpActivity) this.host).getIntent().getBooleanExtra("intentForLinking", false)));
                        intent.putExtra("mobileno", mobileno);
                        intent.putExtra("crno", crno);
                        intent.putExtra("abdmlinkConfirm", confirm);
                        intent.putExtra("abdmlinkHosCode", hoscode);
                        intent.putExtra("abhaLinkingStatus", abLinkStatus);
                        intent.putExtra("patdetailurl", patdetailurl);
                        intent.putExtra("Fname", Fname);
                        intent.putExtra("Lname", Lname);
                        intent.putExtra("Address", Address);
                        intent.putExtra("GenderCode", GenderCode);
                        ((com.norrodor.sovary.qrscanner.login.LoginOtpActivity) this.host).finish();
                        ((com.norrodor.sovary.qrscanner.login.LoginOtpActivity) this.host).startActivity(intent);
                    } else {
                        Toast.makeText(((com.norrodor.sovary.qrscanner.login.LoginOtpActivity) this.host), "ABHA Profile not found", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Same error-body fallback as kind 10, toasting on this host.
                    try {
                        JSONObject object = new JSONObject(str);
                        if (object.getInt("isSuccess") == 0) {
                            JSONArray array = object.getJSONObject("Error").getJSONArray("details");
                            if (array.length() > 0) {
                                String message = array.getJSONObject(0).getString("message");
                                Toast.makeText(((com.norrodor.sovary.qrscanner.login.LoginOtpActivity) this.host), message, Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (JSONException e1) {
                        Toast.makeText(((com.norrodor.sovary.qrscanner.login.LoginOtpActivity) this.host), "Something went Wrong Please try again", Toast.LENGTH_SHORT).show();
                        e1.printStackTrace();
                    }
                }
                break;
            // Kind 17 expects a VerifyOtpWithAbhaNumberActivity host and dismisses its dialog
            // before parsing, as the other kinds do.
            case 17:
                System.out.println("VerifyOtpWithAbhaNumberActivity");
                ((com.norrodor.sovary.qrscanner.registrationwithabhanumber.VerifyOtpWithAbhaNumberActivity) this.host).progressDialog.dismiss();
                try {
                    JSONObject object = new JSONObject(str);
                    // The sessionId value is forwarded under the txnId extra. Every getString
                    // below throws if its key is missing, including name.middle, so one absent
                    // field sends the whole reply to the error path with no screen change.
                    String txnId = object.getString("sessionId");
                    String phrAddress = object.getString("phrAddress");
                    String stateName = object.getString("stateName");
                    String districtName = object.getString("districtName");
                    String address = object.getString("address");
                    String pincode = object.getString("pincode");
                    String gender = object.getString("gender");
                    JSONObject dob = object.getJSONObject("dateOfBirth");
                    JSONObject name = object.getJSONObject("name");
                    // The address is built with the country fixed as India; the other four parts
                    // come straight from the reply.
                    AddressDetails details = new AddressDetails("India", stateName, districtName, address, pincode);
                    // Besides the reply's name, gender and date parts, the profile gets two empty
                    // strings between the last name and gender and true as its final argument on
                    // every success.
                    AbhaProfile profile = new AbhaProfile(name.getString("first"), name.getString("middle"), name.getString("last"), "", "", gender, dob.getString("date"), dob.getString("month"), dob.getString("year"), true);
                    System.out.println("VerifyOtpWithAbhaNumberActivity" + phrAddress);
                    // An empty phrAddress goes to CreatePhrAddressActivity and any other value to
                    // ShowAbhaAddressActivity; both intents carry the same extras and both finish
                    // the host first, so a change to what is forwarded must be made in both
                    // blocks.
                    if (phrAddress.length() == 0) {
                        Intent intent = new Intent(((com.norrodor.sovary.qrscanner.registrationwithabhanumber.VerifyOtpWithAbhaNumberActivity) this.host), CreatePhrAddressActivity.class);
                        intent.putExtra("txnId", txnId);
                        intent.putExtra("mappedPhrAddress", phrAddress);
                        intent.putExtra("ADDRESS_DETAILS", details);
                        intent.putExtra("ABHA_PROFILE", profile);
                        String confirm = ((com.norrodor.sovary.qrscanner.registrationwithabhanumber.VerifyOtpWithAbhaNumberActivity) this.host).getIntent().getStringExtra("abdmlinkConfirm");
                        String mobileno = ((com.norrodor.sovary.qrscanner.registrationwithabhanumber.VerifyOtpWithAbhaNumberActivity) this.host).getIntent().getStringExtra("mobileno");
                        String crno = ((com.norrodor.sovary.qrscanner.registrationwithabhanumber.VerifyOtpWithAbhaNumberActivity) this.host).getIntent().getStringExtra("crno");
                        String hoscode = ((com.norrodor.sovary.qrscanner.registrationwithabhanumber.VerifyOtpWithAbhaNumberActivity) this.host).getIntent().getStringExtra("abdmlinkHosCode");
                        String abLinkStatus = ((com.norrodor.sovary.qrscanner.registrationwithabhanumber.VerifyOtpWithAbhaNumberActivity) this.host).getIntent().getStringExtra("abhaLinkingStatus");
                        String patdetailurl = ((com.norrodor.sovary.qrscanner.registrationwithabhanumber.VerifyOtpWithAbhaNumberActivity) this.host).getIntent().getStringExtra("patdetailurl");
                        String Fname = ((com.norrodor.sovary.qrscanner.registrationwithabhanumber.VerifyOtpWithAbhaNumberActivity) this.host).getIntent().getStringExtra("Fname");
                        String Lname = ((com.norrodor.sovary.qrscanner.registrationwithabhanumber.VerifyOtpWithAbhaNumberActivity) this.host).getIntent().getStringExtra("Lname");
                        String Address = ((com.norrodor.sovary.qrscanner.registrationwithabhanumber.VerifyOtpWithAbhaNumberActivity) this.host).getIntent().getStringExtra("Address");
                        String GenderCode = ((com.norrodor.sovary.qrscanner.registrationwithabhanumber.VerifyOtpWithAbhaNumberActivity) this.host).getIntent().getStringExtra("GenderCode");
                        intent.putExtra("intentForLinking", Boolean.valueOf(((com.norrodor.sovary.qrscanner.registrationwithabhanumber.VerifyOtpWithAbhaNumberActivity) this.host).getIntent().getBooleanExtra("intentForLinking", false)));
                        intent.putExtra("mobileno", mobileno);
                        intent.putExtra("crno", crno);
                        intent.putExtra("abdmlinkConfirm", confirm);
                        intent.putExtra("abdmlinkHosCode", hoscode);
                        intent.putExtra("abhaLinkingStatus", abLinkStatus);
                        intent.putExtra("patdetailurl", patdetailurl);
                        intent.putExtra("Fname", Fname);
                        intent.putExtra("Lname", Lname);
                        intent.putExtra("Address", Address);
                        intent.putExtra("GenderCode", GenderCode);
                        ((com.norrodor.sovary.qrscanner.registrationwithabhanumber.VerifyOtpWithAbhaNumberActivity) this.host).finish();
                        ((com.norrodor.sovary.qrscanner.registrationwithabhanumber.VerifyOtpWithAbhaNumberActivity) this.host).startActivity(intent);
                    } else {
                        Intent intent = new Intent(((com.norrodor.sovary.qrscanner.registrationwithabhanumber.VerifyOtpWithAbhaNumberActivity) this.host), ShowAbhaAddressActivity.class);
                        intent.putExtra("txnId", txnId);
                        intent.putExtra("mappedPhrAddress", phrAddress);
                        intent.putExtra("ADDRESS_DETAILS", details);
                        intent.putExtra("ABHA_PROFILE", profile);
                        String confirm = ((com.norrodor.sovary.qrscanner.registrationwithabhanumber.VerifyOtpWithAbhaNumberActivity) this.host).getIntent().getStringExtra("abdmlinkConfirm");
                        String mobileno = ((com.norrodor.sovary.qrscanner.registrationwithabhanumber.VerifyOtpWithAbhaNumberActivity) this.host).getIntent().getStringExtra("mobileno");
                        String crno = ((com.norrodor.sovary.qrscanner.registrationwithabhanumber.VerifyOtpWithAbhaNumberActivity) this.host).getIntent().getStringExtra("crno");
                        String hoscode = ((com.norrodor.sovary.qrscanner.registrationwithabhanumber.VerifyOtpWithAbhaNumberActivity) this.host).getIntent().getStringExtra("abdmlinkHosCode");
                        String abLinkStatus = ((com.norrodor.sovary.qrscanner.registrationwithabhanumber.VerifyOtpWithAbhaNumberActivity) this.host).getIntent().getStringExtra("abhaLinkingStatus");
                        String patdetailurl = ((com.norrodor.sovary.qrscanner.registrationwithabhanumber.VerifyOtpWithAbhaNumberActivity) this.host).getIntent().getStringExtra("patdetailurl");
                        String Fname = ((com.norrodor.sovary.qrscanner.registrationwithabhanumber.VerifyOtpWithAbhaNumberActivity) this.host).getIntent().getStringExtra("Fname");
                        String Lname = ((com.norrodor.sovary.qrscanner.registrationwithabhanumber.VerifyOtpWithAbhaNumberActivity) this.host).getIntent().getStringExtra("Lname");
                        String Address = ((com.norrodor.sovary.qrscanner.registrationwithabhanumber.VerifyOtpWithAbhaNumberActivity) this.host).getIntent().getStringExtra("Address");
                        String GenderCode = ((com.norrodor.sovary.qrscanner.registrationwithabhanumber.VerifyOtpWithAbhaNumberActivity) this.host).getIntent().getStringExtra("GenderCode");
                        intent.putExtra("intentForLinking", Boolean.valueOf(((com.norrodor.sovary.qrscanner.registrationwithabhanumber.VerifyOtpWithAbhaNumberActivity) this.host).getIntent().getBooleanExtra("intentForLinking", false)));
                        intent.putExtra("mobileno", mobileno);
                        intent.putExtra("crno", crno);
                        intent.putExtra("abdmlinkConfirm", confirm);
                        intent.putExtra("abdmlinkHosCode", hoscode);
                        intent.putExtra("abhaLinkingStatus", abLinkStatus);
                        intent.putExtra("patdetailurl", patdetailurl);
                        intent.putExtra("Fname", Fname);
                        intent.putExtra("Lname", Lname);
                        intent.putExtra("Address", Address);
                        intent.putExtra("GenderCode", GenderCode);
                        ((com.norrodor.sovary.qrscanner.registrationwithabhanumber.VerifyOtpWithAbhaNumberActivity) this.host).finish();
                        ((com.norrodor.sovary.qrscanner.registrationwithabhanumber.VerifyOtpWithAbhaNumberActivity) this.host).startActivity(intent);
                    }
                    // Printed only after navigation has been started, so it never appears when
                    // parsing failed.
                    System.out.println("CreateAbhaWithMobileNoLogin");
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Same error-body fallback as the other kinds, toasting on this host.
                    try {
                        JSONObject object = new JSONObject(str);
                        if (object.getInt("isSuccess") == 0) {
                            JSONArray array = object.getJSONObject("Error").getJSONArray("details");
                            if (array.length() > 0) {
                                String message = array.getJSONObject(0).getString("message");
                                Toast.makeText(((com.norrodor.sovary.qrscanner.registrationwithabhanumber.VerifyOtpWithAbhaNumberActivity) this.host), message, Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (JSONException e1) {
                        Toast.makeText(((com.norrodor.sovary.qrscanner.registrationwithabhanumber.VerifyOtpWithAbhaNumberActivity) this.host), "Something went Wrong Please try again", Toast.LENGTH_SHORT).show();
                        e1.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Runs when a menu opens; only for the root menu and only while the host's F is set, it calls
     * onMenuOpened on the callback taken from the host's l, unless that callback is null or the
     * host's Q is set. It returns true in every case, including for submenus.
     */
    @Override
    public final boolean l(o menu) {
        if (menu == menu.k()) {
            n0 n0Var = (n0) this.host;
            if (n0Var.F) {
                Window.Callback callback = ((n0) this.host).l.getCallback();
                if (callback != null && !((n0) this.host).Q) {
                    callback.onMenuOpened(108, menu);
                }
            }
        }
        return true;
    }

    /**
     * Every branch casts the reply to String, so the request must deliver a String; the
     * kind-specific work then happens inside handleResponse, which switches on kind again.
     */
    @Override
    public final void onResponse(Object response) {
        switch (kind) {
            default:
                handleResponse((String) response);
                break;
            case 10:
                handleResponse((String) response);
                break;
            case 11:
                handleResponse((String) response);
                break;
            case 17:
                handleResponse((String) response);
                break;
        }
    }

    /**
     * Handles a failed Volley request by kind; each kind names its own host type, and most
     * branches hide a progress view or dismiss a dialog so the screen does not stay busy after the
     * failure.
     */
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (kind) {
            // Kinds 22 to 24 only hide the host's progress bar; no message is shown to the user.
            case 22:
                ((LabReportListFragment) this.host).progressBar.setVisibility(View.GONE);
                volleyError.getMessage();
                break;
            case 23:
                ((LabReportDetails) this.host).progressBar.setVisibility(View.GONE);
                break;
            case 24:
                Objects.toString(volleyError);
                ((Enquiry) this.host).progressBar.setVisibility(View.GONE);
                break;
            // Kinds 25 and 21 do nothing, and kind 20 only prints the stack trace.
            case 25:
                break;
            case 26:
                // Kind 26 checks the host for null first, so a null host leaves nothing to do;
                // otherwise its progress bar is hidden before RequestFailureMessage reports the
                // error.
                OPDAppointmentActivity opdAppointmentActivity = (OPDAppointmentActivity) this.host;
                if (opdAppointmentActivity != null) {
                    opdAppointmentActivity.progressBar.setVisibility(View.GONE);
                    RequestFailureMessage.show((OPDAppointmentActivity) this.host, volleyError);
                }
                break;
            case 27:
                ((TariffBilling) this.host).progressBar.setVisibility(View.GONE);
                volleyError.toString();
                RequestFailureMessage.show((TariffBilling) this.host, volleyError);
                break;
            // Kind 28's host is an AppointmentListAdapter, not an activity: its progressCard is
            // cast to CardView and hidden, and the failure is reported through the adapter's
            // context.
            case 28:
                ((CardView) ((com.lanrano.aiimsgeneric.appointment.adapter.AppointmentListAdapter) this.host).progressCard).setVisibility(View.GONE);
                RequestFailureMessage.show(((com.lanrano.aiimsgeneric.appointment.adapter.AppointmentListAdapter) this.host).context, volleyError);
                volleyError.printStackTrace();
                break;
            // Kinds 9 and 12 to 15 dismiss the host's progress dialog and toast a fixed message;
            // the host type differs per kind.
            case 9:
                ((com.norrodor.sovary.qrscanner.link.LinkABHANumberActivity) this.host).progressDialog.dismiss();
                volleyError.printStackTrace();
                Toast.makeText(((com.norrodor.sovary.qrscanner.link.LinkABHANumberActivity) this.host), "Something went wrong Please Try Again", Toast.LENGTH_SHORT).show();
                break;
            case 12:
                ((com.norrodor.sovary.qrscanner.mobile.LoginWithMobile) this.host).progressDialog.dismiss();
                volleyError.printStackTrace();
                Toast.makeText(((com.norrodor.sovary.qrscanner.mobile.LoginWithMobile) this.host), "Something went wrong Please Try Again", Toast.LENGTH_SHORT).show();
                break;
            case 13:
                ((com.norrodor.sovary.qrscanner.profile.EditAbhaProfileActivity) this.host).progressDialog.dismiss();
                Toast.makeText(((com.norrodor.sovary.qrscanner.profile.EditAbhaProfileActivity) this.host), "SomeThing went wrong Please Try again", Toast.LENGTH_SHORT).show();
                volleyError.printStackTrace();
                break;
            case 14:
                System.out.println("VolleyError" + volleyError.toString());
                ((com.norrodor.sovary.qrscanner.registration.AdharWithProfile) this.host).progressDialog.dismiss();
                Toast.makeText(((com.norrodor.sovary.qrscanner.registration.AdharWithProfile) this.host), "SomeThing went wrong Please Try again", Toast.LENGTH_SHORT).show();
                volleyError.printStackTrace();
                break;
            case 15:
                ((com.norrodor.sovary.qrscanner.registrationmobileno.AbhaRegistrationActivity) this.host).progressDialog.dismiss();
                Toast.makeText(((com.norrodor.sovary.qrscanner.registrationmobileno.AbhaRegistrationActivity) this.host), "SomeThing went wrong Please Try again", Toast.LENGTH_SHORT).show();
                volleyError.printStackTrace();
                break;
            // Kind 16 toasts on its VerifyOtpWithMobileNO host without dismissing any dialog.
            case 16:
                volleyError.printStackTrace();
                Toast.makeText(((VerifyOtpWithMobileNO) this.host), "Something went wrong Please try Again", Toast.LENGTH_SHORT).show();
                break;
            case 19:
                ((DeskActivity) this.host).progressBar.setVisibility(View.GONE);
                Toast.makeText(((DeskActivity) this.host), "Unable to update status.Try again after sometime.", Toast.LENGTH_SHORT).show();
                break;
            case 20:
                volleyError.printStackTrace();
                break;
            case 21:
                break;
            // Any kind without its own case lands here and casts host to eVisitDeptUnitList
            // without a check: the department list and progress card are hidden and the empty text
            // and type group shown, so the screen switches to its empty state before the error is
            // reported.
            default:
                ((eVisitDeptUnitList) this.host).departmentList.setVisibility(View.GONE);
                ((eVisitDeptUnitList) this.host).noDepartmentText.setVisibility(View.VISIBLE);
                ((eVisitDeptUnitList) this.host).progressCard.setVisibility(View.GONE);
                ((eVisitDeptUnitList) this.host).departmentTypeGroup.setVisibility(View.VISIBLE);
                RequestFailureMessage.show((eVisitDeptUnitList) this.host, volleyError);
                break;
        }
    }
}
