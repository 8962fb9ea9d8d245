/*
 * Reports a failed wallet receipt request for a passbook row. The error is logged and then shown
 * through RequestFailureMessage, using the adapter's context field as the Context; target must be
 * a MultiViewListAdapter. Other kinds do nothing.
 */
package androidx.core.app;

import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.lanrano.aiimsgeneric.appointment.adapter.MultiViewListAdapter;
import com.lanrano.aiimsgeneric.util.RequestFailureMessage;

/**
 * Merged error listener: kind picks the role and the type target must have. Kind 13: the wallet
 * receipt request of a passbook row (target: the passbook adapter).
 */
public final class g implements Response.ErrorListener {
    public final Object target;
    public final int kind;

    public g(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (kind) {
            case 13:
                error.printStackTrace();
                RequestFailureMessage.show(((MultiViewListAdapter) target).context, error);
                break;
        }
    }
}
