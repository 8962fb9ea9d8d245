/*
 * Handles the server's answer to a payment order request for the eVisit screen. It reads the order
 * id, keeps it on the screen and passes it to the screen's checkout starter, along with the payer
 * details held in this object's fields. The constructor sets none of those fields, so the caller
 * must fill screen and every payer field before the request can answer.
 */
package android.support.v4.media;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.lanrano.aiimsgeneric.eVisit.eVisitDeptUnitList;

import org.json.JSONObject;

/**
 * Merged response callback whose values are set field by field after construction. Kind 0: the
 * payment order answer of eVisitDeptUnitList (screen); it opens the Razorpay checkout for the
 * order with the payer, the amount and the reason.
 */
public final class d implements Response.Listener {
    public final int kind;
    public Object screen;
    public String transactionId;
    public String mobile;
    public String crNumber;
    public String email;
    public String patientName;
    public String amount;
    public String reason;

    public d(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResponse(Object response) {
        switch (kind) {
            case 0: {
                // Kind 0 needs screen to be an eVisitDeptUnitList; this cast runs outside the try,
                // so any other object throws here.
                eVisitDeptUnitList activity = (eVisitDeptUnitList) screen;
                activity.progressCard.setVisibility(View.GONE);
                try {
                    // The order id is stored on the screen before checkout starts. A body without
                    // "id" lands in the catch, and so does any exception from starting checkout;
                    // the catch shows the department choices again.
                    activity.orderId = new JSONObject((String) response).getString("id");
                    eVisitDeptUnitList.startRazorpayCheckout(activity, patientName, email, mobile, amount, reason, transactionId, activity.orderId, crNumber);
                } catch (Exception ex) {
                    activity.departmentTypeGroup.setVisibility(View.VISIBLE);
                    Toast.makeText(activity, "Unable to start the payment", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
