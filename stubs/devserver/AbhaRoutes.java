/*
 * Server stand-in: the health-ID gateway's registration endpoints (see DevServer). ABHA accounts come
 * from the "abha" seed; each OTP is generated, printed, checked and replaced on resend. Failures
 * answer the gateway's error envelope, which the screens parse from the body.
 */
package devserver;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AbhaRoutes {
    private static final String BASE = "/hip/phr/registration/";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, Txn> TXNS = new ConcurrentHashMap<>();
    private static JSONArray accounts;
    /** ABHA addresses made in the mobile flow, by mobile number. */
    private static final Map<String, JSONArray> MOBILE_ADDRESSES = new HashMap<>();
    private static String suffix;

    private static final class Txn {
        JSONObject account;
        String mobile;
        volatile String otp;
        boolean verified;
        JSONObject profile;
    }

    private AbhaRoutes() {
    }

    static void register(DevServer server) throws Exception {
        JSONObject seed = server.seed.getJSONObject("abha");
        accounts = new JSONArray(seed.getJSONArray("accounts").toString());
        suffix = seed.getString("addressSuffix");
        server.on(BASE + "abhano/authMethods", call -> {
            JSONObject account = account(call.json().optString("healthIdNumber"));
            if (account == null) {
                return error("ABHA number not found");
            }
            return DevServer.Reply.json(new JSONObject().put("healthIdNumber", account.getString("healthIdNumber"))
                    .put("authMethods", account.getJSONArray("authMethods")));
        });
        server.on(BASE + "abhano/init/otp", call -> {
            JSONObject body = call.json();
            JSONObject account = account(body.optString("healthIdNumber"));
            if (account == null || !contains(account.getJSONArray("authMethods"), body.optString("authMethod"))) {
                return error("Auth method not supported for this ABHA number");
            }
            Txn txn = new Txn();
            txn.account = account;
            return DevServer.Reply.json(new JSONObject().put("transactionId", start(txn)));
        });
        server.on(BASE + "abhano/verify/otp", call -> {
            JSONObject body = call.json();
            Txn txn = TXNS.get(body.optString("txnId"));
            if (txn == null || txn.account == null || !txn.otp.equals(body.optString("otp"))) {
                return error("Invalid OTP");
            }
            txn.verified = true;
            JSONObject a = txn.account;
            return DevServer.Reply.json(new JSONObject().put("sessionId", body.getString("txnId"))
                    .put("phrAddress", a.getString("phrAddress")).put("stateName", a.getString("stateName"))
                    .put("districtName", a.getString("districtName")).put("address", a.getString("address"))
                    .put("pincode", a.getString("pincode")).put("gender", a.getString("gender"))
                    .put("dateOfBirth", a.getJSONObject("dateOfBirth")).put("name", a.getJSONObject("name")));
        });
        server.on("/hip/phr/profile/phr/link", call -> TXNS.containsKey(call.json().optString("transactionId"))
                ? DevServer.Reply.json(new JSONObject().put("success", true)) : error("Invalid transaction"));
        server.on(BASE + "abhano/resend/otp", AbhaRoutes::resend);
        server.on(BASE + "mobile/resend/otp", AbhaRoutes::resend);
        server.on(BASE + "abhano/createphr", call -> {
            JSONObject body = call.json();
            Txn txn = TXNS.get(body.optString("txnId"));
            String name = body.optString("phrAddress").trim().toLowerCase();
            if (txn == null || !txn.verified || txn.account == null && txn.profile == null) {
                return error("Session expired. Please start again");
            }
            if (!name.matches("[a-z0-9][a-z0-9._]{3,31}")) {
                return error("ABHA address must be 4 to 32 letters, digits, dots or underscores");
            }
            String address = name + suffix;
            if (taken(address)) {
                return error("ABHA address " + address + " is already taken");
            }
            if (txn.account != null) {
                txn.account.put("phrAddress", address);
            } else {
                MOBILE_ADDRESSES.computeIfAbsent(txn.mobile, m -> new JSONArray()).put(address);
            }
            TXNS.remove(body.getString("txnId"));
            return DevServer.Reply.json(new JSONObject().put("phrAdress", address));
        });
        server.on(BASE + "mobile/generate/otp", call -> {
            String mobile = call.json().optString("mobile");
            if (!mobile.matches("[6-9]\\d{9}")) {
                return error("Please enter a valid 10 digit mobile number");
            }
            Txn txn = new Txn();
            txn.mobile = mobile;
            return DevServer.Reply.json(new JSONObject().put("transactionId", start(txn)));
        });
        server.on(BASE + "mobile/verify/otp", call -> {
            JSONObject body = call.json();
            Txn txn = TXNS.get(body.optString("txnId"));
            if (txn == null || txn.mobile == null || !txn.otp.equals(body.optString("otp"))) {
                return error("Invalid OTP");
            }
            txn.verified = true;
            JSONArray mapped = new JSONArray(MOBILE_ADDRESSES.getOrDefault(txn.mobile, new JSONArray()).toString());
            for (int i = 0; i < accounts.length(); i++) {
                JSONObject account = accounts.getJSONObject(i);
                if (txn.mobile.equals(account.getString("mobile")) && !account.getString("phrAddress").isEmpty()) {
                    mapped.put(account.getString("phrAddress"));
                }
            }
            return DevServer.Reply.json(new JSONObject().put("transactionId", body.getString("txnId")).put("mappedPhrAddress", mapped));
        });
        server.on(BASE + "mobile/details", call -> {
            JSONObject body = call.json();
            Txn txn = TXNS.get(body.optString("txnId"));
            if (txn == null || !txn.verified || txn.mobile == null) {
                return error("Session expired. Please start again");
            }
            if (body.optString("firstName").isEmpty() || body.optString("yearOfBirth").isEmpty()
                    || body.optString("stateName").isEmpty() || body.optString("districtName").isEmpty()) {
                return error("Name, date of birth, state and district are required");
            }
            txn.profile = body;
            return DevServer.Reply.json(new JSONObject().put("transactionId", body.getString("txnId")));
        });
    }

    /** The OTP now valid for the transaction (what the gateway's SMS would carry). */
    public static String otpOf(String txnId) {
        Txn txn = TXNS.get(txnId);
        return txn == null ? null : txn.otp;
    }

    private static DevServer.Reply resend(DevServer.Call call) throws Exception {
        String txnId = call.json().optString("txnId");
        Txn txn = TXNS.get(txnId);
        if (txn == null || txn.verified) {
            return error("Invalid transaction");
        }
        newOtp(txnId, txn);
        return DevServer.Reply.json(new JSONObject().put("transactionId", txnId));
    }

    private static String start(Txn txn) {
        String txnId = UUID.randomUUID().toString();
        TXNS.put(txnId, txn);
        newOtp(txnId, txn);
        return txnId;
    }

    private static void newOtp(String txnId, Txn txn) {
        txn.otp = String.format("%06d", RANDOM.nextInt(1000000));
        System.out.println("[abha] OTP for " + (txn.mobile != null ? txn.mobile : txn.account.optString("healthIdNumber"))
                + " (transaction " + txnId + "): " + txn.otp);
    }

    private static JSONObject account(String healthIdNumber) throws Exception {
        String digits = healthIdNumber.replaceAll("\\D", "");
        for (int i = 0; i < accounts.length(); i++) {
            if (accounts.getJSONObject(i).getString("healthIdNumber").equals(digits)) {
                return accounts.getJSONObject(i);
            }
        }
        return null;
    }

    private static boolean taken(String address) throws Exception {
        for (int i = 0; i < accounts.length(); i++) {
            if (address.equals(accounts.getJSONObject(i).getString("phrAddress"))) {
                return true;
            }
        }
        for (JSONArray addresses : MOBILE_ADDRESSES.values()) {
            if (contains(addresses, address)) {
                return true;
            }
        }
        return false;
    }

    private static boolean contains(JSONArray array, String value) throws Exception {
        for (int i = 0; i < array.length(); i++) {
            if (array.getString(i).equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static DevServer.Reply error(String message) throws Exception {
        return DevServer.Reply.json(new JSONObject().put("isSuccess", 0).put("Error", new JSONObject()
                .put("details", new JSONArray().put(new JSONObject().put("message", message)))));
    }
}
