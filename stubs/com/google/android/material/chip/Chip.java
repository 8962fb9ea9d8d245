/* Stand-in for Material's Chip: a compound button drawn as a rounded pill, darker while checked. */
package com.google.android.material.chip;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;

/**
 * Extends CompoundButton directly, whereas Material's Chip extends AppCompatCheckBox.
 */
public class Chip extends CompoundButton {
    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            float density = getResources().getDisplayMetrics().density;
            GradientDrawable pill = new GradientDrawable();
            pill.setCornerRadius(16 * density);
            pill.setColor(new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}},
                    new int[]{Color.rgb(0xb0, 0xbe, 0xc5), Color.rgb(0xe0, 0xe0, 0xe0)}));
            setBackground(pill);
            setPadding((int) (12 * density), (int) (6 * density), (int) (12 * density), (int) (6 * density));
        }
        setGravity(Gravity.CENTER);
    }
}
