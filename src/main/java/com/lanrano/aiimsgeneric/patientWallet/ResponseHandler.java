/*
 * Routes callbacks from several unrelated subsystems through one class. The integer kind, set by
 * the constructor, picks which branch of the shared callbacks (parseResponse and onErrorResponse)
 * runs. The target field holds the object that role reads or writes, and each method casts it
 * unchecked to the type it expects. Volley text responses enter at onResponse(Object), go to
 * parseResponse, and are parsed as JSON into fields and views of the target screen or data holder.
 * Methods such as getEncoderFactory, decodeBytes, construct and setFieldValue ignore kind and use
 * target directly. A handler built with a target of the wrong type fails with ClassCastException
 * on its first callback.
 */
package com.lanrano.aiimsgeneric.patientWallet;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.norrodor.sovary.qrscanner.util.HandlerDispatcher;
import com.lanrano.aiimsgeneric.prescriptionscanner.fragments.PrescriptionUploadFragment;
import com.lanrano.aiimsgeneric.sbigateway.CodewordDecoder;
import com.lanrano.aiimsgeneric.teleconsultency.DocumentUploadActivity;
import com.lanrano.aiimsgeneric.teleconsultency.SlotSelectionActivity;
import com.lanrano.aiimsgeneric.teleconsultency.TeleAppointmentSlotSelectionActivity;
import com.lanrano.aiimsgeneric.teleconsultency.model.SlotDetail;
import com.lanrano.aiimsraipur.R;
import com.example.aiims_rx_creation.Nurse.NurseDashboard;
import com.example.aiims_rx_creation.Nurse.NurseFragments.NurseHomeFragment;
import com.example.aiims_rx_creation.activity.DashboardActivity;
import com.example.aiims_rx_creation.fragment.ProfileFragment;
import com.example.aiims_rx_creation.util.DataHolder;
import com.example.imeddeskchatbot.SpeechApiListener;
import com.example.imeddeskchatbot.iMedDeskMainActivity;
import com.facebook.common.references.CloseableReference;
import com.google.android.exoplayer2.audio.n;
import com.google.android.exoplayer2.audio.n0;
import com.google.android.exoplayer2.util.m;
import com.google.android.gms.measurement.internal.l1;
import com.google.common.base.Objects;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.JsonIOException;
import com.payu.base.listeners.OnFetchImageListener;
import com.payu.base.models.ImageDetails;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.SoftwareVideoEncoderFactory;
import org.webrtc.VideoCodecInfo;
import org.webrtc.VideoEncoder;
import org.webrtc.VideoEncoderFactory;

// Shared callback object; "kind" selects which role it plays and "target" holds the object it works on.
public final class ResponseHandler implements Response.ErrorListener, Response.Listener, com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener, SpeechApiListener, com.facebook.imagepipeline.animated.impl.e, ObjectConstructor, VideoEncoderFactory, OnFetchImageListener {
   /**
    * Selects the role. parseResponse switches on 0, 1, 3 and 4, and any other value (2 included)
    * falls to the test-name default. onErrorResponse acts only on 2.
    */
   public int kind;
   /**
    * The object each role works on. Its type depends on kind, and some roles fill it lazily.
    */
   public Object target;

   /**
    * Kind 20 with no target, so target-using methods like checkThread or getEncoderFactory start
    * from null and fill it themselves.
    */
   public ResponseHandler() {
      this.kind = 20;
   }

   /**
    * Casts target to the transport type. When its q field is OPENING, it is moved to OPEN, its c_2
    * flag is set and g is called with "open" before the packet is looked at. So the first packet
    * also completes the opening.
    */
   public final boolean handleEnginePacket(com.payu.socketverification.socketclient.engineio.parser.a_2 packet) {
      com.payu.socketverification.socketclient.engineio.client.transports.b transport = (com.payu.socketverification.socketclient.engineio.client.transports.b)this.target;
      if(transport.q == com.payu.socketverification.socketclient.engineio.client.o.OPENING) {
         transport.q = com.payu.socketverification.socketclient.engineio.client.o.OPEN;
         transport.c_2 = true;
         transport.g("open", new Object[0]);
      }

      // A packet whose a field is "close" sets the state to CLOSED, calls g with "close" and
      // returns false. Any other packet is passed to g with "packet" and returns true.
      if("close".equals(packet.a)) {
         com.payu.socketverification.socketclient.engineio.client.transports.b closingTransport = (com.payu.socketverification.socketclient.engineio.client.transports.b)this.target;
         closingTransport.q = com.payu.socketverification.socketclient.engineio.client.o.CLOSED;
         closingTransport.g("close", new Object[0]);
         return false;
      } else {
         ((com.payu.socketverification.socketclient.engineio.client.transports.b)this.target).g("packet", new Object[]{packet});
         return true;
      }
   }

