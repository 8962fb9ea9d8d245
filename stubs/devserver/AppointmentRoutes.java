/* Server stand-in: the Appointment area's endpoints (see DevServer). */
package devserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * OPD units with fees and slots, holidays, the appointment check, bookings (stored and numbered),
 * payment records, the patient's appointments and cancelling. Bookings and payment records are kept
 * here for the run; tests read them.
 */
public final class AppointmentRoutes {
    private static final String PATH = "/HISServices/service/appointment/";
    private static String hospCode;
    private static JSONArray units, holidays, patients;
    public static final List<JSONObject> appointments = new ArrayList<>();
    public static final List<JSONObject> payments = new ArrayList<>();

    private AppointmentRoutes() {
    }

    static void register(DevServer server) throws Exception {
        JSONObject seed = server.seed.getJSONObject("appointment");
        hospCode = seed.getString("hospcode");
        units = seed.getJSONArray("units");
        holidays = seed.getJSONArray("holidays");
        patients = server.seed.getJSONArray("patients");
        server.on(PATH + "departmentList", call -> DevServer.Reply.json(unitList(call.param("hospcode"), "dept_list")));
        server.on(PATH + "unitInfo", call -> DevServer.Reply.json(unitList(hospCode, "unit_list")));
        server.on(PATH + "holidayList", call -> DevServer.Reply.json(holidayList(call.param("hospcode"))));
        server.on(PATH + "slotList", call -> DevServer.Reply.json(slotList(call.param("apptDate"), call.param("deptUnitCode"))));
        server.on(PATH + "checkAppointment", call -> DevServer.Reply.json(check(call)));
        server.on(PATH + "bookAppointment", call -> DevServer.Reply.json(book(call)));
        server.on(PATH + "paymentStatus", call -> DevServer.Reply.json(recordPayment(call)));
        server.on(PATH + "appointmentList", call -> DevServer.Reply.json(appointmentList(call.param("crno"))));
        server.on(PATH + "cancelAppointment", call -> DevServer.Reply.json(cancel(call)));
    }

