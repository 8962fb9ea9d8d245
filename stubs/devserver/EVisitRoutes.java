/* Server stand-in: the EVisit area's endpoints (see DevServer). */
package devserver;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * eVisit units (with eVisit flags and fees) by list type, holidays, eVisit requests (stored,
 * numbered and listed), marking a visit (a queue number per unit), the request's PDF, paying from
 * the patient wallet, the hospital's Razorpay order (a plain stand-in: an order id for the
 * amount, never paid) and payment statuses. Requests and statuses are kept for the run; tests
 * read them.
 */
public final class EVisitRoutes {
    private static final String PATH = "/HISServices/service/eVisit/";
    private static String hospCode;
    private static JSONArray units, visits, holidays;
    public static final List<JSONObject> requests = new ArrayList<>();
    public static final List<JSONObject> statuses = new ArrayList<>();
    private static final Map<String, JSONObject> orders = new HashMap<>();
    private static final Map<String, Integer> queues = new HashMap<>();

    private EVisitRoutes() {
    }

    static void register(DevServer server) throws Exception {
        JSONObject seed = server.seed.getJSONObject("evisit");
        hospCode = seed.getString("hospcode");
        units = seed.getJSONArray("units");
        visits = seed.getJSONArray("visits");
        holidays = seed.getJSONArray("holidays");
        server.on(PATH + "holidayList", call -> DevServer.Reply.json(holidays(call.param("hospcode"))));
        server.on(PATH + "departmentList", call -> DevServer.Reply.json(visited(call.param("patCRNo"))));
        server.on(PATH + "subDepartmentList", call -> DevServer.Reply.json(ofType("subDept", "0")));
        server.on(PATH + "specialityList", call -> DevServer.Reply.json(ofType("specility", "0")));
        server.on(PATH + "deptUnitList", call -> DevServer.Reply.json(ofType(call.param("unitType"), call.param("deptCode"))));
        server.on(PATH + "submit", call -> DevServer.Reply.json(submit(server, call)));
        server.on(PATH + "requestList", call -> DevServer.Reply.json(list(call.param("patCRNo"), call.param("visit_date"))));
        server.on(PATH + "markVisit", call -> DevServer.Reply.json(mark(call)));
        server.on(PATH + "visitPdf", call -> DevServer.Reply.json(pdf(call.param("crno"), call.param("payment_ref_no"))));
        server.on(PATH + "walletPayment", call -> DevServer.Reply.json(walletPayment(call)));
        server.on(PATH + "paymentOrder", call -> DevServer.Reply.json(order(call)));
        server.on(PATH + "paymentStatus", call -> DevServer.Reply.json(status(call)));
    }

    private static String today() {
        return new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(new Date());
    }