   /**
    * Maps home and profile menu ids to a new fragment each time, so a reselected tab gets a fresh
    * instance. Any other id leaves the current fragment in place but still returns true, which the
    * navigation view takes as the item being selected.
    */
   @Override
   public final boolean onNavigationItemSelected(MenuItem item) {
      int itemId = item.getItemId();
      Fragment fragment;
      if(itemId == com.example.aiims_rx_creation.R.id.home) {
         fragment = new NurseHomeFragment();
      } else if(itemId == com.example.aiims_rx_creation.R.id.profile) {
         fragment = new ProfileFragment();
      } else {
         fragment = null;
      }

      NurseDashboard dashboard;
      FragmentManager fragmentManager;
      if(fragment != null) {
         dashboard = (NurseDashboard)this.target;
         fragmentManager = dashboard.getSupportFragmentManager();
         // Builds the transaction directly on the dashboard's fragment manager and replaces
         // whatever is in frame_layout. Nothing is added to the back stack, and
         // commitInternal(false) commits without allowing state loss, as commit() does.
         androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
         transaction.replace(com.example.aiims_rx_creation.R.id.frame_layout, fragment, (String)null);
         transaction.commitInternal(false);
      }

      return true;
   }

   /**
    * The first call stores the calling thread in target. Every later call passes j.c whether the
    * current thread equals that stored one, so the first caller's thread becomes the reference for
    * all calls.
    */
   public final void checkThread() {
      Thread current = Thread.currentThread();
      if((Thread)this.target == null) {
         this.target = current;
      }

      com.giphy.sdk.ui.views.dialogview.j.c(Objects.equal((Thread)this.target, current));
   }

   @Override
   public final VideoEncoder createEncoder(VideoCodecInfo info) {
      return this.getEncoderFactory().createEncoder(info);
   }

   /**
    * Worked example: dataCodewords 20, ecCodewords 10, mode 1. That gives codewords 30 and divisor
    * 2, so the 15 even positions 0, 2 … 28 (offset by start) land in indexes 0 to 14, and the
    * decoder is told 10/2 = 5 error-correction codewords.
    */
   public final void decodeBytes(byte[] codewordBytes, int start, int dataCodewords, int ecCodewords, int mode) throws com.google.zxing.ChecksumException {
      int codewords = dataCodewords + ecCodewords;
      // mode 0 uses every codeword, modes 1 and 2 only the even or odd positions
      int divisor;
      if(mode == 0) {
         divisor = 1;
      } else {
         divisor = 2;
      }

      int[] codewordsInts = new int[codewords / divisor];

      // The & 255 turns the signed byte into 0 to 255, so a stored -1 becomes 255 before decoding.
      for(int i = 0; i < codewords; ++i) {
         if(mode == 0 || i % 2 == mode - 1) {
            codewordsInts[i / divisor] = codewordBytes[i + start] & 255;
         }
      }

      // A Reed-Solomon failure is rethrown as the exception from ChecksumException.getChecksumInstance(), so
      // callers see only the zxing checked type.
      try {
         ((CodewordDecoder)this.target).decode(codewordsInts, ecCodewords / divisor);
      } catch (com.google.zxing.common.reedsolomon.ReedSolomonException decodeError) {
         throw com.google.zxing.ChecksumException.getChecksumInstance();
      }

      // Only data positions are written back, and the corrected error-correction codewords are
      // dropped. In the example above, i runs below 20, so the 10 even positions 0 to 18 receive
      // codewordsInts[0] to [9].
      for(int i = 0; i < dataCodewords; ++i) {
         if(mode == 0 || i % 2 == mode - 1) {
            codewordBytes[i + start] = (byte)codewordsInts[i / divisor];
         }
      }

   }

   /**
    * Synchronized so that concurrent first calls cannot each create a factory. Once target is set,
    * the same SoftwareVideoEncoderFactory is returned every time.
    */
   public final synchronized VideoEncoderFactory getEncoderFactory() {
      if((VideoEncoderFactory)this.target == null) {
         this.target = new SoftwareVideoEncoderFactory();
      }

      return (VideoEncoderFactory)this.target;
   }

