package com.android.cts.gms.audiomodem;

import android.content.Context;
import android.media.AudioManager;

/** What the recorder does with the device's audio around a recording. */
final class RecorderUtils {
    private RecorderUtils() {
    }

    /** Gives the audio back once a recording ends: the microphone is unmuted for other apps. */
    static void releaseAudio(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // getSystemService may return null, in which case nothing is changed.
        if (audioManager != null) {
            // The mute setting applies to the whole device, not only to this app.
            audioManager.setMicrophoneMute(false);
        }
    }
}
