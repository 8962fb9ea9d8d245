/*
 * Mutable record of one bill as Passbook parses it; deposit holds the bill's amount.
 */
package com.lanrano.aiimsgeneric.billingTransactionhistory;

/**
 * One bill of the billing transaction history.
 */
public final class TransactionItem {
    public String billNo;
    public String transactionDate;
    public String transactionTime;
    public String tariffName;
    public String deposit;
    public String paymentMode;
}