   @Override
   public final CloseableReference f(int frameNumber) {
      return null;
   }

   @Override
   public final void g() {
   }

   @Override
   public final VideoCodecInfo[] getSupportedCodecs() {
      return this.getEncoderFactory().getSupportedCodecs();
   }

   /**
    * Builds an empty EnumMap keyed by the first type argument, e.g. EnumMap<Color, String> gives
    * new EnumMap(Color.class). A raw type, or a key argument that is not a Class, throws JsonIOException.
    */
   @Override
   public final Object construct() {
      // Target is expected to hold the Type that Gson asked to construct.
      Object mapType = this.target;
      if(!(mapType instanceof ParameterizedType)) {
         throw new JsonIOException("Invalid EnumMap type: " + ((Type)this.target).toString());
      }

      Type keyType = ((ParameterizedType)mapType).getActualTypeArguments()[0];
      if(!(keyType instanceof Class)) {
         throw new JsonIOException("Invalid EnumMap type: " + ((Type)this.target).toString());
      }

      return new EnumMap((Class)keyType);
   }

   /**
    * m.d is called with the error first. The error is then posted to the dispatcher's handler
    * wrapped in n, so it runs on that handler's thread. When the handler is null, only the m.d
    * call happens.
    */
   public final void onAudioSinkError(Exception error) {
      m.d("Audio sink error", error);
      HandlerDispatcher dispatcher = ((n0)this.target).G0;
      Handler handler = (Handler)dispatcher.handler;
      if(handler != null) {
         handler.post(new n(dispatcher, error, 0));
      }

   }

