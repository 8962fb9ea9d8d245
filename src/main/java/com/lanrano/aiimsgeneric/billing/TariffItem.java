/*
 * Mutable pair of tariff name and amount, both kept as text.
 */
package com.lanrano.aiimsgeneric.billing;

/**
 * One tariff of the billing checklist.
 */
public final class TariffItem {
    public String tariffName;
    /**
     * Parsed as a double by TariffBilling.showTotal.
     */
    public String tariffAmount;
}
