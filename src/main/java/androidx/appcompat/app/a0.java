/*
 * Turns a failed Volley request into feedback on a screen, with the kind given at construction
 * fixing which screen target is cast to. Each branch first ends that screen's busy indicator, so
 * the user is not left waiting, and then logs or reports the error. Kinds with no case are
 * ignored.
 */
package androidx.appcompat.app;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.norrodor.sovary.qrscanner.registrationwithabhanumber.CreateAbhaAddressWithAbhaNumberActivity;
import com.norrodor.sovary.qrscanner.registrationwithabhanumber.VerifyOtpWithAbhaNumberActivity;
import com.lanrano.aiimsgeneric.util.RequestFailureMessage;

/**
 * Merged Volley error listener; kind picks the screen target must be.
 */
public final class a0 implements Response.ErrorListener {
    public final Object target;
    public final int kind;

    public a0(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (kind) {
            // Auth methods lookup failed.
            case 15: {
                // Kinds 15 and 16 behave alike and differ only in the screen type they cast target
                // to; the stack trace goes to the log and the user sees a generic retry message.
                CreateAbhaAddressWithAbhaNumberActivity screen = (CreateAbhaAddressWithAbhaNumberActivity) target;
                screen.progressDialog.dismiss();
                error.printStackTrace();
                Toast.makeText(screen, "Something went wrong Please Try Again", Toast.LENGTH_SHORT).show();
                break;
            }
            // Resend OTP failed.
            case 16: {
                VerifyOtpWithAbhaNumberActivity screen = (VerifyOtpWithAbhaNumberActivity) target;
                screen.progressDialog.dismiss();
                error.printStackTrace();
                Toast.makeText(screen, "Something went wrong Please Try Again", Toast.LENGTH_SHORT).show();
                break;
            }
            // eVisit submit failed.
            case 27: {
                com.lanrano.aiimsgeneric.eVisit.eVisitDeptUnitList screen = (com.lanrano.aiimsgeneric.eVisit.eVisitDeptUnitList) target;
                screen.progressCard.setVisibility(android.view.View.GONE);
                // The department type choices are shown again so another submit can be made, and
                // RequestFailureMessage is handed the screen and the error to report.
                screen.departmentTypeGroup.setVisibility(android.view.View.VISIBLE);
                RequestFailureMessage.show(screen, error);
                break;
            }
            // Marking a visit from the request list failed.
            case 28: {
                com.lanrano.aiimsgeneric.eVisit.eVisitRequestList screen = (com.lanrano.aiimsgeneric.eVisit.eVisitRequestList) target;
                // Only the progress bar is hidden here; the list is left as it was.
                screen.progressBar.setVisibility(android.view.View.GONE);
                RequestFailureMessage.show(screen, error);
                break;
            }
        }
    }
}
