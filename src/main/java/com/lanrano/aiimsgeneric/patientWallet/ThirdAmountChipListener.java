/*
 * Click listener that holds the PatientWallet screen; a click copies the third amount chip's label
 * into the recharge input, replacing whatever was typed.
 */
package com.lanrano.aiimsgeneric.patientWallet;

import android.view.View;

/**
 * Puts the third chip's amount into the recharge field.
 */
public final class ThirdAmountChipListener implements View.OnClickListener {

    public final PatientWallet wallet;

    public ThirdAmountChipListener(final PatientWallet wallet) {
        this.wallet = wallet;
    }

    @Override
    public void onClick(View v) {
        wallet.rechargeInput.setText(wallet.amountChip3.getText());
    }
}
