package android.support.v4.media;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.lanrano.aiimsgeneric.eVisit.eVisitDeptUnitList;

import org.json.JSONObject;

/**
 * Merged response callback whose values are set field by field after construction. Kind 0: the
 * payment order answer of eVisitDeptUnitList (h); it opens the Razorpay checkout for the order
 * with the payer (a the transaction, b_2 mobile, c_2 CR number, d_3 email, e name), f the amount and g
 * the reason.
 */
public final class d implements Response.Listener {
    public final int kind;
    public Object h;
    public String a;
    public String b_2;
    public String c_2;
    public String d_3;
    public String e;
    public String f;
    public String g;

    public d(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResponse(Object response) {
        switch (kind) {
            case 0: {
                eVisitDeptUnitList activity = (eVisitDeptUnitList) h;
                activity.progressCard.setVisibility(View.GONE);
                try {
                    activity.orderId = new JSONObject((String) response).getString("id");
                    eVisitDeptUnitList.startRazorpayCheckout(activity, e, d_3, b_2, f, g, a, activity.orderId, c_2);
                } catch (Exception ex) {
                    activity.departmentTypeGroup.setVisibility(View.VISIBLE);
                    Toast.makeText(activity, "Unable to start the payment", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
