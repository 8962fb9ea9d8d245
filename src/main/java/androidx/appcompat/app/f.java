/*
 * Handles successful Volley answers that need two values captured at request time, first and
 * second, besides the screen in target. Kind 13 moves profile creation on to the address screen,
 * carrying the new transaction id. Kind 17 reads an eVisit submission: it stops on a refusal,
 * confirms a zero-amount visit at once and otherwise starts the wallet payment with the chosen
 * entry's details. A kind without a case leaves the answer unused.
 */
package androidx.appcompat.app;

import android.content.Intent;

import com.android.volley.Response;
import com.norrodor.sovary.qrscanner.model.AbhaProfile;
import com.norrodor.sovary.qrscanner.model.AddressDetails;
import com.norrodor.sovary.qrscanner.registrationmobileno.CreateProfile;
import com.norrodor.sovary.qrscanner.registrationwithabhanumber.CreatePhrAddressActivity;
import com.norrodor.sovary.qrscanner.util.GatewayError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Merged Volley response listener carrying two values for its branch; kind picks the branch and
 * the type target must have.
 */
public final class f implements Response.Listener {
    public final Object target;
    public final Object first;
    public final Object second;
    public final int kind;

    public f(Object target, Object first, Object second, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onResponse(Object response) {
        switch (kind) {
            // Profile details answer: the address screen gets the new transaction, the typed
            // address (first) and profile (second), and the extras the form was opened with.
            case 13: {
                CreateProfile screen = (CreateProfile) target;
                screen.progressDialog.dismiss();
                try {
                    String txnId = new JSONObject((String) response).getString("transactionId");
                    Intent intent = new Intent(screen, CreatePhrAddressActivity.class);
                    // The current extras are copied first and txnId is added after them, so the
                    // new transaction id wins over any txnId already among them. finish comes
                    // before startActivity, so back does not return to the profile form.
                    intent.putExtras(screen.getIntent());
                    intent.putExtra("txnId", txnId);
                    intent.putExtra("ADDRESS_DETAILS", (AddressDetails) first);
                    intent.putExtra("ABHA_PROFILE", (AbhaProfile) second);
                    screen.finish();
                    screen.startActivity(intent);
                } catch (JSONException e) {
                    GatewayError.show(screen, (String) response);
                }
                break;
            }
            // eVisit submit answer (first: the payment reference, second: the amount). A free
            // eVisit is booked at once; a paid one goes on to the wallet payment.
            case 17: {
                com.lanrano.aiimsgeneric.eVisit.eVisitDeptUnitList screen = (com.lanrano.aiimsgeneric.eVisit.eVisitDeptUnitList) target;
                screen.progressCard.setVisibility(android.view.View.GONE);
                try {
                    JSONObject json = new JSONObject((String) response);
                    // Anything other than a status of "1", a missing status included, counts as a
                    // refusal: the choices come back and the server's msg, or a default, is shown.
                    // The break leaves the whole switch.
                    if (!"1".equals(json.optString("status"))) {
                        screen.departmentTypeGroup.setVisibility(android.view.View.VISIBLE);
                        android.widget.Toast.makeText(screen, json.optString("msg", "Unable to submit eVisit request"), android.widget.Toast.LENGTH_SHORT).show();
                        break;
                    }
                    screen.unitName = json.getString("unique_evisit_no");
                    // The amount is compared as a number, so "0" and "0.00" both take the free
                    // path, while "250" goes on to payment.
                    if (Double.parseDouble((String) second) == 0) {
                        com.lanrano.aiimsgeneric.eVisit.WalletPaymentListener.showConfirmed(screen, json.optString("msg"));
                        break;
                    }
                    com.lanrano.aiimsgeneric.teleconsultency.model.TeleconsultDoctor patient = screen.selectedUnit;
                    // Splitting at most once keeps all later words in the last name: "Ram Kumar
                    // Singh" gives "Ram" and "Kumar Singh", and a one-word name gives an empty
                    // last name.
                    String[] names = patient.getName().split(" ", 2);
                    // The US locale keeps the day-month-year digits in ASCII whatever the device
                    // language is.
                    String txnDate = new java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.US).format(new java.util.Date());
                    screen.startWalletPayment(screen.sessionManager.getCrNo(), (String) first, "", names[0], names.length > 1 ? names[1] : "",
                            patient.mobileNo, (String) second, txnDate, patient.crNo, (String) first, screen.visitDetails.tariffId,
                            java.util.Objects.toString(screen.patientEmail, ""), screen.unitCode);
                } catch (JSONException e) {
                    screen.departmentTypeGroup.setVisibility(android.view.View.VISIBLE);
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
