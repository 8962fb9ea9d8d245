/*
 * The patient wallet screen shows the balance and a patient header, preset amount chips, a
 * recharge field and a link to the passbook. onCreate queues two GETs. One fetches the wallet
 * details, and its WalletResponseListener fills walletBalance, walletAccNo and the balance text.
 * The other fetches patient information and is handled by ResponseHandler. The recharge request
 * and the passbook link both read walletAccNo, which stays empty until the wallet details reply
 * has been parsed.
 */
package com.lanrano.aiimsgeneric.patientWallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.lanrano.aiimsgeneric.LoginMainScreenActivity;
import com.lanrano.aiimsgeneric.feedback.SessionManager;
import com.lanrano.aiimsgeneric.util.AppConstants;
import com.lanrano.aiimsgeneric.util.VolleyManager;
import com.lanrano.aiimsraipur.R;
import com.google.android.material.chip.Chip;

import java.util.Objects;

import net.bohush.geometricprogressview.GeometricProgressView;

public class PatientWallet extends AppCompatActivity implements View.OnClickListener  {
    public static final int defaultValue = 0;
    /**
     * Taken from the hospcode extra when extras exist, otherwise set to 22914. It feeds the
     * recharge URL, while both startup requests always use 22914.
     */
    public String hospitalCode = "";
    public TextView balanceView;
    public EditText rechargeInput ;
    public Chip amountChip1;
    public Chip amountChip2;
    public Chip amountChip3;
    public Chip amountChip4;
    public String lastResponse;
    public Button rechargeButton;
    public CardView transactionCard;
    public TextView crNoView;
    public TextView nameView;
    public GeometricProgressView progressView;
    public String lastMessage;
    public SessionManager session;
    /**
     * Type segment of the wallet details URL, placed between the hospital code and the CR number.
     */
    public final String walletTypeCode = "2";
    public String walletBalance = "0";
    /**
     * WalletResponseListener fills this from pat_acc_no. The recharge request and
     * OpenPassbookListener read it.
     */
    public String walletAccNo = "";
    public String lastRequest;



    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_wallet);
        Toolbar toolbar = (Toolbar) findViewById(R.id.patient_toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.session = new SessionManager(this);

        Bundle extras = getIntent().getExtras();

        String contactNo,crNo;

        // With extras, hospitalCode comes from them and is null if hospcode is absent. Without
        // extras, the code falls back to the session values and 22914.
        if (extras != null)
        {
            crNo = extras.getString("crno");
            this.hospitalCode = extras.getString("hospcode");
            contactNo = extras.getString("mobileno");
        } else
        {

             crNo = session.getCrNo();

            Integer hospitalId = AppConstants.HOSPITAL_ID;
            this.hospitalCode = "22914";
             contactNo = session.getMobileNo();
        }
        balanceView = (TextView) findViewById(R.id.balance);

        crNoView = (TextView) findViewById(R.id.cr);

        nameView = findViewById(R.id.name);

        rechargeInput = findViewById(R.id.recharge);


        amountChip1 = findViewById(R.id.amtchip1);
        amountChip2 = findViewById(R.id.amtchip2);
        amountChip3 = findViewById(R.id.amtchip3);
        amountChip4 = findViewById(R.id.amtchip4);
        progressView = findViewById(R.id.progress_view);
        transactionCard = findViewById(R.id.transactiohistorycard);

        rechargeButton =  findViewById(R.id.btn_rechargewallet);

        rechargeButton.setOnClickListener(this);

        crNoView.setText(this.session.getCrNo());
        nameView.setText(this.session.getPatientName());

        // Wallet details are requested by the session's CR number, for example WALLET_DETAILS_URL
        // followed by 22914/2/ and the CR number. The listener with kind 0 handles the reply and
        // the one with kind 1 handles errors.
        StringRequest request = new StringRequest(Request.Method.GET,
                AppConstants.WALLET_DETAILS_URL +
                        "22914/" +
                        walletTypeCode + "/" + session.getCrNo(), new WalletResponseListener(this,0),
                     new WalletResponseListener(this,1));
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(500000, 1);
        request.setRetryPolicy(retryPolicy);
        VolleyManager.getInstance(this).addToRequestQueue(request);

        // Patient information is requested with the session's CR number, hospital code 22914 and
        // the session's mobile number as query values. Its errors go to a separate error listener.
        request = new StringRequest(Request.Method.GET,
                AppConstants.PATIENT_INFO_URL + session.getCrNo() + "&hospcode=22914" + "&mobileno=" + session.getMobileNo(), new ResponseHandler(this,0), new com.lanrano.aiimsgeneric.healthWorker.RequestErrorListener(this,1));
        retryPolicy = new DefaultRetryPolicy(50000, 1);
        request.setRetryPolicy(retryPolicy);
        VolleyManager.getInstance(this).addToRequestQueue(request);

        // Each chip gets its own listener object bound to this activity.
        amountChip1.setOnClickListener(new FirstAmountChipListener(this));

        amountChip2.setOnClickListener(new SecondAmountChipListener(this));

        amountChip3.setOnClickListener(new ThirdAmountChipListener(this));

        amountChip4.setOnClickListener(new FourthAmountChipListener(this));

        // The passbook link reads walletAccNo at tap time, so it passes whatever the wallet
        // details reply has stored by then.
        transactionCard.setOnClickListener(new OpenPassbookListener(this));
    }



    @Override
    public final boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.patient_toolbar_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()){
            // Up navigation starts the login main screen and finishes this one, whereas PWPassbook
            // only finishes.
            case android.R.id.home:startActivity(new Intent(this, LoginMainScreenActivity.class)); finish();
                return true;
            default:return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }




    @Override
    public void onClick(View v)
    {
        // Only the recharge button is registered with this listener in onCreate, and the check
        // ignores clicks from any other view.
        if (v.equals(this.rechargeButton))
        {
            String amtToAdd = rechargeInput.getText().toString();

            // An empty amount field shows an inline error and takes focus, and no request is sent.
            if (TextUtils.isEmpty(amtToAdd))
            {
                rechargeInput.setError("Please Enter Recharge Amount");
                rechargeInput.requestFocus();
            } else
            {
                // For account A1 and hospital code 22914, the URL is WALLET_RECHARGE_URL followed
                // by A1&hospcode=22914. Before the details reply arrives, the account segment is
                // empty.
                String rechargeUrl = AppConstants.WALLET_RECHARGE_URL + walletAccNo + "&hospcode=" + hospitalCode;
                // Kind 2 has no case of its own, so errors fall into the default branch of
                // onErrorResponse.
                WalletResponseListener errorListener = new WalletResponseListener(this, 2);
                StringRequest rechargeRequest = new StringRequest(Request.Method.GET, rechargeUrl, new androidx.fragment.app.f(14, this, walletAccNo),
                        errorListener);
                DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(500000, 1);
                rechargeRequest.setRetryPolicy(retryPolicy);

                VolleyManager.getInstance(this).addToRequestQueue(rechargeRequest);


            }
        }
    }
}
