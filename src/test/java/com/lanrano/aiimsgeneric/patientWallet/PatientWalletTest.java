/*
 * Covers the patient wallet screen and its passbook against the local server: the name, balance
 * and account shown, a recharge that is not paid, a blank amount, unexpected details answers, and
 * the passbook's rows and receipt PDF. A login session is stored before each test, and the wallet
 * reads the patient from it. The passbook is reached by clicking the transactions card and
 * building the activity from the intent the wallet started. The listener classes are also fed JSON
 * directly, to check parsing without a server round trip.
 */
package com.lanrano.aiimsgeneric.patientWallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

import testsupport.Net;

@RunWith(RobolectricTestRunner.class)
public class PatientWalletTest {

    @Before
    public void signIn() {
        Net.start();
        new SessionManager(RuntimeEnvironment.getApplication()).createLoginSession("229140000001", "Asha Verma", "9876543210", "F", "34");
    }

    private static PatientWallet openWallet() {
        PatientWallet wallet = Robolectric.buildActivity(PatientWallet.class).setup().get();
        Net.settle();
        return wallet;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static PWPassbook openPassbook(PatientWallet wallet) {
        wallet.transactionCard.performClick();
        // Building from the started intent gives the passbook exactly the extras the wallet set.
        PWPassbook passbook = Robolectric.buildActivity(PWPassbook.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        Net.settle();
        return passbook;
    }

    @Test
    public void walletShowsBalanceAndNameAndRechargeIsUnpaid() {
        PatientWallet wallet = openWallet();
        assertEquals("Asha Verma", wallet.nameView.getText().toString());
        assertEquals("PW22914001", wallet.walletAccNo);
        assertEquals("Verma", wallet.lastRequest);
        String balance = wallet.balanceView.getText().toString();
        // Records the row count before the recharge, to show that the failed recharge adds no
        // transaction.
        int rows = openPassbook(wallet).transactions.size();

        wallet.amountChip2.performClick();
        // The second amount chip fills in 500.
        assertEquals("500", wallet.rechargeInput.getText().toString());
        wallet.rechargeButton.performClick();
        Net.settle();

        // An unpaid recharge names the wallet in a toast. The balance and the passbook stay
        // unchanged, and both are checked on freshly opened screens.
        assertEquals("Recharge of wallet PW22914001 is not paid", ShadowToast.getTextOfLatestToast());
        assertEquals(balance, openWallet().balanceView.getText().toString());
        assertEquals(rows, openPassbook(wallet).transactions.size());
    }

    @Test
    public void emptyRechargeAmountSendsNoRequest() {
        PatientWallet wallet = openWallet();
        wallet.rechargeButton.performClick();
        // A blank amount stops at the input error, and no request is queued.
        assertEquals("Please Enter Recharge Amount", wallet.rechargeInput.getError().toString());
        assertEquals(0, com.android.volley.RequestQueue.pending());
    }

    @Test
    public void detailsAnswerWithOtherStatusOrShortMobileFieldKeepsBalance() {
        PatientWallet wallet = openWallet();
        // A marker value shows whether either answer below overwrites the balance.
        wallet.balanceView.setText("old");

        // A status other than 1 shows an Error toast and changes nothing.
        new WalletResponseListener(wallet, 0).onResponse("{\"status\":\"0\",\"pat_details\":[]}");
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        assertEquals("old", wallet.balanceView.getText().toString());

        // Even with status 1 and an amount of 99, a mobile field in this form leaves the balance
        // untouched.
        new WalletResponseListener(wallet, 0).onResponse("{\"status\":\"1\",\"pat_details\":[{\"pat_wallet_amt\":\"99\","
                + "\"pat_acc_no\":\"PW1\",\"pat_mob_no\":\"9876543210#E1\"}]}");
        assertEquals("old", wallet.balanceView.getText().toString());
    }

    @Test
    public void passbookListsTransactionsAndSavesReceiptPdf() throws Exception {
        PWPassbook passbook = openPassbook(openWallet());

        View row = passbook.passbookList.getAdapter().getView(0, null, passbook.passbookList);
        assertEquals("T5001", text(row, R.id.transactionno));
        assertEquals("01-12-2026", text(row, R.id.transactiondate));
        assertEquals("10:15", text(row, R.id.transactiontime));
        // Deposits keep their sign and gain a rupee symbol, giving "+ ₹2000" and "- ₹500".
        assertEquals("+ \u20b92000", text(row, R.id.deposit));
        assertEquals("- \u20b9500", text(passbook.passbookList.getAdapter().getView(1, null, passbook.passbookList), R.id.deposit));

        row.findViewById(R.id.btn_downloadpdf).performClick();
        Net.settle();
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "myReports/Receipt_T5001.pdf");
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "US-ASCII").startsWith("%PDF-1.4"));
        // The same file is handed to the viewer through the imagepath extra.
        assertEquals(pdf.getPath(), shadowOf(passbook).getNextStartedActivity().getStringExtra("imagepath"));
    }

    @Test
    public void transactionDateWithoutHashGivesNA() {
        // Built directly with its own hospital code and account extras, since this test has no
        // wallet screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PWPassbook.class)
                .putExtra("hospcode", "22914").putExtra("patwalletaccno", "PW22914002");
        PWPassbook passbook = Robolectric.buildActivity(PWPassbook.class, intent).setup().get();
        Net.settle();

        // TRANSACTION_DATE has no '#' in it, so the entry gets NA for both its date and its time.
        new PassbookListener(passbook).onResponse("{\"status\":\"1\",\"pat_details\":[{\"TRANSACTION_NO\":\"T9\","
                + "\"TRANSACTION_DATE\":\"01-12-2026\",\"TARIFF_NAME\":\"Wallet Recharge\",\"DEPOSIT\":\"+ 5\"}]}");
        // The parsed entry is appended after the rows already loaded from the server, so it is the
        // last one.
        WalletTransaction entry = (WalletTransaction) passbook.transactions.get(passbook.transactions.size() - 1);
        assertEquals("T9", entry.transactionNo);
        assertEquals("NA", entry.transactionDate);
        assertEquals("NA", entry.transactionTime);
    }
}
