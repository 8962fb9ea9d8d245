/* Stand-in for atom's payment screen, a billing service: it answers unpaid (RESULT_CANCELED) and closes. */
package com.atom.atompaynetzsdk;

import android.app.Activity;
import android.os.Bundle;

public class PayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
