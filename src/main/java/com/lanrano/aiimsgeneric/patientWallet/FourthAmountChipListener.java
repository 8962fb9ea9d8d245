/*
 * Click listener that holds the PatientWallet screen; a click copies the fourth amount chip's
 * label into the recharge input, replacing whatever was typed.
 */
package com.lanrano.aiimsgeneric.patientWallet;

import android.view.View;

/**
 * Puts the fourth chip's amount into the recharge field.
 */
public final class FourthAmountChipListener implements View.OnClickListener {

    public final PatientWallet wallet;

    public FourthAmountChipListener(final PatientWallet wallet) {
        this.wallet = wallet;
    }

    @Override
    public void onClick(View v) {
        wallet.rechargeInput.setText(wallet.amountChip4.getText());
    }
}
