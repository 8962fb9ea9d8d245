/*
 * Exercises the tariff billing screen and the billing passbook against the local server, for a
 * signed-in patient. The @Before step starts the server and stores a login session, which both
 * screens read when they load. Net.settle follows every action that goes to the network, so lists
 * and files exist before the asserts run.
 */
package com.lanrano.aiimsgeneric.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.lanrano.aiimsgeneric.billingTransactionhistory.Passbook;
import com.lanrano.aiimsgeneric.feedback.SessionManager;
import com.lanrano.aiimsraipur.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Net;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    @Before
    public void signIn() {
        Net.start();
        new SessionManager(RuntimeEnvironment.getApplication()).createLoginSession("229140000001", "Asha Verma", "9876543210", "F", "34");
    }

    /**
     * Builds a fresh row view for the position each time and returns its checkbox. Because no view
     * is reused, the row's checked state must come from data held by the adapter.
     */
    private static CheckBox box(ListAdapter adapter, int pos, TariffBilling screen) {
        return adapter.getView(pos, null, screen.tariffList).findViewById(R.id.tariffcheckbox);
    }

    @Test
    public void tariffsCheckedAndUncheckedChangeTheTotal() {
        TariffBilling screen = Robolectric.buildActivity(TariffBilling.class).setup().get();
        Net.settle();
        ListAdapter adapter = screen.tariffList.getAdapter();
        assertEquals(4, adapter.getCount());

        CheckBox registration = box(adapter, 0, screen);
        // The server lists four tariffs; row 0 costs 10 and row 1 costs 150. Checking row 0 gives
        // 10, adding row 1 gives 10+150=160, and unchecking row 0 gives 160-10=150.
        registration.performClick();
        assertEquals("Total: Rs 10.00", screen.totalView.getText().toString());
        box(adapter, 1, screen).performClick();
        assertEquals("Total: Rs 160.00", screen.totalView.getText().toString());
        registration.performClick();
        assertEquals("Total: Rs 150.00", screen.totalView.getText().toString());

        // Freshly built rows must still show which tariffs are checked.
        assertFalse(box(adapter, 0, screen).isChecked());
        assertTrue(box(adapter, 1, screen).isChecked());
    }

    @Test
    public void billingPassbookSavesTheBillPdf() throws Exception {
        Passbook passbook = Robolectric.buildActivity(Passbook.class).setup().get();
        Net.settle();
        assertEquals(2, passbook.transactionList.getAdapter().getCount());
        View row = passbook.transactionList.getAdapter().getView(0, null, passbook.transactionList);
        assertEquals("X-Ray Chest PA", ((TextView) row.findViewById(R.id.tariffname)).getText().toString());
        assertEquals("Rs 200", ((TextView) row.findViewById(R.id.deposit)).getText().toString());
        assertEquals("11:20", ((TextView) row.findViewById(R.id.transactiontime)).getText().toString());

        // The download goes through the server, so the file only exists after settling.
        row.findViewById(R.id.btn_downloadpdf).performClick();
        Net.settle();
        // The bill is saved under Documents/myReports and named after its bill number.
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "myReports/Bill_B7001.pdf");
        // Reading the header as ASCII checks that a real PDF was written, not just an empty file.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "US-ASCII").startsWith("%PDF-1.4"));
    }
}
