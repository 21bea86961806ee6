package com.android.cts.gms.audiomodem;

import static org.junit.Assert.assertEquals;

import com.android.cts.gms.host.Servers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The recorder's settings: a reload takes the flags' new recording format. */
@RunWith(RobolectricTestRunner.class)
public class AudioRecorderTest {
    @Test
    public void aReloadToStereoFlushesTwiceTheBytes() {
        AudioRecorder recorder = new AudioRecorder(RuntimeEnvironment.getApplication());
        // 500 ms at 44100 Hz mono, two bytes a sample.
        assertEquals(44100, recorder.flushThreshold);
        Servers.setting("gms:audiomodem:stereo", "true");
        try {
            recorder.reloadSettings();
            assertEquals(88200, recorder.flushThreshold);
        } finally {
            Servers.setting("gms:audiomodem:stereo", null);
        }
    }
}
