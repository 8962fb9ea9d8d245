/*
 * Radio group listener built with a screen and a kind. Only kind 1 is handled: it casts target to
 * eVisitDeptUnitList and switches its unit type. Each choice sets the screen's unitType string
 * first and then starts the load for that type, so any other kind makes the check change do
 * nothing.
 */
package com.lanrano.aiimsgeneric.appointment;

import android.widget.RadioGroup;

import com.lanrano.aiimsgeneric.eVisit.eVisitDeptUnitList;
import com.lanrano.aiimsgeneric.teleconsultency.model.TeleconsultDoctor;
import com.lanrano.aiimsraipur.R;

/**
 * Shared radio group listener; kind picks the branch and the type target must have.
 */
public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public CheckedChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (kind) {
            // Department type of eVisitDeptUnitList: the departments visited before, the units
            // giving quick tokens, the sub-departments or the specialities.
            case 1: {
                eVisitDeptUnitList screen = (eVisitDeptUnitList) target;
                // The quick-token choice also takes the patient from the current item of
                // forSpinner and passes "0" with the type to loadUnits. The cast needs the spinner
                // to hold TeleconsultDoctor items.
                if (checkedId == R.id.radio_appt) {
                    screen.unitType = "quicktoken";
                    screen.selectedUnit = (TeleconsultDoctor) screen.forSpinner.getSelectedItem();
                    screen.loadUnits("0", screen.unitType);
                } else if (checkedId == R.id.radio_subdept) {
                    screen.unitType = "subDept";
                    screen.fetchSubDepartments();
                } else if (checkedId == R.id.radio_speciality) {
                    screen.unitType = "specility";
                    screen.fetchSpecialities();
                } else {
                    screen.unitType = "unit";
                    screen.fetchSelectedUnit();
                }
                break;
            }
        }
    }
}
