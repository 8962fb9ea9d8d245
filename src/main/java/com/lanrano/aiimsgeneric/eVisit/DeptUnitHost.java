/*
 * One-method interface that the premises check calls with its boolean result.
 */
package com.lanrano.aiimsgeneric.eVisit;

/** The department list screen, told by the premises check whether the device is inside. */
public interface DeptUnitHost {
    void handleVisitStatus(boolean status);
}
