/*
 * Stand-in for Material's TextInputLayout: a column holding the text field. c_2 holds the end icon
 * g, the password toggle, which shows or hides the text of the first EditText inside.
 */
package com.google.android.material.textfield;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public final EndIcons c_2;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        c_2 = new EndIcons(new ImageButton(context));
        // The toggle is wired whatever the end icon mode, whereas Material toggles only in
        // password-toggle mode.
        c_2.g.setOnClickListener(v -> togglePassword());
    }

    private void togglePassword() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                EditText text = (EditText) child;
                boolean hidden = text.getTransformationMethod() instanceof PasswordTransformationMethod;
                text.setTransformationMethod(hidden ? null : PasswordTransformationMethod.getInstance());
                return;
            }
        }
    }

    public static final class EndIcons {
        public final View g;

        EndIcons(View endIcon) {
            g = endIcon;
        }
    }
}
