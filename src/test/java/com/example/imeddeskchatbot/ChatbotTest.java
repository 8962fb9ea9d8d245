/*
 * Robolectric tests of the chat screen's voice input: starting, pausing and resuming recording,
 * the delayed scroll to the bottom, and the text shown after a question recorded with and without
 * sound. Each test gets a fresh, fully set-up activity after Net.start(); teardown destroys it and
 * clears any audio source a test installed.
 */
package com.example.imeddeskchatbot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioRecord;
import android.os.Looper;

import com.example.imeddeskchatbot.audiorecorder.worker.RecordingWorker;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;

import testsupport.Net;

@RunWith(RobolectricTestRunner.class)
public class ChatbotTest {
    private ActivityController<iMedDeskMainActivity> controller;
    private iMedDeskMainActivity chat;

    @Before
    public void open() {
        Net.start();
        controller = Robolectric.buildActivity(iMedDeskMainActivity.class).setup();
        chat = controller.get();
    }

    @After
    public void close() {
        controller.destroy();
        // Clearing the shadow's source keeps the square wave of one test from feeding the next.
        ShadowAudioRecord.clearSource();
    }

    /** Records a question for a moment and sends it. */
    private void ask() throws InterruptedException {
        chat.micButton.performClick();
        // A real sleep, not looper time, so the recorder runs for 300 ms of wall clock between the
        // start and stop taps.
        Thread.sleep(300);
        chat.micButton.performClick();
        Net.settle();
    }

    @Test
    public void recordPauseResumeAndScrollAfterDelay() {
        chat.micButton.performClick();
        // The AudioRecord is read from volleyManager.recordingWorker once the first tap has
        // started recording; the cast expects a RecordingWorker there.
        AudioRecord recorder = ((RecordingWorker) chat.volleyManager.recordingWorker).audioRecord;
        assertEquals(AudioRecord.RECORDSTATE_RECORDING, recorder.getRecordingState());
        chat.recordToggle.performClick();
        // The looper is idled before each check so anything the toggle queued on the main thread
        // has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AudioRecord.RECORDSTATE_STOPPED, recorder.getRecordingState());
        assertTrue(chat.playbackPaused);
        chat.recordToggle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AudioRecord.RECORDSTATE_RECORDING, recorder.getRecordingState());
        assertFalse(chat.playbackPaused);

        // new char[200] holds 200 zero chars and replace turns each into "message\n", giving 200
        // lines, far taller than the scroll view, so there is room to scroll.
        chat.resultText.setText(new String(new char[200]).replace("\0", "message\n"));
        // Without smooth scrolling a scroll lands at once, so getScrollY() shows it as soon as it
        // happens.
        chat.scrollView.setSmoothScrollingEnabled(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        chat.findViewById(R.id.imgDownArrow).performClick();
        // Right after the tap the view has not moved; only after another 100 ms of looper time is
        // it scrolled down, so the scroll is delayed.
        assertEquals(0, chat.scrollView.getScrollY());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(chat.scrollView.getScrollY() > 0);
    }

    @Test
    public void speechAnswerWithRecognizedTextIsShown() throws Exception {
        // A loud square wave stands for speech at the microphone.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i + 1 < size; i += 2) {
                    // Every second byte, the high byte of a little-endian 16-bit sample, switches
                    // between 0x20 and 0xe0 every 40 bytes, that is every 20 samples; the low
                    // bytes are left as they were.
                    data[offset + i + 1] = (byte) ((i / 40) % 2 == 0 ? 0x20 : 0xe0);
                }
                return size;
            }
        });
        ask();
        // The actual text doubles as the failure message; the pattern needs a duration, the
        // language en and an integer level.
        assertTrue(chat.resultText.getText().toString(), chat.resultText.getText().toString().matches("Heard [0-9.]+ s of speech \\(en, level \\d+\\)"));
        assertTrue(chat.micButton.isEnabled());
        // After the answer the mic is enabled again and the worker reference is cleared.
        assertNull(chat.volleyManager.recordingWorker);
    }

    @Test
    public void silentQuestionGetsNoRecognizedText() throws Exception {
        // No source is installed here, so the recording comes from the shadow's default.
        ask();
        assertEquals("Please speak properly", chat.resultText.getText().toString());
        assertTrue(chat.micButton.isEnabled());
    }
}
