/*
 * Reacts to a spinner choice on the eVisit screen by storing the chosen TeleconsultDoctor and
 * running the department type handler again. The department list therefore follows both the chosen
 * entry and the checked type.
 */
package androidx.appcompat.widget;

import android.view.View;
import android.widget.AdapterView;

import com.lanrano.aiimsgeneric.appointment.CheckedChangeListener;
import com.lanrano.aiimsgeneric.eVisit.eVisitDeptUnitList;
import com.lanrano.aiimsgeneric.teleconsultency.model.TeleconsultDoctor;

/**
 * Merged item selection listener; kind picks the branch and the type target must have.
 */
public final class a2 implements AdapterView.OnItemSelectedListener {
    public final Object target;
    public final int kind;

    public a2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (kind) {
            // Patient chosen on eVisitDeptUnitList: its departments of the checked type load.
            case 9: {
                eVisitDeptUnitList screen = (eVisitDeptUnitList) target;
                // The choice is stored before the handler runs, so the handler reads the new one.
                // With no type checked, getCheckedRadioButtonId passes -1.
                screen.selectedUnit = (TeleconsultDoctor) parent.getItemAtPosition(position);
                new CheckedChangeListener(screen, 1).onCheckedChanged(screen.departmentTypeGroup,
                        screen.departmentTypeGroup.getCheckedRadioButtonId());
                break;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
    }
}
