package com.google.mlkit.common.internal.model;

import com.android.volley.Response;

import java.util.ArrayList;

/**
 * Merged Volley response callback: target and data are what the branch of kind works on.
 */
public final class a_2 implements Response.Listener {
    public final Object target;
    public final Object data;
    public final int kind;

    public a_2(Object target, Object data, int kind) {
        this.target = target;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void onResponse(Object response) {
        switch (kind) {
            // Departments the chosen patient visited before, for eVisitDeptUnitList (data: the
            // list shown).
            case 11:
                com.lanrano.aiimsgeneric.eVisit.DeptItem.show((com.lanrano.aiimsgeneric.eVisit.eVisitDeptUnitList) target,
                        (String) response, (ArrayList) data);
                break;
        }
    }
}