   /**
    * Parses a response body by kind and writes the results into target. Each branch catches its
    * own parse errors, so a malformed body never leaves this method as a JSON exception.
    */
   public final void parseResponse(String response) {
      int kind = this.kind;
      Object owner = this.target;
      JSONArray items;
      JSONObject json;
      switch(kind) {
      case 0:
         try {
            json = new JSONObject(response);
            // Only a status of "1" (case-insensitive) is processed. Any other status leaves the
            // wallet fields as they were.
            if(json.getString("status").equalsIgnoreCase("1")) {
               JSONArray details = json.getJSONArray("patientdetails");

               // Each entry overwrites the same three fields, so with several entries the last one
               // wins. The first-name read keeps no value, but getString throws JSONException when
               // a key is absent, so that key must still be present.
               for(int i = 0; i < details.length(); ++i) {
                  JSONObject detail = details.getJSONObject(i);
                  detail.getString("HRGSTR_FNAME");
                  ((PatientWallet)owner).lastRequest = detail.getString("HRGSTR_LNAME");
                  ((PatientWallet)owner).lastResponse = detail.getString("HRGSTR_EMAIL_ID");
                  ((PatientWallet)owner).lastMessage = detail.getString("HRGSTR_ADDRESS_LINE1");
               }

               // An empty email is replaced with a fixed contact address. Empty last name and
               // address lines below are replaced with "NA".
               if(!((PatientWallet)owner).lastResponse.equalsIgnoreCase("")) {
                  if(((PatientWallet)owner).lastResponse == null || ((PatientWallet)owner).lastResponse.isEmpty()) {
                     ((PatientWallet)owner).lastResponse = "it@hospital.example";
                  }
               } else {
                  ((PatientWallet)owner).lastResponse = "it@hospital.example";
               }

               if(!((PatientWallet)owner).lastRequest.equalsIgnoreCase("")) {
                  if(((PatientWallet)owner).lastRequest == null || ((PatientWallet)owner).lastRequest.isEmpty()) {
                     ((PatientWallet)owner).lastRequest = "NA";
                  }
               } else {
                  ((PatientWallet)owner).lastRequest = "NA";
               }

               if(!((PatientWallet)owner).lastMessage.equalsIgnoreCase("")) {
                  if(((PatientWallet)owner).lastMessage == null || ((PatientWallet)owner).lastMessage.isEmpty()) {
                     ((PatientWallet)owner).lastMessage = "NA";
                  }
               } else {
                  ((PatientWallet)owner).lastMessage = "NA";
               }
            }
         } catch (Exception parseError) {
            // Any failure, including a missing key partway through, is only printed. Fields
            // already assigned in the loop keep their new values.
            parseError.printStackTrace();
         }
         break;
      case 1:
         try {
            // Each entry's HRGT_PAGE_COUNT marks page 1, 2 or 3 as uploaded. Other values are
            // ignored, and flags are never cleared here, so a page already marked stays marked.
            items = (new JSONObject(response)).getJSONArray("pat_details");

            for(int i = 0; i < items.length(); ++i) {
               JSONObject page = items.getJSONObject(i);
               if(page.getString("HRGT_PAGE_COUNT").equalsIgnoreCase("1")) {
                  ((PrescriptionUploadFragment)owner).pdf_upload_status_1 = 1;
               } else if(page.getString("HRGT_PAGE_COUNT").equalsIgnoreCase("2")) {
                  ((PrescriptionUploadFragment)owner).pdf_upload_status_2 = 1;
               } else if(page.getString("HRGT_PAGE_COUNT").equalsIgnoreCase("3")) {
                  ((PrescriptionUploadFragment)owner).pdf_upload_status_3 = 1;
               }
            }

            // Icons are set from the flags, not from this response alone, so a page flagged by an
            // earlier response also shows the success icon.
            if(((PrescriptionUploadFragment)owner).pdf_upload_status_1 == 1) {
               ((PrescriptionUploadFragment)owner).im_pdf1.setImageResource(R.drawable.successicon);
            }

            if(((PrescriptionUploadFragment)owner).pdf_upload_status_2 == 1) {
               ((PrescriptionUploadFragment)owner).im_pdf2.setImageResource(R.drawable.successicon);
            }

            if(((PrescriptionUploadFragment)owner).pdf_upload_status_3 == 1) {
               ((PrescriptionUploadFragment)owner).im_pdf3.setImageResource(R.drawable.successicon);
            }
         } catch (JSONException parseError) {
            parseError.printStackTrace();
         }
         break;
      // The progress bar is hidden before parsing so that it disappears on success and on failure
      // alike.
      case 3:
         ((SlotSelectionActivity)owner).progressBar.setVisibility(View.GONE);

         try {
            items = (new JSONObject(response)).getJSONArray("slot_list");
            // An empty slot_list hides the confirm button and asks for another date. Otherwise the
            // message counts entries, for example 3 entries give "3 Slots Available, Please press
            // confirm…".
            if(items.length() == 0) {
               ((SlotSelectionActivity)owner).confirmButton.setVisibility(View.GONE);
               ((SlotSelectionActivity)owner).dateText.setText(((SlotSelectionActivity)owner).selection.date);
               ((SlotSelectionActivity)owner).messageText.setText("No slot is available for the selected date, Kindly select another date.");
               ((SlotSelectionActivity)owner).statusImage.setBackgroundResource(R.drawable.thumbs_down);
            } else {
               ((SlotSelectionActivity)owner).statusImage.setBackgroundResource(R.drawable.slots_available);
               ((SlotSelectionActivity)owner).confirmButton.setVisibility(View.VISIBLE);
               ((SlotSelectionActivity)owner).dateText.setText(((SlotSelectionActivity)owner).selection.date);
               ((SlotSelectionActivity)owner).messageText.setText(items.length() + " Slots Available, Please press confirm to raise appointment request.");

               // Fields read without keeping their values still make getString throw when missing.
               // Slots are appended to the existing list without clearing it first.
               for(int i = 0; i < items.length(); ++i) {
                  JSONObject slot = items.getJSONObject(i);
                  String date = slot.getString("DT");
                  String shift = slot.getString("SHIFT");
                  slot.getString("SHIFTNAME");
                  String shiftStart = slot.getString("SHIFTST");
                  String shiftEnd = slot.getString("SHIFTET");
                  String slotStart = slot.getString("SLOTST");
                  String slotEnd = slot.getString("SLOTET");
                  String freeSlotDetail = slot.getString("FREESLOTDETAIL");
                  slot.getString("SLOTSTATUS");
                  slot.getString("OPDSLOTS");
                  slot.getString("IPDSLOTS");
                  slot.getString("OPDBOOKEDSLOTS");
                  slot.getString("IPDBOOKEDSLOTS");
                  ((SlotSelectionActivity)owner).slots.add(new SlotDetail(date, shift, shiftStart, shiftEnd, slotStart, slotEnd, freeSlotDetail));
               }
            }

            ((SlotSelectionActivity)owner).resultLayout.setVisibility(View.VISIBLE);
         } catch (JSONException parseError) {
            ((SlotSelectionActivity)owner).progressBar.setVisibility(View.GONE);
            ((SlotSelectionActivity)owner).resultLayout.setVisibility(View.GONE);
            // On a parse error both the progress bar and the result area are hidden, so the user
            // sees neither stale results nor a spinner.
            parseError.printStackTrace();
         }
         break;
      case 4:
         try {
            json = new JSONObject(response);
            String status = json.getString("status");
            // holiday_list is read before the status check, so a body without it goes to the catch
            // block even when the status is not "1".
            JSONArray holidays = json.getJSONArray("holiday_list");
            if(status.equalsIgnoreCase("1")) {
               for(int i = 0; i < holidays.length(); ++i) {
                  String holidayDate = holidays.getJSONObject(i).getString("VARHOLIDAYDATE");
                  Locale locale = Locale.US;
                  // The input pattern uses hh (12-hour hours) with Locale.US. Each holiday is
                  // stored twice: as a Calendar, and as text such as day-abbreviated month-year
                  // from the dd-MMM-yyyy pattern, where the US locale keeps month names in
                  // English.
                  DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", locale);
                  new SimpleDateFormat("yyyy-MM-dd", locale);
                  Date date = inputFormat.parse(holidayDate);
                  Calendar calendar = Calendar.getInstance();
                  calendar.setTime(date);
                  ((TeleAppointmentSlotSelectionActivity)owner).holidayCalendars.add(calendar);
                  DateFormat outputFormat = new SimpleDateFormat("dd-MMM-yyyy", locale);
                  ((TeleAppointmentSlotSelectionActivity)owner).holidayDates.add(outputFormat.format(date));
               }

               // Success returns straight after showing the calendar, skipping the hide-progress
               // and error-toast steps below.
               TeleAppointmentSlotSelectionActivity.showCalendar((TeleAppointmentSlotSelectionActivity)owner);
               return;
            }

            ((TeleAppointmentSlotSelectionActivity)owner).progressBar.setVisibility(View.GONE);
            Toast.makeText((TeleAppointmentSlotSelectionActivity)owner, "Something went wrong", Toast.LENGTH_SHORT).show();
         } catch (Exception parseError) {
            ((TeleAppointmentSlotSelectionActivity)owner).progressBar.setVisibility(View.GONE);
            // This catch also receives ParseException from a holiday date that does not match the
            // pattern, since it catches Exception.
            parseError.printStackTrace();
         }
         break;
      default:
         try {
            // The body must be a top-level JSON array. The shared DataHolder list is cleared
            // first, so it holds only this response's entries.
            JSONArray testNames = new JSONArray(response);
            List testNameList = (List)DataHolder.getInstance().testNames;
            testNameList.clear();

            for(int i = 0; i < testNames.length(); ++i) {
               testNameList.add(testNames.getJSONObject(i));
            }

            DashboardActivity dashboard = (DashboardActivity)owner;
            dashboard.showTestNames();
            testNameList.toString();
            return;
         } catch (JSONException parseError) {
            // A bad element partway through leaves the list partly filled. The dashboard is told
            // "fetchTestNames" failed and a toast is shown.
            DashboardActivity dashboard = (DashboardActivity)owner;
            dashboard.onFetchFailed("fetchTestNames");
            Toast.makeText((DashboardActivity)owner, "Error parsing JSON", Toast.LENGTH_SHORT).show();
            return;
         }
      }

   }

