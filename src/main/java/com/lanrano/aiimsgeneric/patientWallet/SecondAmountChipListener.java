/*
 * Click listener that holds the PatientWallet screen; a click copies the second amount chip's
 * label into the recharge input, replacing whatever was typed.
 */
package com.lanrano.aiimsgeneric.patientWallet;

import android.view.View;

/**
 * Puts the second chip's amount into the recharge field.
 */
public final class SecondAmountChipListener implements View.OnClickListener {

    public final PatientWallet wallet;

    public SecondAmountChipListener(final PatientWallet wallet) {
        this.wallet = wallet;
    }

    @Override
    public void onClick(View v) {
        wallet.rechargeInput.setText(wallet.amountChip2.getText());
    }
}
