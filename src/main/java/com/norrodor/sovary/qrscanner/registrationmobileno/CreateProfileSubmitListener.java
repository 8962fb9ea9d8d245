/*
 * Checks the CreateProfile form when its submit control is clicked and, if every check passes,
 * sends the mobile registration details request on the shared Volley queue. Each text value is
 * copied into a field on the activity, so the activity keeps the last submitted values. The checks
 * run in this order: first name, last name, date of birth, address, state, district, pincode. The
 * first check that fails marks its field or shows a toast and returns, so only one error is shown
 * per click.
 */
package com.norrodor.sovary.qrscanner.registrationmobileno;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Request;
import com.norrodor.sovary.qrscanner.link.ApiRequest;
import com.norrodor.sovary.qrscanner.mobile.TextFieldReader;
import com.norrodor.sovary.qrscanner.model.AbhaProfile;
import com.norrodor.sovary.qrscanner.model.AddressDetails;
import com.norrodor.sovary.qrscanner.util.VolleySingleton;

public final class CreateProfileSubmitListener implements View.OnClickListener {
   public final CreateProfile activity;

   public CreateProfileSubmitListener(CreateProfile activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      CreateProfile profile = this.activity;
      profile.firstName = TextFieldReader.readText(profile.firstNameInput);
      profile.lastName = TextFieldReader.readText(profile.lastNameInput);
      profile.address = TextFieldReader.readText(profile.addressInput);
      profile.pincode = TextFieldReader.readText(profile.pincodeInput);
      // Both spinner positions are read before any check. State position 0 is treated as no
      // choice, and -1 is the position a spinner reports when nothing is selected.
      int statePosition = profile.stateSpinner.getSelectedItemPosition();
      int districtPosition = profile.districtSpinner.getSelectedItemPosition();
      // A name counts as missing when TextUtils.isEmpty is true, so an empty or null value fails
      // here. A name made only of spaces passes.
      if (TextUtils.isEmpty(profile.firstName)) {
         profile.firstNameInput.setError("First Name is Required");
         return;
      }
      if (TextUtils.isEmpty(profile.lastName)) {
         profile.lastNameInput.setError("Last Name is Required");
         return;
      }
      String dob = TextFieldReader.readText(profile.dobInput);
      // The date of birth check wraps all later checks, so its error appears only once both names
      // are present. Blank or whitespace-only text counts as missing here.
      if (dob != null && !dob.trim().isEmpty()) {
         if (TextUtils.isEmpty(profile.address)) {
            profile.addressInput.setError("Address is Required");
            return;
         }
         if (statePosition == 0) {
            Toast.makeText(profile, "Please select a state", Toast.LENGTH_SHORT).show();
            return;
         }
         if (districtPosition == -1) {
            Toast.makeText(profile, "Please select a district", Toast.LENGTH_SHORT).show();
            return;
         }
         String pincode = profile.pincode;
         // The pincode must be exactly six digits. For example, "560001" goes on to the request,
         // while "56001" or "56000A" gets the invalid pincode error.
         if (pincode != null && !pincode.trim().isEmpty() && pincode.matches("\\d{6}")) {
            profile.progressDialog.show();
            // The fields are read again here. The middle name is read only at this point, so it is
            // never checked.
            profile.firstName = TextFieldReader.readText(profile.firstNameInput);
            profile.lastName = TextFieldReader.readText(profile.lastNameInput);
            profile.middleName = TextFieldReader.readText(profile.middleNameInput);
            profile.address = TextFieldReader.readText(profile.addressInput);
            String submittedPincode = profile.pincode = TextFieldReader.readText(profile.pincodeInput);
            // selected gender index mapped to the API's gender code
            String gender;
            // For example, index 1 sends "F" and 2 sends "O". Index 0, or any other value, falls
            // back to "M".
            if (profile.genderIndex == 1) {
               gender = "F";
            } else if (profile.genderIndex == 2) {
               gender = "O";
            } else {
               gender = "M";
            }
            // The state and district come from the activity's selectedState and selectedDistrict
            // fields, not from the spinner positions checked above. Likewise, the birth date parts
            // come from birthDay, birthMonth and birthYear, not from the dob text.
            AddressDetails addressDetails = new AddressDetails("India",
                    profile.selectedState, profile.selectedDistrict, profile.address, submittedPincode);
            AbhaProfile abhaProfile = new AbhaProfile(profile.firstName,
                    profile.middleName, profile.lastName, "", "", gender, profile.birthDay, profile.birthMonth,
                    profile.birthYear, Boolean.FALSE);
            com.android.volley.toolbox.Volley.newRequestQueue(profile.getApplicationContext());
            // The gender code is passed to the request separately from the profile object that
            // carries it.
            Request request = new ApiRequest(profile,
                    "https://phr-gateway.example/hip/phr/registration/mobile/details",
                    new androidx.appcompat.app.f(profile, addressDetails, abhaProfile, 13),
                    new com.google.mlkit.common.sdkinternal.b(profile, 13),
                    gender, 9);
            request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(10000, 1));
            VolleySingleton.getInstance(profile).add(request);
            return;
         }
         profile.pincodeInput.setError("invalid pincode");
         return;
      }
      profile.dobInput.setError("dob is Required");
   }
}
