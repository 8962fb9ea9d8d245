/*
 * Click handler that toggles the activity's audio between paused and running. It reads the
 * activity's playbackPaused flag to choose a branch and acts through the shared volleyManager the
 * activity holds.
 */
package com.example.imeddeskchatbot;

import android.media.MediaPlayer;
import android.view.View;

import com.lanrano.aiimsgeneric.util.VolleyManager;
import com.example.imeddeskchatbot.audiorecorder.worker.RecordingWorker;

public final class RecordToggleClickListener implements View.OnClickListener {

    public final iMedDeskMainActivity activity;

    public RecordToggleClickListener(iMedDeskMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When paused, the media player and the recording worker are each resumed only if present,
        // so either may be null without failing.
        if (activity.playbackPaused) {
            VolleyManager volleyManager = activity.volleyManager;
            MediaPlayer mediaPlayer = (MediaPlayer) volleyManager.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
            RecordingWorker recordingWorker = (RecordingWorker) volleyManager.recordingWorker;
            if (recordingWorker != null) {
                recordingWorker.resume();
            }
        } else {
            // Otherwise pausing is delegated entirely to the manager.
            activity.volleyManager.pause();
        }
    }
}
