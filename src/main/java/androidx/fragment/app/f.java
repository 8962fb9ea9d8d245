/*
 * Handles successful Volley answers for four screens, with one value captured at request time in
 * extra: eVisit payment status, passbook receipt PDFs, wallet recharges and OPD bookings. Each
 * branch parses the body as JSON where needed and turns it into screen state or a dialog. Parse
 * failures are only logged, except in the booking branch, which still shows a dialog.
 */
package androidx.fragment.app;

import android.app.AlertDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.lanrano.aiimsgeneric.appointment.adapter.MultiViewListAdapter;
import com.lanrano.aiimsgeneric.patientWallet.PatientWallet;
import com.lanrano.aiimsgeneric.appointment.AppointmentDialogClickListener;
import com.lanrano.aiimsgeneric.appointment.OPDAppointmentSlotSelectionActivity;

import org.json.JSONObject;

/**
 * Merged answer listener: kind picks the role, target is the screen it acts on and extra a value the
 * caller hands on. Kind 10: the OPD booking answer (extra: the payment type, "0" for a free unit).
 */
public final class f implements Response.Listener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public f(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onResponse(Object response) {
        switch (kind) {
            // Kind 12: the eVisit payment status answer (extra: the transaction). A recorded
            // success confirms the eVisit; a failure is told and leads back to the home screen.
            case 12: {
                com.lanrano.aiimsgeneric.eVisit.eVisitDeptUnitList screen = (com.lanrano.aiimsgeneric.eVisit.eVisitDeptUnitList) target;
                screen.progressCard.setVisibility(android.view.View.GONE);
                try {
                    JSONObject json = new JSONObject((String) response);
                    // Both keys must be present and match exactly. A missing key throws into the
                    // catch, which only logs, so the progress stays hidden and no message is
                    // shown.
                    if (json.getString("status").equals("1") && json.getString("responsestatus").equals("SUCCESS")) {
                        // extra is named in the text, so a transaction "T42" gives "Payment T42
                        // received.".
                        com.lanrano.aiimsgeneric.eVisit.WalletPaymentListener.showConfirmed(screen, "Payment " + extra + " received.");
                        break;
                    }
                    // The dialog cannot be cancelled, so the user must press OK to leave, through
                    // the listener built here.
                    new AlertDialog.Builder(screen).setCancelable(false).setTitle("eVisit Facility")
                            .setMessage(json.optString("msg", "Payment " + extra + " failed."))
                            .setPositiveButton("OK", new com.lanrano.aiimsgeneric.eVisit.DeptUnitDialogListener(
                                    new com.example.imeddeskchatbot.Util.ActivityRef(screen, 12), 1)).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            // Kind 13: a wallet receipt, Base64 PDF text, saved by the passbook adapter (extra: the
            // transaction number).
            case 13:
                ((MultiViewListAdapter) target).savePdfReport((String) response, "Receipt_" + extra);
                break;
            // Kind 14: the recharge answer with the new balance (extra: the account recharged).
            case 14: {
                PatientWallet wallet = (PatientWallet) target;
                try {
                    JSONObject json = new JSONObject((String) response);
                    // On status "1" the new balance is kept on the screen object as well as shown,
                    // and the amount field is emptied.
                    if (json.getString("status").equals("1")) {
                        wallet.walletBalance = json.getString("pat_wallet_amt");
                        wallet.balanceView.setText(wallet.walletBalance);
                        wallet.rechargeInput.setText("");
                        Toast.makeText(wallet, "Wallet " + extra + " recharged", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(wallet, json.optString("msg", "Recharge failed"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 10: {
                OPDAppointmentSlotSelectionActivity activity = (OPDAppointmentSlotSelectionActivity) target;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // Neither booking dialog can be closed by back or an outside tap; only its OK
                // button closes it.
                builder.setCancelable(false);
                try {
                    JSONObject json = new JSONObject((String) response);
                    // SUCCESS is compared as the text "true". A missing key throws into the catch,
                    // and "false" or any other value shows the server's MESSAGE or a default.
                    if (json.getString("SUCCESS").equals("true")) {
                        // The appointment number is the transaction id of a payment that follows.
                        activity.orderId = json.getString("APPTNO");
                        // Any payment type other than "0", null included, counts as a paid
                        // booking: return skips the dialog and leaves the next step to
                        // showPaymentOptions.
                        if (!"0".equals(extra)) {
                            activity.showPaymentOptions();
                            return;
                        }
                        builder.setTitle("Appointment Booked");
                        builder.setMessage("Your appointment number " + activity.orderId + " is booked for "
                                + activity.appointmentDetails.appointmentDate + " in " + activity.appointmentDetails.deptUnitName);
                        builder.setPositiveButton("OK", new AppointmentDialogClickListener(activity, 0));
                    } else {
                        builder.setTitle("Appointment");
                        builder.setMessage(json.optString("MESSAGE", "Unable to make appointment. Please try again later."));
                        builder.setPositiveButton("OK", new AppointmentDialogClickListener(activity, 1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // On a parse failure the dialog has a message but no title.
                    builder.setMessage("Unable to make appointment. Please try again later.");
                    builder.setPositiveButton("OK", new AppointmentDialogClickListener(activity, 1));
                }
                builder.create().show();
            }
            break;
        }
    }
}
