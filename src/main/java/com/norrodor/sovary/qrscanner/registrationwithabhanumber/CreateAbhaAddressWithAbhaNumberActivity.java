/*
 * Screen where a user enters a 14-character ABHA number to register. It also offers a static
 * helper that sends the OTP initiation request. onCreate binds the input, button, checkbox and
 * progress dialog. It attaches a formatting watcher to the input, a consent listener to the
 * checkbox and AuthMethodsClickListener to the button. The listener reads the public fields
 * directly, so onCreate must have run before it fires.
 */
package com.norrodor.sovary.qrscanner.registrationwithabhanumber;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.norrodor.sovary.qrscanner.AbhaNumberTextWatcher;
import com.norrodor.sovary.qrscanner.IdResources;
import com.norrodor.sovary.qrscanner.LayoutResources;
import com.norrodor.sovary.qrscanner.link.InitOtpRequest;
import com.norrodor.sovary.qrscanner.login.ConsentCheckListener;
import com.norrodor.sovary.qrscanner.util.VolleySingleton;
import com.example.imeddeskchatbot.Util.ActivityRef;

public class CreateAbhaAddressWithAbhaNumberActivity extends AppCompatActivity {
   /**
    * Filled in by AuthMethodsClickListener from the input text each time the button is clicked.
    */
   public String healthId;
   public Button submitButton;
   public ProgressDialog progressDialog;
   public EditText healthIdInput;

   /**
    * Posts the init OTP request with both the health id and the chosen auth method on the shared
    * queue. It is static and takes the activity as a parameter, so it works with whatever activity
    * instance is passed in.
    */
   public static void sendInitOtp(CreateAbhaAddressWithAbhaNumberActivity activity, String healthId, String authMethod) {
      com.android.volley.toolbox.Volley.newRequestQueue(activity.getApplicationContext());
      String url = "https://phr-gateway.example/hip/phr/registration/abhano/init/otp";
      InitOtpRequest request =new InitOtpRequest(activity,url,new ActivityRef(activity, 13),
              new com.google.firebase.platforminfo.c(activity, 14),
              healthId,authMethod,2);
      request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(10000, 1));
      VolleySingleton.getInstance(activity).add(request);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(LayoutResources.activity_create_abha_address_with_abha_number);
      this.healthIdInput = this.findViewById(IdResources.editText);
      EditText input = this.healthIdInput;
      // The watcher gets the same EditText it listens to, so it can act on that field's text.
      input.addTextChangedListener(new AbhaNumberTextWatcher(input));
      this.submitButton = this.findViewById(IdResources.materialLogin);
      this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      // The submit button starts disabled. The only listener attached to the consent checkbox is
      // ConsentCheckListener.
      this.submitButton.setEnabled(false);
      this.progressDialog = new ProgressDialog(this);
      this.progressDialog.setMessage("Loading...");
      CheckBox consentCheckBox = this.findViewById(IdResources.checkBox);
      consentCheckBox.setOnCheckedChangeListener(new ConsentCheckListener(this, 5));
      this.submitButton.setOnClickListener(new AuthMethodsClickListener(this));
   }

   /**
    * Closes the screen for the action bar's up arrow. Returning true tells the framework the
    * navigation was handled.
    */
   @Override
   public final boolean onSupportNavigateUp() {
      this.finish();
      return true;
   }
}
