/* Server stand-in: the Other area's endpoints (see DevServer): doctor desk notifications and e-stamping. */
package devserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class OtherRoutes {
    /** Notifications sent, as {token, title, message}, in order. */
    static final List<JSONObject> notifications = new ArrayList<>();
    /** Last queue number given per department unit. */
    static final Map<String, Integer> queues = new HashMap<>();

    private OtherRoutes() {
    }

    static void register(DevServer server) throws Exception {
        JSONArray units = server.seed.getJSONObject("other").getJSONArray("estampingUnits");
        JSONArray patients = server.seed.getJSONArray("patients");
        server.on("/HISServices/service/notification/send", call -> {
            if (call.param("token").isEmpty()) {
                return DevServer.Reply.json(new JSONObject().put("status", "0").put("message", "No device token"));
            }
            synchronized (notifications) {
                notifications.add(new JSONObject().put("token", call.param("token")).put("title", call.param("title"))
                        .put("message", call.param("message")));
            }
            return DevServer.Reply.json(new JSONObject().put("status", "1").put("message", "Notification sent"));
        });
        server.on("/HISServices/service/estamping/selfRegistration", call -> {
            JSONObject request = call.json();
            String unitName = null;
            for (int i = 0; i < units.length(); i++) {
                if (units.getJSONObject(i).getString("code").equals(request.optString("deptunitcode"))) {
                    unitName = units.getJSONObject(i).getString("name");
                }
            }
            boolean known = false;
            for (int i = 0; i < patients.length(); i++) {
                known |= patients.getJSONObject(i).getString("crNo").equals(request.optString("patcrno"));
            }
            if (!known || unitName == null) {
                return DevServer.Reply.json(new JSONObject().put("status", "0")
                        .put("message", known ? "Invalid department unit" : "Patient not found"));
            }
            int queueNo;
            synchronized (queues) {
                queueNo = queues.merge(request.getString("deptunitcode"), 1, Integer::sum);
            }
            return DevServer.Reply.json(new JSONObject().put("status", "1").put("message", "Registered for " + unitName)
                    .put("queue_no", String.valueOf(queueNo)));
        });
    }
}