    private static JSONObject unit(String code) throws Exception {
        for (int i = 0; i < units.length(); i++) {
            if (units.getJSONObject(i).getString("code").equals(code)) {
                return units.getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONObject patient(String crNo) throws Exception {
        for (int i = 0; i < patients.length(); i++) {
            if (patients.getJSONObject(i).getString("crNo").equals(crNo)) {
                return patients.getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONObject unitList(String hosp, String key) throws Exception {
        JSONArray list = new JSONArray();
        for (int i = 0; hosp.equals(hospCode) && i < units.length(); i++) {
            JSONObject u = units.getJSONObject(i);
            list.put(new JSONObject().put("DEPTUNITCODE", u.getString("code")).put("DEPTUNITNAME", u.getString("name"))
                    .put("FEE", u.getString("fee")).put("DAYS", u.getString("days")).put("LOCATION", u.getString("location")));
        }
        return new JSONObject().put("status", hosp.equals(hospCode) ? "1" : "0").put(key, list);
    }

    private static JSONObject holidayList(String hosp) throws Exception {
        JSONArray list = new JSONArray();
        for (int i = 0; hosp.equals(hospCode) && i < holidays.length(); i++) {
            list.put(new JSONObject().put("VARHOLIDAYDATE", holidays.getString(i) + " 00:00:00"));
        }
        return new JSONObject().put("status", hosp.equals(hospCode) ? "1" : "0").put("holiday_list", list);
    }

    /** The unit's free slots on a day ("dd-MMM-yyyy"); none on a Sunday or a holiday. */
    private static JSONObject slotList(String date, String unitCode) throws Exception {
        JSONArray list = new JSONArray();
        JSONObject u = unit(unitCode);
        Calendar day = Calendar.getInstance();
        day.setTime(new SimpleDateFormat("dd-MMM-yyyy", Locale.US).parse(date));
        String isoDay = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
        boolean open = u != null && day.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY && !holidays.toString().contains("\"" + isoDay + "\"");
        int slots = open ? u.getInt("slots") : 0, booked = 0;
        for (int i = 0; i < slots; i++) {
            booked += booking(null, unitCode, date, String.valueOf(i + 1)) != null ? 1 : 0;
        }
        for (int i = 0; i < slots; i++) {
            if (booking(null, unitCode, date, String.valueOf(i + 1)) != null) {
                continue;
            }
            int start = minutes(u.getString("shiftStart"));
            int length = (minutes(u.getString("shiftEnd")) - start) / slots;
            list.put(new JSONObject().put("DT", date).put("SHIFT", u.getString("shift")).put("SHIFTNAME", "Shift " + u.getString("shift"))
                    .put("SHIFTST", u.getString("shiftStart")).put("SHIFTET", u.getString("shiftEnd"))
                    .put("SLOTST", time(start + i * length)).put("SLOTET", time(start + (i + 1) * length))
                    .put("FREESLOTDETAIL", (slots - booked) + " of " + slots).put("SLOTSTATUS", "1")
                    .put("OPDSLOTS", slots).put("IPDSLOTS", 0).put("OPDBOOKEDSLOTS", booked).put("IPDBOOKEDSLOTS", 0)
                    .put("SLOTNO", String.valueOf(i + 1)).put("SLOTTYPE", "3"));
        }
        return new JSONObject().put("status", "1").put("slot_list", list);
    }

    private static int minutes(String hhmm) {
        return Integer.parseInt(hhmm.substring(0, 2)) * 60 + Integer.parseInt(hhmm.substring(3, 5));
    }

    private static String time(int minutes) {
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }

    /** A booked (not cancelled) appointment matching the given values; null ones match anything. */
    private static JSONObject booking(String crNo, String unitCode, String date, String slotNo) throws Exception {
        for (JSONObject a : appointments) {
            if (a.getString("status").equals("Booked") && (crNo == null || a.getString("crNo").equals(crNo))
                    && (unitCode == null || a.getString("deptUnitCode").startsWith(unitCode))
                    && a.getString("date").equalsIgnoreCase(date) && (slotNo == null || a.getString("slotNo").equals(slotNo))) {
                return a;
            }
        }
        return null;
    }

    /** May the patient book in the department on the day? With the patient's details, fee and tariff. */
    private static JSONObject check(DevServer.Call call) throws Exception {
        JSONObject p = patient(call.param("crno"));
        JSONObject u = unit(call.param("deptunitcode"));
        if (!call.param("hospcode").equals(hospCode) || p == null || !p.getString("mobile").equals(call.param("mobileno"))) {
            return new JSONObject().put("status", "0").put("message", "No patient found with CR number " + call.param("crno") + " and this mobile number.");
        }
        if (u == null) {
            return new JSONObject().put("status", "0").put("message", "This unit does not take appointments.");
        }
        JSONObject existing = booking(call.param("crno"), call.param("deptcode"), call.param("apptdate"), null);
        if (existing != null) {
            return new JSONObject().put("status", "0").put("message", "You already have appointment " + existing.getString("apptNo")
                    + " in this department on " + call.param("apptdate") + ".");
        }
        JSONObject patient = new JSONObject().put("FNAME", p.getString("firstName")).put("MNAME", "").put("LNAME", p.getString("lastName"))
                .put("GENDER", p.getString("gender")).put("AGE", p.getString("age")).put("EMAIL", p.getString("email"));
        return new JSONObject().put("status", "1").put("message", "").put("patient", patient).put("fee", u.getString("fee"))
                .put("tariff_id", u.getString("tariffId")).put("location", u.getString("location"));
    }

    /** Books a slot (is_fees_paid 0), or marks the patient's booking on that day paid (is_fees_paid 1). */
    private static synchronized JSONObject book(DevServer.Call call) throws Exception {
        String crNo = call.param("patCrNo"), unitCode = call.param("deptUnitCode"), date = call.param("appointmentDate");
        if (patient(crNo) == null || unit(unitCode) == null || date.isEmpty()) {
            return new JSONObject().put("SUCCESS", "false").put("MESSAGE", "Incomplete appointment request.");
        }
        JSONObject appointment = booking(crNo, unitCode, date, null);
        if (call.param("is_fees_paid").equals("1") && appointment != null) {
            appointment.put("feePaid", "1").put("paymentRefNo", call.param("payment_ref_no")).put("transactionId", call.param("transaction_id"));
            return new JSONObject().put("SUCCESS", "true").put("APPTNO", appointment.getString("apptNo"));
        }
        String slotNo = call.param("actualParameterReferenceId");
        if (booking(null, unitCode, date, slotNo) != null) {
            return new JSONObject().put("SUCCESS", "false").put("MESSAGE", "This slot has just been booked. Please try again.");
        }
        appointment = new JSONObject().put("apptNo", hospCode + String.format(Locale.US, "%05d", appointments.size() + 1))
                .put("crNo", crNo).put("deptUnitCode", unitCode).put("deptUnitName", call.param("deptUnitName")).put("date", date)
                .put("time", call.param("appointmentTime")).put("slotNo", slotNo).put("fee", call.param("payment_fee"))
                .put("paymentType", call.param("payment_type")).put("feePaid", call.param("is_fees_paid")).put("status", "Booked");
        appointments.add(appointment);
        return new JSONObject().put("SUCCESS", "true").put("APPTNO", appointment.getString("apptNo"));
    }

    private static synchronized JSONObject recordPayment(DevServer.Call call) throws Exception {
        JSONObject record = new JSONObject(call.params);
        payments.add(record);
        return new JSONObject().put("status", "1").put("message", "Payment status recorded.");
    }

    private static JSONObject appointmentList(String crNo) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject a : appointments) {
            if (a.getString("crNo").equals(crNo)) {
                list.put(new JSONObject().put("APPTNO", a.getString("apptNo")).put("DEPTUNITNAME", a.getString("deptUnitName"))
                        .put("APPTDATE", a.getString("date")).put("APPTTIME", a.getString("time")).put("STATUS", a.getString("status")));
            }
        }
        return new JSONObject().put("status", patient(crNo) == null ? "0" : "1").put("appointment_list", list);
    }

    private static synchronized JSONObject cancel(DevServer.Call call) throws Exception {
        for (JSONObject a : appointments) {
            if (a.getString("apptNo").equals(call.param("apptno")) && a.getString("crNo").equals(call.param("crno"))
                    && a.getString("status").equals("Booked")) {
                a.put("status", "Cancelled").put("cancelRemarks", call.param("remarks"));
                return new JSONObject().put("status", "1").put("APPTNO", a.getString("apptNo"));
            }
        }
        return new JSONObject().put("status", "0").put("message", "No booked appointment " + call.param("apptno") + ".");
    }
}