   /**
    * The Field was made accessible in the Field constructors, so IllegalAccessException is not
    * expected here. It is rethrown as an unchecked AssertionError so that callers need no checked
    * handling.
    */
   public final void setFieldValue(Object instance, Object value) {
      try {
         ((Field)this.target).set(instance, value);
      } catch (IllegalAccessException accessError) {
         throw new AssertionError(accessError);
      }
   }

   public final boolean shouldLogDebug() {
      // TextUtils.isEmpty treats null and "" alike. The result is true only when b_2 is empty and
      // x(3) on i_2 returns true, with l1.d called on i_2 before that check.
      if(TextUtils.isEmpty(((l1)this.target).b_2)) {
         com.google.android.gms.measurement.internal.n0 logger = ((l1)this.target).i_2;
         l1.d(logger);
         if(logger.x(3)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void onResponse(Object response) {
      // Volley delivers the body as Object. A non-String body throws ClassCastException here
      // before any parsing.
      this.parseResponse((String)response);
   }

   @Override
   public final void onError(String message) {
      ((iMedDeskMainActivity)this.target).resultText.setText(message.trim());
      ((iMedDeskMainActivity)this.target).progressBar.setVisibility(View.GONE);
      // The speech error path passes 0 to updateMicState and clears the input after showing the
      // trimmed message.
      iMedDeskMainActivity.updateMicState((iMedDeskMainActivity)this.target, 0);
      ((iMedDeskMainActivity)this.target).resetInput();
   }

   @Override
   public final void onImageGenerated(ImageDetails details) {
      ((com.payu.ui.viewmodel.f)this.target).y.setValue(details);
   }

   /**
    * Shows the trimmed recognized_text. When the key is missing, a fixed prompt to speak again is
    * shown instead. Both paths hide progress, pass 2 to updateMicState and reset input.
    */
   @Override
   public final void onResponse(JSONObject response) {
      try {
         String recognizedText = response.getString("recognized_text");
         ((iMedDeskMainActivity)this.target).resultText.setText(recognizedText.trim());
         ((iMedDeskMainActivity)this.target).progressBar.setVisibility(View.GONE);
         iMedDeskMainActivity.updateMicState((iMedDeskMainActivity)this.target, 2);
         ((iMedDeskMainActivity)this.target).resetInput();
      } catch (JSONException parseError) {
         parseError.printStackTrace();
         ((iMedDeskMainActivity)this.target).resultText.setText("Please speak properly");
         ((iMedDeskMainActivity)this.target).progressBar.setVisibility(View.GONE);
         iMedDeskMainActivity.updateMicState((iMedDeskMainActivity)this.target, 2);
         ((iMedDeskMainActivity)this.target).resetInput();
         return;
      }
   }

   /**
    * Only kind 2 reacts to a network error. It re-enables the submit button and the three image
    * pickers so the upload can be retried. Kinds 0, 1 and all others ignore the error.
    */
   @Override
   public final void onErrorResponse(VolleyError error) {
      int kind = this.kind;
      if(kind != 0) {
         if(kind != 1) {
            if(kind != 2) {
               return;
            }

            ((DocumentUploadActivity)this.target).submitButton.setEnabled(true);
            ((DocumentUploadActivity)this.target).statusText.setText("Image upload failed, please try again.");
            ((DocumentUploadActivity)this.target).firstImageButton.setEnabled(true);
            ((DocumentUploadActivity)this.target).secondImageButton.setEnabled(true);
            ((DocumentUploadActivity)this.target).thirdImageButton.setEnabled(true);
            return;
         }
      } else {
         return;
      }

   }

   /**
    * The second int is unused. Target stays null, so this suits only roles that never read target
    * or that fill it lazily.
    */
   public ResponseHandler(int kind, int ignored) {
      this.kind = kind;
   }

   public ResponseHandler(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   public ResponseHandler(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Same as the two-argument form; the trailing int is not used.
    */
   public ResponseHandler(Object target, int kind, int ignored) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Kind 19 wrapping the group's ViewGroupOverlay rather than the group itself.
    */
   public ResponseHandler(ViewGroup group) {
      this.kind = 19;
      this.target = group.getOverlay();
   }

   /**
    * Kind 26 starts with an empty string target, and kind 29 with a new Bundle. Every other kind
    * gets a CodewordDecoder over the MaxiCode 64 field, the decoder decodeBytes casts target to.
    */
   public ResponseHandler(int kind) {
      this.kind = kind;
      if(kind != 26) {
         if(kind != 29) {
            this.target = new CodewordDecoder(com.google.zxing.common.reedsolomon.GenericGF.MAXICODE_FIELD_64, 19);
            return;
         }

         this.target = new Bundle();
         return;
      }

      this.target = "";
   }

   public ResponseHandler(Field field, int ignored) {
      this(field);
   }

   /**
    * setAccessible(true) is called once here, so setFieldValue can write private fields without
    * repeating the access change.
    */
   public ResponseHandler(Field field) {
      this.kind = 21;
      this.target = field;
      field.setAccessible(true);
   }

   /**
    * Builds a kind 13 handler around the given n0, the object onAudioSinkError reads its G0
    * dispatcher from.
    */
   public ResponseHandler(n0 renderer) {
      this(renderer, 13);
   }

   /**
    * Builds a kind 14 handler around the given h object.
    */
   public ResponseHandler(com.google.android.exoplayer2.source.dash.h dashSource) {
      this(dashSource, 14);
   }
}
