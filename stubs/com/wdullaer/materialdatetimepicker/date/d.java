/* Stand-in for the date picker's OnDateSetListener (shrunk name d): the picked date, month from 0. */
package com.wdullaer.materialdatetimepicker.date;

public interface d {
    void f(int year, int monthOfYear, int dayOfMonth);
}
