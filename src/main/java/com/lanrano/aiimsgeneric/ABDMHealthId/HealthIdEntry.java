/*
 * Plain mutable holder of one name and id pair.
 */
package com.lanrano.aiimsgeneric.ABDMHealthId;

/** One NAME/ID pair of a health-ID list answer (for example a state or a district). */
public class HealthIdEntry {
    public String name;
    public String id;
}
