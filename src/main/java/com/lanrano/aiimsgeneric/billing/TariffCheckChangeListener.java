/*
 * One listener per tariff row: it adds or removes its item in the adapter's selectedItems list,
 * then has the screen recompute the total from that whole list. The cast of adapter.detailText to
 * TariffBilling fails unless that screen built the adapter.
 */
package com.lanrano.aiimsgeneric.billing;

import android.widget.CompoundButton;

import com.lanrano.aiimsgeneric.appointment.adapter.MultiViewListAdapter;

import java.util.ArrayList;

/**
 * Adds a tariff to the adapter's checked list when its box is checked, removes it when unchecked,
 * and has the screen show the new total.
 */
public final class TariffCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final MultiViewListAdapter adapter;
    public final TariffItem item;

    public TariffCheckChangeListener(MultiViewListAdapter adapter, TariffItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // selectedItems is shared by every row's listener, so the total always covers all checked
        // rows.
        ArrayList<TariffItem> selected = (ArrayList<TariffItem>) adapter.selectedItems;
        if (checked) {
            selected.add(item);
        } else {
            // TariffItem does not override equals, so this removes this exact instance; an item
            // not in the list changes nothing.
            selected.remove(item);
        }
        ((TariffBilling) adapter.detailText).showTotal(selected);
    }
}
