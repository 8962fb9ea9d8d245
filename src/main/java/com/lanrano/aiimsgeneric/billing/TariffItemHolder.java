/*
 * Plain holder for one tariff row's name, amount and checkbox views. The fields are public and set
 * by whoever inflates the row.
 */
package com.lanrano.aiimsgeneric.billing;

import android.widget.CheckBox;
import android.widget.TextView;

/**
 * The views of one tariff row, kept in the row's tag.
 */
public final class TariffItemHolder {
    public TextView tariffNameView;
    public TextView tariffAmountView;
    public CheckBox tariffCheckBox;
}
