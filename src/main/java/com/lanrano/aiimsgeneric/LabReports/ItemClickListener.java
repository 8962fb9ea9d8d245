/*
 * Builds an AppointmentDetails from the patient held by the adapter and the clicked department
 * row. It then starts OPDAppointmentSlotSelectionActivity with it under the extra
 * "appointmentDetails". Kinds other than 2 do nothing.
 */
package com.lanrano.aiimsgeneric.LabReports;

import android.content.Intent;
import android.view.View;

import com.lanrano.aiimsgeneric.appointment.OPDAppointmentSlotSelectionActivity;
import com.lanrano.aiimsgeneric.appointment.adapter.MultiViewListAdapter;
import com.lanrano.aiimsgeneric.appointment.model.AppointmentDetails;
import com.lanrano.aiimsgeneric.appointment.model.DepartmentItem;
import com.lanrano.aiimsgeneric.teleconsultency.model.TeleconsultDoctor;

/**
 * Merged row click listener: kind picks the role, target is the list's adapter and extra the row's
 * item. Kind 2: a department unit's row opens its OPD slot selection.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ItemClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 2: {
                MultiViewListAdapter adapter = (MultiViewListAdapter) target;
                DepartmentItem item = (DepartmentItem) extra;
                // The adapter's secondaryData must be a TeleconsultDoctor, the patient the
                // appointment is for; any other type fails the cast.
                TeleconsultDoctor patient = (TeleconsultDoctor) adapter.secondaryData;
                AppointmentDetails details = new AppointmentDetails();
                details.crNo = patient.crNo;
                details.mobileNo = patient.mobileNo;
                details.firstName = patient.name;
                details.deptUnitCode = item.deptUnitCode;
                details.deptUnitName = item.departmentName;
                // The fee is the row's tariff, copied unchanged.
                details.fee = item.tariff;
                // The adapter's context starts the activity. The details travel as one object
                // extra, which putExtra accepts only for Serializable or Parcelable types.
                Intent intent = new Intent(adapter.context, OPDAppointmentSlotSelectionActivity.class);
                intent.putExtra("appointmentDetails", details);
                adapter.context.startActivity(intent);
            }
            break;
        }
    }
}
