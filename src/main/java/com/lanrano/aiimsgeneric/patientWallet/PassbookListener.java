/*
 * Turns the passbook request's reply into list rows for PWPassbook and reports request failures.
 * onResponse takes a string body, reinterprets its encoding and parses it as JSON. When status is
 * "1", each pat_details object becomes a WalletTransaction whose unreadable fields read "NA", and
 * the collected entries then back a MultiViewListAdapter set on the activity's list. Any other
 * status, or any exception outside the per-field reads, shows a short "Error" toast.
 */
package com.lanrano.aiimsgeneric.patientWallet;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.lanrano.aiimsgeneric.appointment.adapter.MultiViewListAdapter;
import com.lanrano.aiimsgeneric.util.RequestFailureMessage;

import org.json.JSONObject;

/**
 * Transaction response
 */
public final class PassbookListener implements Response.ErrorListener, Response.Listener {
    public  final PWPassbook passbook;
    public PassbookListener (final  PWPassbook pwPassbook)
    {
        this.passbook = pwPassbook;

    }
    @Override
    public final void onResponse(Object o)
    {
        // The body is cast to String, which matches what the StringRequest in PWPassbook delivers.
        String response = (String)o;
        passbook.progressView.setVisibility(View.GONE);


        try {
                // Takes a body that was decoded byte-for-byte as ISO-8859-1 and reinterprets those
                // bytes as UTF-8, so multi-byte characters such as the rupee sign compare
                // correctly below.
                String response1 = new String(response.getBytes("ISO-8859-1"), "utf-8");

                response1 = new String(response.getBytes("ISO-8859-1"), "utf-8");

                JSONObject jsonResponse = new JSONObject(response1);

            // getString throws when status is absent, so that case lands in the outer catch and
            // shows the error toast.
            if (jsonResponse.getString("status").equalsIgnoreCase("1")) {


                    passbook.patDetails = jsonResponse.getJSONArray("pat_details");
                    // Each field read below has its own try, so a missing key only sets that field
                    // to "NA" and does not drop the row or the whole list.
                    for (int i = 0; i < passbook.patDetails.length(); i++) {
                        JSONObject jsonObject = passbook.patDetails.getJSONObject(i);
                        String transactionNo = "NA";
                        try {
                            transactionNo = jsonObject.getString("TRANSACTION_NO");
                        } catch (Exception e) {
                        }
                        String transactionDate = "NA";
                        String transactionTime = "NA";
                        try {
                            // TRANSACTION_DATE holds the date and time joined by '#', so "D#T"
                            // gives date D and time T. Without a '#', datetime[1] throws after the
                            // date was set, and the catch resets the date to "NA" while the time
                            // stays "NA".
                            String[] datetime = jsonObject.getString("TRANSACTION_DATE").split("#");
                            transactionDate = datetime[0];
                            transactionTime = datetime[1];

                        } catch (Exception e) {
                            transactionDate = "NA";
                        }
                        String tariffName = "NA";
                        try {
                            tariffName = jsonObject.getString("TARIFF_NAME");
                        } catch (Exception ignored) {
                        }


                        String deposit = "NA";

                        try {
                            deposit = jsonObject.getString("DEPOSIT");

                        } catch (Exception e) {
                        }
                        String deductions = "NA";
                        try {
                            deductions = jsonObject.getString("DEDUCTIONS");
                        } catch (Exception ignored) {
                        }


                        // An entry with no deposit is a deduction, so its amount is shown instead.
                        if (deposit.equalsIgnoreCase("+ ₹0")) {
                            // The comparison is exact apart from case, so a value such as "+
                            // ₹0.00" or "+₹0" keeps the deposit text.
                            deposit = deductions;
                        }



                        // Only the possibly replaced deposit is stored on the entry; the
                        // deductions value is not kept separately.
                        WalletTransaction entry = new WalletTransaction();
                        entry.transactionNo = transactionNo;
                        entry.transactionDate = transactionDate;
                        entry.tariffName = tariffName;
                        entry.deposit = deposit;
                        entry.transactionTime = transactionTime;


                        passbook.transactions.add(entry);
                    }
                    // The adapter is created after the loop so it receives every entry. It gets
                    // the activity as its context, which ReceiptClickListener later uses for the
                    // session and the request queue.
                    MultiViewListAdapter adapter = new MultiViewListAdapter(passbook, passbook.transactions);
                    passbook.passbookList.setAdapter(adapter);


                } else {
                    Toast.makeText(passbook, "Error", Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e) {
            Toast.makeText(passbook, "Error", Toast.LENGTH_SHORT).show();
            e.printStackTrace();


            }

        }

        @Override
        public final void onErrorResponse(VolleyError volleyError)
        {
            // Failures leave the progress view showing, because only onResponse hides it.
            volleyError.printStackTrace();
            RequestFailureMessage.show(passbook, volleyError);


        }
    }
