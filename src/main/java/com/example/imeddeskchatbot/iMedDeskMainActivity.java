/*
 * Voice question screen: the first mic tap starts a RecordingWorker, and the second tap finishes
 * it, saves the WAV bytes for playback and sends them to the speech service as Base64 form data.
 * The worker and the MediaPlayer are stored on the shared VolleyManager rather than on the
 * activity, and a null worker is what marks the mic as idle. The mic stays disabled from the send
 * until resetInput clears the worker. onDestroy finishes or releases whatever is still held.
 */
package com.example.imeddeskchatbot;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.example.imeddeskchatbot.audiorecorder.worker.RecordingWorker;
import com.lanrano.aiimsgeneric.patientWallet.ResponseHandler;
import com.lanrano.aiimsgeneric.util.AppConstants;
import com.lanrano.aiimsgeneric.util.VolleyManager;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The chatbot's voice screen: the mic records a question and, tapped again, sends it to the speech
 * service, whose recognised text is shown. The toggle pauses and resumes the recording and the
 * playback of the last question; the arrow scrolls to the latest message.
 */
public class iMedDeskMainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Obtained in onCreate. Besides queueing requests, it holds the recording worker and the media
     * player as untyped fields, which is why they are cast wherever they are read.
     */
    public VolleyManager volleyManager;
    public boolean playbackPaused;
    public ScrollView scrollView;
    public TextView resultText;
    public TextView recordInfo;
    public ProgressBar progressBar;
    public ImageView micButton;
    public ToggleButton recordToggle;
    public View playButton;
    /**
     * Cache file of the last sent question. It is null until the first send, and while it is null
     * play does nothing.
     */
    public File lastRecording;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imeddesk_main);
        volleyManager = VolleyManager.getInstance(this);
        scrollView = findViewById(R.id.scrollView1);
        resultText = findViewById(R.id.receivedTextView);
        recordInfo = findViewById(R.id.txt_record_info);
        progressBar = findViewById(R.id.progressBar);
        micButton = findViewById(R.id.image_view_mic);
        recordToggle = findViewById(R.id.playStopButton);
        playButton = findViewById(R.id.playButton);
        micButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        recordToggle.setOnClickListener(new RecordToggleClickListener(this));
        // The toggle's click listener reads the state from before the click; the new one is kept after it.
        recordToggle.setOnCheckedChangeListener((button, checked) -> button.post(() -> playbackPaused = checked));
        findViewById(R.id.imgDownArrow).setOnClickListener(new ScrollClickListener(this));
        // Requests the microphone permission only while it is not yet granted.
        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1);
        }
        // Starts in the ready state: a dark grey mic and the plain prompt.
        updateMicState(this, 0);
    }

    @Override
    public void onClick(View v) {
        // Any other view that reaches this listener is treated as the mic.
        if (v == playButton) {
            play();
            return;
        }
        RecordingWorker worker = (RecordingWorker) volleyManager.recordingWorker;
        // No worker means idle, so this tap starts recording. The worker is published on
        // volleyManager so that the next tap and onDestroy can find it.
        if (worker == null) {
            worker = new RecordingWorker();
            worker.start();
            volleyManager.recordingWorker = worker;
            updateMicState(this, 1);
        } else {
            // Disabled before sending, because a disabled view gets no clicks and so the same
            // worker cannot be sent twice; only resetInput enables it again.
            micButton.setEnabled(false);
            send(worker.finish());
        }
    }

    /** Saves the question for playback and posts it to the speech service. */
    public void send(byte[] wav) {
        progressBar.setVisibility(View.VISIBLE);
        // Always the same cache file, so each send overwrites the previous question.
        lastRecording = new File(getCacheDir(), "question.wav");
        try (FileOutputStream out = new FileOutputStream(lastRecording)) {
            out.write(wav);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The speech listener role; onResponse and onError don't depend on the kind.
        SpeechApiListener listener = new ResponseHandler(this, 23);
        Map<String, String> params = new HashMap<>();
        // NO_WRAP keeps the Base64 text on one line, so the form field carries no line breaks.
        params.put("audio", Base64.encodeToString(wav, Base64.NO_WRAP));
        params.put("language", "en");
        StringRequest request = new StringRequest(Request.Method.POST, AppConstants.SPEECH_URL, response -> {
            // A body that is not JSON and an exception thrown inside onResponse both end in
            // onError with the service-error text.
            try {
                listener.onResponse(new JSONObject((String) response));
            } catch (Exception e) {
                listener.onError("Speech service error");
            }
        }, error -> listener.onError("Speech service unavailable")) {
            @Override
            public Map<String, String> getParams() {
                return params;
            }
        };
        volleyManager.addToRequestQueue(request);
    }

    /** Plays the last question back. */
    public void play() {
        if (lastRecording == null) {
            return;
        }
        // The previous player is released before a new one is created, so replaying never leaves
        // an older player holding its resources.
        if (volleyManager.mediaPlayer != null) {
            ((MediaPlayer) volleyManager.mediaPlayer).release();
        }
        MediaPlayer player = new MediaPlayer();
        volleyManager.mediaPlayer = player;
        try {
            player.setDataSource(lastRecording.getPath());
            // prepare runs synchronously on this thread. Any failure from setDataSource through
            // start shows a toast instead of crashing.
            player.prepare();
            player.start();
        } catch (Exception e) {
            Toast.makeText(this, "Unable to play the recording", Toast.LENGTH_SHORT).show();
        }
    }

    /** 0: ready, 1: recording, 2: answered. */
    public static void updateMicState(iMedDeskMainActivity activity, int state) {
        // Only state 1 turns the mic red. Any value other than 1 or 2 shows the ready text; for
        // example, 0 gives dark grey and "Tap the mic to ask".
        activity.micButton.setColorFilter(state == 1 ? Color.RED : Color.DKGRAY);
        activity.recordInfo.setText(state == 1 ? "Recording... tap the mic to send"
                : state == 2 ? "Tap the mic to ask again" : "Tap the mic to ask");
    }

    /** Drops the sent recording so the mic starts a new one. */
    public void resetInput() {
        // Clearing the worker sends onClick back to its idle branch, so the next mic tap records
        // anew.
        volleyManager.recordingWorker = null;
        micButton.setEnabled(true);
        // Unchecking fires the checked-change listener, which sets playbackPaused to false on the
        // next message.
        recordToggle.setChecked(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The worker is finished here and its bytes are discarded. It is cleared so the next
        // screen starts idle.
        if (volleyManager.recordingWorker != null) {
            ((RecordingWorker) volleyManager.recordingWorker).finish();
            volleyManager.recordingWorker = null;
        }
        if (volleyManager.mediaPlayer != null) {
            ((MediaPlayer) volleyManager.mediaPlayer).release();
            volleyManager.mediaPlayer = null;
        }
    }
}
