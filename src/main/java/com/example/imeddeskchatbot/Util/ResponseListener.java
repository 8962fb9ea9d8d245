package com.example.imeddeskchatbot.Util;

import com.android.volley.Response;

import java.util.ArrayList;

/**
 * Shared Volley response callback; kind picks the branch and the type target must have.
 */
public final class ResponseListener implements Response.Listener {
    public final Object target;
    public final int kind;

    public ResponseListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResponse(Object response) {
        switch (kind) {
            // Units of a department and unit type, for eVisitDeptUnitList.
            case 23:
                com.lanrano.aiimsgeneric.eVisit.DeptItem.show((com.lanrano.aiimsgeneric.eVisit.eVisitDeptUnitList) target,
                        (String) response, new ArrayList());
                break;
        }
    }
}
