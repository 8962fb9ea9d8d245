/* Stand-in for Material's NavigationBarView.OnItemSelectedListener (shrunk name d). */
package com.google.android.material.bottomnavigation;

import android.view.MenuItem;

public interface d {
    boolean b(MenuItem item);
}
