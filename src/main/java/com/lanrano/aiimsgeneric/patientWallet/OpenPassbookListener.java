/*
 * Handles a tap on the wallet screen's transaction card. It launches PWPassbook and passes the
 * hospital code, the session's mobile and CR numbers, and the wallet account number as extras.
 */
package com.lanrano.aiimsgeneric.patientWallet;

import android.content.Intent;
import android.view.View;

public final class OpenPassbookListener implements View.OnClickListener {

    public final PatientWallet wallet;
    public OpenPassbookListener (final  PatientWallet wallet)
    {
        this.wallet = wallet;
    }


    @Override
    public void onClick(View v)
    {
        Intent myIntent = new Intent( wallet, PWPassbook.class);
        String hospCode = "22914";
        myIntent.putExtra("hospcode",hospCode);
        String mobileNo = wallet.session.getMobileNo();
        myIntent.putExtra("mobileno",mobileNo);
        String crNo = wallet.session.getCrNo();
        myIntent.putExtra("crno",crNo);
        // walletAccNo stays empty until the wallet details reply is parsed, so a tap before that
        // reply passes an empty account number.
        myIntent.putExtra("patwalletaccno",wallet.walletAccNo);
        wallet.startActivity(myIntent);
    }
}
