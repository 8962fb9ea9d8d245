/*
 * Handles a dialog button press for the slot selection activity: action 0 finishes the activity
 * and any other action reloads its calendar, whichever button index was pressed.
 */
package com.lanrano.aiimsgeneric.appointment;

import android.content.DialogInterface;

public final class AppointmentDialogClickListener implements DialogInterface.OnClickListener {


	public final int action;
	public final OPDAppointmentSlotSelectionActivity activity;

	public AppointmentDialogClickListener(OPDAppointmentSlotSelectionActivity activity1, int action1) {
		this.action=action1;
		this.activity=activity1;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (action) {
			case 0: {
				activity.finish();
			}
			break;
			default: {
				activity.loadCalendar();

			}
			break;
		}

	}
}
