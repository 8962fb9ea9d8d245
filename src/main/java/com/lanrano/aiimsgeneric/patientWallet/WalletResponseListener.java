/*
 * Handles replies to the wallet screen's requests. When the reply has status "1", it copies each
 * pat_details object's wallet amount and account number into the PatientWallet. It also saves the
 * account number in the session preferences, then shows the balance. Every error is printed and
 * shown through RequestFailureMessage, whichever branch kind selects.
 */
package com.lanrano.aiimsgeneric.patientWallet;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import com.lanrano.aiimsgeneric.util.RequestFailureMessage;

public final class WalletResponseListener implements Response.ErrorListener,Response.Listener {
    public final PatientWallet wallet;

    @Override
    public final void onErrorResponse(VolleyError volleyError){

        switch (kind){
            case 1:
                volleyError.printStackTrace();
                RequestFailureMessage.show(wallet, volleyError);
                break;
            default:
                volleyError.printStackTrace();
                RequestFailureMessage.show(wallet, volleyError);
                break;
        }

    }

    /**
     * Set by the creator (0, 1 or 2 in PatientWallet) and read only in onErrorResponse.
     */
    public final int kind;

    @Override
    public final void onResponse(Object o){

                String lastResponse = (String)o;
                wallet.progressView.setVisibility(View.GONE);

                try
                {

                    final JSONObject jsonResponse = new JSONObject(lastResponse);

                    if (jsonResponse.getString("status").equalsIgnoreCase("1"))
                    {
                        final JSONArray patDetails = jsonResponse.getJSONArray("pat_details");

                        // With several pat_details entries, each one overwrites the previous and
                        // the last wins. With none, the balance text shows the current
                        // walletBalance, initially "0".
                        for (int i = 0; i < patDetails.length(); i++)
                        {
                            JSONObject jsonObject = patDetails.getJSONObject(i);

                            wallet.walletBalance =  jsonObject.getString("pat_wallet_amt");
                            wallet.walletAccNo = jsonObject.getString("pat_acc_no");

                            // commit writes synchronously, so the account number is saved before
                            // the next field is read.
                            SharedPreferences.Editor editor = ((SharedPreferences) wallet.session.preferences).edit();
                            editor.putString("patWalletAccNo",wallet.walletAccNo);
                            editor.commit();

                            String determinant = jsonObject.getString("pat_mob_no");
                            // pat_mob_no needs at least two '#' separators: "a#b#c" gives "b" and
                            // "c". With fewer, the code throws and the outer catch shows the error
                            // toast, after that entry's balance and account number were already
                            // stored.
                            String[] parts = determinant.split("#");
                            String empId = parts[1];
                            String empMobNo = parts[2];

                        }
                        // The balance text is set once after the loop, and only when every entry
                        // parsed without an exception.
                        wallet.balanceView.setText(wallet.walletBalance);

                    } else {
                        Toast.makeText(wallet, "Error", Toast.LENGTH_SHORT).show();
                    }


                } catch(Exception ex){
                    Toast.makeText(wallet, "Error", Toast.LENGTH_SHORT).show();
                    ex.printStackTrace();
                }



    }
   public WalletResponseListener (final PatientWallet wallet, final  int kind)
   {
       this.kind = kind;
       this.wallet = wallet;
   }

}