    private static JSONObject find(JSONArray list, String key, String value) throws Exception {
        for (int i = 0; i < list.length(); i++) {
            if (list.getJSONObject(i).getString(key).equals(value)) {
                return list.getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONObject request(String key, String value, String crNo) throws Exception {
        for (JSONObject r : requests) {
            if (r.getString(key).equals(value) && (r.getString("patCRNo").equals(crNo) || r.getString("owner_crno").equals(crNo))) {
                return r;
            }
        }
        return null;
    }

    private static JSONObject item(JSONObject unit) throws Exception {
        JSONObject item = new JSONObject();
        for (String key : new String[]{"deptCode", "deptName", "unitCode", "unitName", "tariffId", "fee", "evisitFlag", "message"}) {
            item.put(key, unit.getString(key));
        }
        return item;
    }

    private static JSONObject answer(JSONArray data) throws Exception {
        return new JSONObject().put("status", data.length() > 0 ? "1" : "0").put("data", data);
    }

    private static JSONObject holidays(String hosp) throws Exception {
        JSONArray list = new JSONArray();
        for (int i = 0; hosp.equals(hospCode) && i < holidays.length(); i++) {
            list.put(new JSONObject().put("VARHOLIDAYDATE", holidays.getString(i) + " 12:00:00"));
        }
        return new JSONObject().put("status", hosp.equals(hospCode) ? "1" : "0").put("holiday_list", list);
    }

    /** The units the patient visited, each with the day of the latest visit. */
    private static JSONObject visited(String crNo) throws Exception {
        Map<String, String> latest = new HashMap<>();
        for (int i = 0; i < visits.length(); i++) {
            JSONObject v = visits.getJSONObject(i);
            if (v.getString("crNo").equals(crNo) && v.getString("date").compareTo(latest.getOrDefault(v.getString("unitCode"), "")) > 0) {
                latest.put(v.getString("unitCode"), v.getString("date"));
            }
        }
        JSONArray data = new JSONArray();
        for (int i = 0; i < units.length(); i++) {
            String date = latest.get(units.getJSONObject(i).getString("unitCode"));
            if (date != null) {
                Date day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
                data.put(item(units.getJSONObject(i)).put("lastVisited", new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(day)));
            }
        }
        return answer(data);
    }

    /** The units of a list type (subDept, specility, quicktoken), in one department or ("0") all. */
    private static JSONObject ofType(String type, String deptCode) throws Exception {
        JSONArray data = new JSONArray();
        for (int i = 0; i < units.length(); i++) {
            JSONObject unit = units.getJSONObject(i);
            if (unit.getJSONArray("types").toString().contains("\"" + type + "\"") && ("0".equals(deptCode) || unit.getString("deptCode").equals(deptCode))) {
                data.put(item(unit));
            }
        }
        return answer(data);
    }

    private static synchronized JSONObject submit(DevServer server, DevServer.Call call) throws Exception {
        JSONObject unit = find(units, "unitCode", call.param("unit_code"));
        if (LoginRoutes.patient(server, call.param("patCRNo")) == null || unit == null || !unit.getString("evisitFlag").equals("1")) {
            return new JSONObject().put("status", "0").put("msg", "eVisit request not allowed");
        }
        String number = "EV" + hospCode + String.format(Locale.US, "%04d", requests.size() + 1);
        String ref = call.param("payment_ref_no");
        JSONObject r = new JSONObject().put("unique_evisit_no", number).put("patCRNo", call.param("patCRNo"))
                .put("owner_crno", call.param("owner_crno")).put("patName", call.param("patName"))
                .put("dept_code", unit.getString("deptCode")).put("dept_name", unit.getString("deptName"))
                .put("unit_code", unit.getString("unitCode")).put("unit_name", unit.getString("unitName"))
                .put("tariff_id", unit.getString("tariffId")).put("fee", unit.getString("fee")).put("amount_collected", "0")
                .put("is_paid", "0").put("payment_ref_no", ref.isEmpty() ? number : ref)
                .put("visit_reason", call.param("visit_reason")).put("visit_date", today()).put("visit_status", "Requested");
        requests.add(r);
        return new JSONObject().put("status", "1").put("msg", "eVisit request submitted").put("unique_evisit_no", number);
    }

    private static synchronized JSONObject list(String crNo, String date) throws Exception {
        JSONArray data = new JSONArray();
        for (JSONObject r : requests) {
            if ((r.getString("patCRNo").equals(crNo) || r.getString("owner_crno").equals(crNo)) && (date.isEmpty() || date.equals(r.getString("visit_date")))) {
                data.put(r);
            }
        }
        return answer(data);
    }

    /** Marks today's visit of a request: a paid unit needs the payment first; each unit numbers its queue. */
    private static synchronized JSONObject mark(DevServer.Call call) throws Exception {
        JSONObject r = request("unique_evisit_no", call.param("unique_evisit_no"), call.param("patCRNo"));
        String refusal = r == null ? "No such eVisit request"
                : !r.getString("visit_date").equals(today()) ? "This eVisit request is for " + r.getString("visit_date")
                : r.getString("visit_status").equals("Visited") ? "Visit already marked, Queue No " + r.getString("queue_no")
                : new BigDecimal(r.getString("fee")).signum() > 0 && !r.getString("is_paid").equals("1") ? "Payment pending for this eVisit" : null;
        if (refusal != null) {
            return new JSONObject().put("success", "0").put("message", refusal);
        }
        int queue = queues.merge(r.getString("unit_code"), 1, Integer::sum);
        r.put("visit_status", "Visited").put("queue_no", String.valueOf(queue));
        return new JSONObject().put("success", "1").put("message", "Visit Marked").put("department", r.getString("dept_name"))
                .put("unit", r.getString("unit_name")).put("room_no", find(units, "unitCode", r.getString("unit_code")).getString("room"))
                .put("queue_no", String.valueOf(queue));
    }

    private static synchronized JSONObject pdf(String crNo, String ref) throws Exception {
        JSONObject r = request("payment_ref_no", ref, crNo);
        if (r == null) {
            return new JSONObject().put("status", "0").put("msg", "Report not available");
        }
        return new JSONObject().put("status", "1").put("payment_ref_no", ref).put("pdf", WalletRoutes.pdf("eVisit " + r.getString("unique_evisit_no"),
                "Patient " + r.getString("patName") + ", CR No " + r.getString("patCRNo"), "Date " + r.getString("visit_date"),
                r.getString("dept_name") + " (" + r.getString("unit_name") + ")", "Reason " + r.getString("visit_reason"),
                "Amount Rs " + r.getString("amount_collected") + ", Ref " + ref, "Status " + r.getString("visit_status")));
    }

    private static void paid(JSONObject r, String amount) throws Exception {
        r.put("is_paid", "1").put("amount_collected", amount);
    }

    /** Charges the patient's wallet for the request whose payment reference is the transaction. */
    private static synchronized JSONObject walletPayment(DevServer.Call call) throws Exception {
        JSONObject r = request("payment_ref_no", call.param("sabpaisatxnid"), call.param("crno"));
        JSONObject account = WalletRoutes.accountOf(call.param("crno"));
        BigDecimal amount = new BigDecimal(call.param("amount"));
        String refusal = r == null ? "No such eVisit request" : account == null ? "No wallet account"
                : new BigDecimal(account.getString("balance")).compareTo(amount) < 0 ? "Insufficient wallet balance" : null;
        if (refusal != null) {
            return new JSONObject().put("status", "0").put("msg", refusal);
        }
        String transaction = WalletRoutes.post(account, "eVisit " + r.getString("unit_name"), amount.negate());
        paid(r, call.param("amount"));
        return new JSONObject().put("status", "1").put("msg", "Paid from wallet").put("transaction_no", transaction);
    }

    private static synchronized JSONObject order(DevServer.Call call) throws Exception {
        String id = "order_" + String.format(Locale.US, "%06d", orders.size() + 1);
        // Razorpay's order object also carries amount_paid, amount_due, attempts and created_at,
        // and its ids are random; here ids count up from order_000001 and no payment amounts are
        // kept.
        JSONObject order = new JSONObject().put("id", id).put("entity", "order")
                .put("amount", new BigDecimal(call.param("amount")).movePointRight(2).intValue()).put("currency", call.param("currency"))
                .put("receipt", call.param("receipt")).put("status", "created");
        orders.put(id, order);
        return order;
    }

    /** Records a payment's status; a success for an order pays the request named as its receipt. */
    private static synchronized JSONObject status(DevServer.Call call) throws Exception {
        JSONObject status = new JSONObject(call.params);
        statuses.add(status);
        String result = call.param("responsestatus");
        JSONObject order = orders.get(call.param("transid"));
        if (order != null) {
            order.put("status", result.equals("SUCCESS") ? "paid" : "attempted");
            for (JSONObject r : requests) {
                if (result.equals("SUCCESS") && r.getString("unique_evisit_no").equals(order.getString("receipt"))) {
                    paid(r, call.param("amount"));
                }
            }
        }
        return new JSONObject().put("status", "1").put("responsestatus", result)
                .put("msg", result.equals("SUCCESS") ? "Payment recorded" : "Payment " + call.param("transid") + " failed. Your eVisit request is not paid.");
    }
}
