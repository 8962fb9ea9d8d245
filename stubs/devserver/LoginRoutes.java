/* Server stand-in: patient lookup by CR number and mobile number (sign-in, other patient, wallet). */
package devserver;

import org.json.JSONArray;
import org.json.JSONObject;

final class LoginRoutes {
    private LoginRoutes() {
    }

    static void register(DevServer server) {
        server.on("/HISServices/service/patient/details", call -> {
            JSONObject patient = patient(server, call.param("crno"));
            String mobile = call.param("mobileno");
            if (patient == null || !mobile.equals(patient.getString("mobile"))) {
                return DevServer.Reply.json(new JSONObject().put("status", "0").put("msg", "No patient found"));
            }
            JSONObject detail = new JSONObject().put("HRGSTR_FNAME", patient.getString("firstName"))
                    .put("HRGSTR_LNAME", patient.getString("lastName")).put("HRGSTR_EMAIL_ID", patient.getString("email"))
                    .put("HRGSTR_ADDRESS_LINE1", patient.optString("address")).put("HRGNUM_AGE", patient.getString("age"))
                    .put("GSTR_GENDER", patient.getString("gender")).put("HRGSTR_MOBILE_NO", patient.getString("mobile"));
            return DevServer.Reply.json(new JSONObject().put("status", "1").put("patientdetails", new JSONArray().put(detail)));
        });
    }

    /** The seeded patient with this CR number, or null. */
    static JSONObject patient(DevServer server, String crNo) throws Exception {
        JSONArray patients = server.seed.getJSONArray("patients");
        for (int i = 0; i < patients.length(); i++) {
            if (patients.getJSONObject(i).getString("crNo").equals(crNo)) {
                return patients.getJSONObject(i);
            }
        }
        return null;
    }
}
