/*
 * Click listener that holds the PatientWallet screen; a click copies the first amount chip's label
 * into the recharge input, replacing whatever was typed.
 */
package com.lanrano.aiimsgeneric.patientWallet;

import android.view.View;

/**
 * Puts the first chip's amount into the recharge field.
 */
public final class FirstAmountChipListener implements View.OnClickListener {

    public final PatientWallet wallet;

    public FirstAmountChipListener(final PatientWallet wallet) {
        this.wallet = wallet;
    }

    @Override
    public void onClick(View v) {
        wallet.rechargeInput.setText(wallet.amountChip1.getText());
    }
}
