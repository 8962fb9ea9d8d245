/*
 * Opens a cancel-appointment dialog when a list row's control is clicked. The dialog holds a
 * remarks field and two buttons: back goes to DialogDismissListener, and proceed hands the
 * adapter, remarks field, dialog and this row's appointment to ProceedCancelListener.
 */
package com.lanrano.aiimsgeneric.appointment.adapter;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrano.aiimsgeneric.adapter.DialogDismissListener;
import com.lanrano.aiimsgeneric.adapter.ProceedCancelListener;
import com.lanrano.aiimsgeneric.appointment.model.AppointmentItem;
import com.lanrano.aiimsraipur.R;

public final class CancelAppointmentClickListener implements View.OnClickListener {
	public final AppointmentListAdapter parentAdapter;
	public final AppointmentItem appointmentItem;

	public CancelAppointmentClickListener(AppointmentListAdapter parentAdapter1,AppointmentItem item1) {
		this.parentAdapter=parentAdapter1;
		this.appointmentItem=item1;
	}

	@Override
	public void onClick(View v) {
		Dialog dialog = new Dialog(parentAdapter.context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Not cancelable, so the back key and touches outside the dialog do not close it.
		dialog.setCancelable(false);
		dialog.setContentView(R.layout.cancel_appointment_dialog);

		// Copies the window's current attributes, then widens the dialog to full screen width with
		// height fitting its content, centered.
		WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
		layoutParams.copyFrom(dialog.getWindow().getAttributes());
		layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		layoutParams.gravity = Gravity.CENTER;
		// A transparent window background leaves only the layout's own background visible.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.getWindow().setAttributes(layoutParams);

		TextView text_back = (TextView) dialog.findViewById(R.id.btn_dialog_back);
		TextView text_proceed = (TextView) dialog.findViewById(R.id.btn_dialog_proceed);
		EditText editRemarks = (EditText) dialog.findViewById(R.id.edt_remarks);
		text_back.setOnClickListener(new DialogDismissListener(dialog,1));
		text_proceed.setOnClickListener(new ProceedCancelListener(parentAdapter,editRemarks,dialog,appointmentItem));

		dialog.show();
	}

}
