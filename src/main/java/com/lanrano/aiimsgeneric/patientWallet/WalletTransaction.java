/*
 * Mutable fields of one passbook entry; every value, including the deposit amount, is kept as a
 * String.
 */
package com.lanrano.aiimsgeneric.patientWallet;

/**
 * One wallet passbook entry, as PassbookListener reads it from the passbook response.
 */
public final class WalletTransaction {
    public String transactionNo;
    public String transactionDate;
    public String transactionTime;
    public String tariffName;
    public String deposit;
}
