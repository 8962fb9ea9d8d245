/*
 * Volley string request that reports a payment result as form fields. The constructor stores seven
 * strings and passes the HTTP method, URL and listeners to StringRequest. getParams then maps the
 * strings to snake_case keys when Volley builds the request body. The caller chooses the method,
 * and the parameters are encoded as a form body.
 */
package com.lanrano.aiimsgeneric.ABDMHealthId;

import android.content.Context;

import com.android.volley.Response;

import java.util.Map;

import lib.base.common.util.CommonHelpers;

/**
 * Records the outcome of an online payment (SUCCESS or FAILED) at the hospital server.
 */
public final class PaymentRecordRequest extends com.android.volley.toolbox.StringRequest {
    /**
     * Final and set once in the constructor, so every getParams call sends the same values.
     */
    public final String transactionId, txnCompleteDate, status, remarks, pgTransactionId, amount, paidAmount;

    public PaymentRecordRequest(Context context, String url, Response.Listener listener, Response.ErrorListener errorListener,
                                String transactionId, String txnCompleteDate, String status, String remarks,
                                String pgTransactionId, String amount, String paidAmount, int method) {
        super(method, url, listener, errorListener);
        this.transactionId = transactionId;
        this.txnCompleteDate = txnCompleteDate;
        this.status = status;
        this.remarks = remarks;
        this.pgTransactionId = pgTransactionId;
        this.amount = amount;
        this.paidAmount = paidAmount;
    }

    @Override
    public Map<String, String> getParams() {
        // Starts from the map hashMapOf returns, which already holds transaction_id, and adds the
        // other six keys. Each call builds a new map from the final fields.
        Map<String, String> params = CommonHelpers.hashMapOf("transaction_id", transactionId);
        params.put("txn_complete_date", txnCompleteDate);
        params.put("status", status);
        params.put("remarks", remarks);
        params.put("pg_transaction_id", pgTransactionId);
        params.put("amount", amount);
        params.put("paid_amount", paidAmount);
        return params;
    }
}
