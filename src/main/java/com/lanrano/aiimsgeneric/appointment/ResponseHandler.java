/*
 * Single callback class for OPDAppointmentSlotSelectionActivity, built with the activity and a
 * kind. The same class serves as the Volley answer listener, the error listener and the date
 * strip's click listener, and each method switches on kind. Answer branches parse JSON into the
 * activity's fields and views. Error branches bring back controls hidden for the request and show
 * RequestFailureMessage or a retry dialog. The click loads slots for the tapped day.
 */
package com.lanrano.aiimsgeneric.appointment;

import android.app.AlertDialog;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lanrano.aiimsgeneric.appointment.adapter.RecyclerTouchListener;
import com.lanrano.aiimsgeneric.appointment.model.AppointmentSlot;
import com.lanrano.aiimsgeneric.teleconsultency.model.DateItem;
import com.lanrano.aiimsgeneric.util.RequestFailureMessage;
import com.lanrano.aiimsraipur.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The slot selection screen's callbacks; kind picks the role. Errors: 0 holidays, 1 payment record,
 * 2 appointment check, 5 unit info, 7 slots, 8 booking. Answers: 4 unit info, 6 slots. Kind 3 is
 * the date strip's tap.
 */
public final class ResponseHandler implements Response.Listener, Response.ErrorListener, RecyclerTouchListener.ClickListener {
    public final OPDAppointmentSlotSelectionActivity activity;
    public final int kind;

    public ResponseHandler(OPDAppointmentSlotSelectionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResponse(Object response) {
        switch (kind) {
            case 4:
                // The answer lists every unit; the screen shows its own unit's place.
                String location = "";
                // location starts empty, so no match leaves the description without a place line.
                // Each match replaces it with a newline plus LOCATION, and since the loop has no
                // break, the last matching unit wins.
                try {
                    JSONArray units = new JSONObject((String) response).getJSONArray("unit_list");
                    for (int i = 0; i < units.length(); i++) {
                        if (units.getJSONObject(i).getString("DEPTUNITCODE").equals(activity.deptUnitCode)) {
                            location = "\n" + units.getJSONObject(i).getString("LOCATION");
                        }
                    }
                } catch (Exception e) {
                    // A parse failure keeps whatever location was found so far and still updates
                    // the text below.
                    e.printStackTrace();
                }
                // A description D, time T and location L show as D, T and L on three lines.
                activity.slotDescriptionText.setText(activity.appointmentDescription + "\n" + activity.slotTime + location);
                break;
            case 6:
                // The same window flag is cleared in the slot error branch (kind 7), so either end
                // of the slot request lifts it.
                activity.getWindow().clearFlags(16);
                activity.progressCard.setVisibility(View.GONE);
                activity.dataLayout.setVisibility(View.VISIBLE);
                try {
                    // Slots are appended to slotItems, and this branch does not clear it first. A
                    // malformed row stops parsing, and the rows before it are kept.
                    JSONArray slots = new JSONObject((String) response).getJSONArray("slot_list");
                    for (int i = 0; i < slots.length(); i++) {
                        JSONObject s = slots.getJSONObject(i);
                        AppointmentSlot slot = new AppointmentSlot(s.getString("DT"), s.getString("SHIFT"), s.getString("SHIFTST"),
                                s.getString("SHIFTET"), s.getString("SLOTST"), s.getString("SLOTET"), s.getString("FREESLOTDETAIL"));
                        slot.slotNo = s.getString("SLOTNO");
                        slot.slotType = s.getString("SLOTTYPE");
                        activity.slotItems.add(slot);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The text and buttons follow the list size. Three parsed slots show "3 Slots
                // Available" and the confirm button, while none shows the no-slots text and the
                // thumbs-down image.
                boolean any = !activity.slotItems.isEmpty();
                activity.noSlotsText.setVisibility(any ? View.GONE : View.VISIBLE);
                activity.confirmButton.setVisibility(any ? View.VISIBLE : View.GONE);
                activity.thumbsImage.setBackgroundResource(any ? R.drawable.slots_available : R.drawable.thumbs_down);
                activity.availableSlotsText.setText(activity.slotItems.size() + " Slots Available");
                activity.appointmentConfirmText.setText(any
                        ? "Please press confirm to raise appointment request."
                        : "No slot is available for the selected date, Kindly select another date.");
                break;
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (kind) {
            case 0:
                // When holidays fail to load, the dialog cannot be cancelled by back or an outside
                // touch. The user must pick Retry (listener kind 1) or Close (kind 0).
                activity.progressCard.setVisibility(View.GONE);
                new AlertDialog.Builder(activity).setCancelable(false).setTitle("Calendar")
                        .setMessage("Unable to load the calendar.")
                        .setPositiveButton("Retry", new AppointmentDialogClickListener(activity, 1))
                        .setNegativeButton("Close", new AppointmentDialogClickListener(activity, 0)).show();
                break;
            case 2:
            case 8:
                // When the check or the booking fails, the loader hides and the confirm button
                // comes back so the user can try again.
                activity.loaderLayout.setVisibility(View.GONE);
                activity.confirmButton.setVisibility(View.VISIBLE);
                RequestFailureMessage.show(activity, error);
                break;
            case 5:
                // Without the unit info, the description still shows, only without the location
                // line.
                activity.slotDescriptionText.setText(activity.appointmentDescription + "\n" + activity.slotTime);
                break;
            case 7:
                activity.getWindow().clearFlags(16);
                activity.progressCard.setVisibility(View.GONE);
                RequestFailureMessage.show(activity, error);
                break;
            default: // case 1
                // Kind 1, and any kind without its own case, only shows the failure message.
                RequestFailureMessage.show(activity, error);
                break;
        }
    }

    @Override
    public void onClick(View view, int position) {
        // kind 3: the tapped day's slots are loaded; the strip moves its highlight itself
        DateItem item = activity.dateItems.get(position);
        // position indexes dateItems, so the strip must be built from that same list. The label
        // goes to the header, and the day's date goes to loadSlots with the screen's unit code.
        activity.selectedDateText.setText(item.label);
        activity.loadSlots(item.date, activity.deptUnitCode);
    }
}
