/*
 * Holds a target and a kind, both fixed at construction, and dispatches each check change on kind.
 */
package com.norrodor.sovary.qrscanner.login;

import android.widget.CompoundButton;

import com.norrodor.sovary.qrscanner.registrationwithabhanumber.CreateAbhaAddressWithAbhaNumberActivity;

/**
 * Consent check box listener; kind picks the screen. Kind 5: the consent enables the submit button.
 */
public final class ConsentCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public ConsentCheckListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (kind) {
            // Kind 5 needs target to be a CreateAbhaAddressWithAbhaNumberActivity, or the cast
            // throws ClassCastException on the first toggle; every other kind ignores the change.
            case 5:
                ((CreateAbhaAddressWithAbhaNumberActivity) target).submitButton.setEnabled(checked);
                break;
        }
    }
}
