package com.example.aiims_rx_creation.util;

import com.android.volley.Response;

import java.util.ArrayList;

/**
 * Shared Volley response callback: target and data are what the branch of kind works on.
 */
public final class ResponseHandler implements Response.Listener {
    public final int kind;
    public final Object target;
    public final Object data;

    public ResponseHandler(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onResponse(Object response) {
        switch (kind) {
            // Specialities, for eVisitDeptUnitList (data: the list shown).
            case 11:
                com.lanrano.aiimsgeneric.eVisit.DeptItem.show((com.lanrano.aiimsgeneric.eVisit.eVisitDeptUnitList) target,
                        (String) response, (ArrayList) data);
                break;
        }
    }
}
