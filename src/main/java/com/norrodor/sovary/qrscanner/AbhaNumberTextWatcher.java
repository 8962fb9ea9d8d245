/*
 * TextWatcher that, after each edit, strips non-digits and cuts the text to 14 digits, writing it
 * back only when it changed.
 */
package com.norrodor.sovary.qrscanner;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps the field as an ABHA number: digits only, at most 14 of them (pasted hyphens are dropped).
 */
public final class AbhaNumberTextWatcher implements TextWatcher {
    public final EditText input;
    private boolean formatting;

    public AbhaNumberTextWatcher(EditText input) {
        this.input = input;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The setText below fires this watcher again; the flag makes that nested call return at
        // once.
        if (formatting) {
            return;
        }
        String digits = s.toString().replaceAll("\\D", "");
        if (digits.length() > 14) {
            digits = digits.substring(0, 14);
        }
        // For example, pasting 12-3456 becomes 123456 with the cursor at the end; text that is
        // already clean skips setText, which also ends the recursion.
        if (!digits.equals(s.toString())) {
            formatting = true;
            input.setText(digits);
            input.setSelection(digits.length());
            formatting = false;
        }
    }
}
