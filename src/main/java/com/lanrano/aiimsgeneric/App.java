/*
 * Application subclass that records itself in a static field at startup, plus a helper that turns
 * a stored JSON patient list into spinner items.
 */
package com.lanrano.aiimsgeneric;

import android.app.Application;

import com.lanrano.aiimsgeneric.teleconsultency.model.TeleconsultDoctor;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The application; instance is the application context that ActivityResponseHandler uses. */
public class App extends Application {
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity is created, so later readers of instance
        // see this context.
        instance = this;
    }

    /**
     * Turns the session's saved units (a JSON array of {crNo, name, mobileNo, gender, age}) into
     * spinner items, after a "Select Patient" placeholder whose crNo is null.
     */
    public static ArrayList toUnitList(String savedUnits) {
        ArrayList<TeleconsultDoctor> units = new ArrayList<>();
        // The placeholder is always item 0, so an empty or unparsable input still yields a
        // one-item list.
        units.add(new TeleconsultDoctor(null, "Select Patient", null));
        try {
            JSONArray array = new JSONArray(savedUnits);
            for (int i = 0; i < array.length(); i++) {
                JSONObject unit = array.getJSONObject(i);
                // crNo and name are required: a unit missing either one throws, which ends the
                // loop and keeps the units read before it. mobileNo, gender and age default to
                // empty strings.
                TeleconsultDoctor item = new TeleconsultDoctor(unit.getString("crNo"), unit.getString("name"), unit.optString("mobileNo"));
                item.gender = unit.optString("gender");
                item.age = unit.optString("age");
                units.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return units;
    }
}
