/*
 * Server stand-in: the patient wallet (details by CR number, passbook by account, recharge, receipt
 * PDF) and billing (tariff list, billing transactions, bill PDF) endpoints (see DevServer).
 */
package devserver;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

final class WalletRoutes {
    private static final String BASE = "/HISServices/service";
    private static JSONArray accounts, tariffs, bills;
    private static int nextTransaction = 5101;

    private WalletRoutes() {
    }

    static void register(DevServer server) throws Exception {
        accounts = new JSONArray(server.seed.getJSONObject("wallet").getJSONArray("accounts").toString());
        JSONObject billing = server.seed.getJSONObject("billing");
        tariffs = billing.getJSONArray("tariffs");
        bills = billing.getJSONArray("bills");

        // .../details/{hospcode}/{type}/{id}: type 2 is the account of CR number id, type 4 the
        // passbook of account id.
        server.on(BASE + "/patientWallet/details/", call -> {
            String[] parts = call.path.substring((BASE + "/patientWallet/details/").length()).split("/");
            JSONArray details = new JSONArray();
            synchronized (WalletRoutes.class) {
                JSONObject account = parts.length == 3 ? find(accounts, parts[1].equals("4") ? "accNo" : "crNo", parts[2]) : null;
                if (account != null && parts[1].equals("2")) {
                    JSONObject patient = LoginRoutes.patient(server, account.getString("crNo"));
                    details.put(new JSONObject().put("pat_wallet_amt", account.getString("balance"))
                            .put("pat_acc_no", account.getString("accNo"))
                            .put("pat_mob_no", patient.getString("mobile") + "#" + account.getString("empId") + "#" + account.getString("empMobNo")));
                } else if (account != null && parts[1].equals("4")) {
                    details = account.getJSONArray("transactions");
                }
            }
            return DevServer.Reply.json(new JSONObject().put("status", details.length() > 0 ? "1" : "0").put("pat_details", details));
        });

        // The hospital's billing: no recharge is ever paid here, so none changes a balance or the passbook.
        server.on(BASE + "/patientWallet/recharge", call -> {
            JSONObject account = find(accounts, "accNo", call.param("walletaccno"));
            return DevServer.Reply.json(new JSONObject().put("status", "0")
                    .put("msg", account == null ? "Wallet account not found" : "Recharge of wallet " + account.getString("accNo") + " is not paid"));
        });

        // The receipt of a transaction of the patient's own account, as Base64 PDF text.
        server.on(BASE + "/patientWallet/receipt", call -> {
            synchronized (WalletRoutes.class) {
                JSONObject account = find(accounts, "crNo", call.param("crNo"));
                JSONObject entry = account == null ? null : find(account.getJSONArray("transactions"), "TRANSACTION_NO", call.param("transactionno"));
                if (entry == null) {
                    return DevServer.Reply.error(404, new JSONObject().put("status", "0").put("msg", "No such transaction"));
                }
                return DevServer.Reply.text(pdf("Wallet receipt " + entry.getString("TRANSACTION_NO"), "Account " + account.getString("accNo"),
                        "Date " + entry.getString("TRANSACTION_DATE").replace('#', ' '), entry.getString("TARIFF_NAME"),
                        "Deposit " + entry.getString("DEPOSIT"), "Deductions " + entry.getString("DEDUCTIONS")));
            }
        });

        server.on(BASE + "/billing/tariffList", call -> {
            boolean known = call.param("hospcode").equals("22914");
            return DevServer.Reply.json(new JSONObject().put("status", known ? "1" : "0").put("tariff_list", known ? tariffs : new JSONArray()));
        });

        server.on(BASE + "/billing/transactions", call -> {
            JSONArray list = new JSONArray();
            for (int i = 0; i < bills.length(); i++) {
                JSONObject bill = bills.getJSONObject(i);
                if (bill.getString("crNo").equals(call.param("crno"))) {
                    list.put(new JSONObject(bill, new String[]{"BILL_NO", "BILL_DATE", "TARIFF_NAME", "AMOUNT", "PAYMENT_MODE"}));
                }
            }
            return DevServer.Reply.json(new JSONObject().put("status", list.length() > 0 ? "1" : "0").put("bill_details", list));
        });

        server.on(BASE + "/billing/billPdf", call -> {
            JSONObject bill = find(bills, "BILL_NO", call.param("billno"));
            if (bill == null || !bill.getString("crNo").equals(call.param("crno"))) {
                return DevServer.Reply.error(404, new JSONObject().put("status", "0").put("msg", "No such bill"));
            }
            return DevServer.Reply.text(pdf("Bill " + bill.getString("BILL_NO"), "CR No " + bill.getString("crNo"),
                    "Date " + bill.getString("BILL_DATE").replace('#', ' '), bill.getString("TARIFF_NAME"),
                    "Amount Rs " + bill.getString("AMOUNT"), "Paid by " + bill.getString("PAYMENT_MODE")));
        });
    }

    /** Adds amount (negative: a deduction) to the account's balance and a passbook row; returns its number. */
    static synchronized String post(JSONObject account, String tariffName, BigDecimal amount) throws Exception {
        account.put("balance", new BigDecimal(account.getString("balance")).add(amount).toPlainString());
        String transactionNo = "T" + nextTransaction++;
        String when = new SimpleDateFormat("dd-MM-yyyy'#'HH:mm", Locale.US).format(new Date());
        account.getJSONArray("transactions").put(new JSONObject().put("TRANSACTION_NO", transactionNo).put("TRANSACTION_DATE", when)
                .put("TARIFF_NAME", tariffName).put("DEPOSIT", "+ \u20b9" + amount.max(BigDecimal.ZERO).toPlainString())
                .put("DEDUCTIONS", "- \u20b9" + amount.min(BigDecimal.ZERO).negate().toPlainString()));
        return transactionNo;
    }

    /** The wallet account of a CR number, or null (the eVisit wallet payment charges it with post). */
    static JSONObject accountOf(String crNo) throws Exception {
        return find(accounts, "crNo", crNo);
    }

    static JSONObject find(JSONArray list, String key, String value) throws Exception {
        for (int i = 0; i < list.length(); i++) {
            if (list.getJSONObject(i).optString(key).equals(value)) {
                return list.getJSONObject(i);
            }
        }
        return null;
    }

    /** A one-page PDF showing the lines, as Base64 text. */
    static String pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL");
        for (String line : lines) {
            text.append(" (").append(line.replace("\u20b9", "Rs ").replaceAll("[^ -~]|[()\\\\]", "")).append(") Tj T*");
        }
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.US, "%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return Base64.getEncoder().encodeToString(pdf.toString().getBytes(StandardCharsets.US_ASCII));
    }
}
