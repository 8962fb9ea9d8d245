/*
 * One class plays two roles. getInstance keeps a static singleton, made with null target and data
 * and kind -1, whose queue other classes use through addToRequestQueue; onResponse does nothing
 * for it. Instances built with the public constructor act as response listeners and dispatch each
 * response by kind to the screen in target, with data. The chatbot's player and recorder are kept
 * as untyped fields that pause casts back.
 */
package com.lanrano.aiimsgeneric.util;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

/**
 * The app's access to the request queue (getInstance(context).addToRequestQueue), and a shared
 * response callback: target and data are what the branch of kind works on.
 */
public final class VolleyManager implements Response.Listener {
    private static VolleyManager instance;

    public final Object target;
    public final Object data;
    public final int kind;
    private RequestQueue queue;
    /** The chatbot's player (a MediaPlayer) and recorder (a RecordingWorker) while it has them. */
    public Object mediaPlayer;
    public Object recordingWorker;

    public VolleyManager(Object target, Object data, int kind) {
        this.target = target;
        this.data = data;
        this.kind = kind;
    }

    /**
     * synchronized, so two threads cannot each create an instance.
     */
    public static synchronized VolleyManager getInstance(Context context) {
        if (instance == null) {
            instance = new VolleyManager(null, null, -1);
        }
        // The queue belongs to the running application; a new one replaces it.
        instance.queue = com.android.volley.toolbox.Volley.newRequestQueue(context);
        return instance;
    }

    public void addToRequestQueue(Request request) {
        // Only getInstance sets queue, so this throws NullPointerException on an instance built
        // directly with the constructor.
        queue.add(request);
    }

    /** Pauses the chatbot's playback and recording, where present. */
    public void pause() {
        if (mediaPlayer != null && ((android.media.MediaPlayer) mediaPlayer).isPlaying()) {
            ((android.media.MediaPlayer) mediaPlayer).pause();
        }
        if (recordingWorker != null) {
            ((com.example.imeddeskchatbot.audiorecorder.worker.RecordingWorker) recordingWorker).pause();
        }
    }

    @Override
    public void onResponse(Object response) {
        switch (kind) {
            // Departments, sub-departments, specialities or units for eVisitDeptUnitList (data: the
            // list shown).
            case 11:
                // response must be a String and data an ArrayList, or the casts throw.
                com.lanrano.aiimsgeneric.eVisit.DeptItem.show((com.lanrano.aiimsgeneric.eVisit.eVisitDeptUnitList) target,
                        (String) response, (java.util.ArrayList) data);
                break;
            default:
                break;
        }
    }
}
