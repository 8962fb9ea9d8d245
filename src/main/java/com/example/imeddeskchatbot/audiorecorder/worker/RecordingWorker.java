/*
 * Captures microphone audio on a worker thread into an in-memory buffer. The caller drives it with
 * start, then optional pause and resume, then finish, which ends the thread and wraps the bytes in
 * a WAV header. The volatile flags link the caller's thread to the loop, and the pcm lock guards
 * the buffer.
 */
package com.example.imeddeskchatbot.audiorecorder.worker;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Records 16-bit mono PCM from the microphone on its own thread until finish(), which returns it as
 * WAV. pause() and resume() stop and restart the capture. At most MAX_SECONDS are kept.
 */
public final class RecordingWorker implements Runnable {
    public static final int SAMPLE_RATE = 8000;
    public static final int MAX_SECONDS = 10;
    public final AudioRecord audioRecord;
    private final ByteArrayOutputStream pcm = new ByteArrayOutputStream();
    private final Thread thread = new Thread(this, "recording");
    private volatile boolean paused;
    private volatile boolean finished;

    public RecordingWorker() {
        // getMinBufferSize can return a negative error code. Taking the max with 2048 gives a
        // valid size no smaller than one loop read.
        int size = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 2048);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, size);
    }

    @Override
    public void run() {
        byte[] buffer = new byte[2048];
        while (!finished) {
            // The cap is 8000 × 2 × 10 = 160000 bytes. It is checked before each read, so the
            // stored length can pass it by less than one 2048-byte read.
            int read = paused || pcm.size() >= SAMPLE_RATE * 2 * MAX_SECONDS ? 0 : audioRecord.read(buffer, 0, buffer.length);
            if (read > 0) {
                synchronized (pcm) {
                    pcm.write(buffer, 0, read);
                }
            } else {
                SystemClock.sleep(10);
            }
        }
    }

    public synchronized void start() {
        audioRecord.startRecording();
        thread.start();
    }

    public synchronized void pause() {
        if (!finished && !paused) {
            paused = true;
            audioRecord.stop();
        }
    }

    public synchronized void resume() {
        if (!finished && paused) {
            audioRecord.startRecording();
            paused = false;
        }
    }

    /** Stops recording and returns what was recorded as a WAV file's bytes. */
    public byte[] finish() {
        boolean first;
        synchronized (this) {
            first = !finished;
            finished = true;
        }
        try {
            // Joining waits for the loop to exit, so no read is in progress when the recorder is
            // stopped and released. The first flag keeps a second finish from releasing it twice.
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (first) {
            audioRecord.stop();
            audioRecord.release();
        }
        byte[] data;
        synchronized (pcm) {
            data = pcm.toByteArray();
        }
        ByteBuffer wav = ByteBuffer.allocate(44 + data.length).order(ByteOrder.LITTLE_ENDIAN);
        // The 44-byte header gives PCM format, one channel, 8000 Hz, 16000 bytes per second,
        // 2-byte frames and 16 bits. One second of audio is 16000 data bytes, a RIFF size of 16036
        // and a 16044-byte file.
        wav.put("RIFF".getBytes()).putInt(36 + data.length).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(data.length).put(data);
        return wav.array();
    }
}
