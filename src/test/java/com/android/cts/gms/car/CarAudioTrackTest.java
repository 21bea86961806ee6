package com.android.cts.gms.car;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A client plays audio to the car's media stream through its track binder. */
@RunWith(RobolectricTestRunner.class)
public class CarAudioTrackTest {
  private static final int MIN_BUFFER = 3840;

  /** The car's player of the media stream (a car is a device: the test plays it). */
  private static final class Player implements Info {
    boolean playing;
    int sampleRate;

    @Override
    public boolean isPlaying() {
      return playing;
    }

    @Override
    public boolean start(int sampleRate) {
      this.sampleRate = sampleRate;
      playing = true;
      return true;
    }

    @Override
    public void stop() {
      playing = false;
    }
  }

  private final Player player = new Player();
  private CarAudioService audio;
  private TrackSlot slot;

  @Before
  public void setUp() {
    audio = new CarAudioService() {
      @Override
      void dump(PrintWriter writer) {}

      @Override
      public IBinder asBinder() {
        return null;
      }
    };
    audio.started = true;
    audio.config.outputConfigs[0] = new StreamConfigWithType(audio, 1,
        new CarAudioConfiguration[] {new CarAudioConfiguration(1, 48000, 12, 2)});
    slot = new TrackSlot(audio, 1, player);
    audio.slots[0] = slot;
    audio.outputs[0] = player;
  }

  private static CarAudioTrackCallbackStub callback(int[] status) {
    return new CarAudioTrackCallbackStub() {
      @Override
      public void onFinished() {}

      @Override
      public void onStatusChanged(int s) {
        status[0] = s;
      }
    };
  }

  @Test
  public void queuedAudioReachesTheCarsPlayer() throws Exception {
    ClientBinderRecord client = new ClientBinderRecord(audio, () -> new Binder());
    PlaybackTrack track = client.createTrack(audio, 1, 48000, 4 * MIN_BUFFER, MIN_BUFFER, 7);
    CarAudioTrack binder = new CarAudioTrackProxy(track);
    int[] status = {-1};
    CarAudioTrackCallbackStub listener = callback(status);
    binder.releaseTrack(listener);

    byte[] sound = new byte[MIN_BUFFER];
    for (int i = 0; i < sound.length; i++) {
      sound[i] = (byte) i;
    }
    // In-process the pipe is taken from the track itself: the host can't close a parceled one.
    ParcelFileDescriptor pipe = track.openSharedMemory(listener);
    OutputStream out = new FileOutputStream(pipe.getFileDescriptor());
    out.write(sound);
    out.flush();
    binder.setStreamType(listener, MIN_BUFFER);
    binder.startPlayback(listener);
    assertTrue(player.playing);
    assertEquals(48000, player.sampleRate);
    assertTrue(audio.isActiveTrack(track));

    byte[] played = new byte[MIN_BUFFER];
    assertTrue(slot.write(played, MIN_BUFFER, 1));
    assertArrayEquals(sound, played);

    // A second client's track on the same stream is refused while the first one plays.
    PlaybackTrack other = new ClientBinderRecord(audio, () -> new Binder())
        .createTrack(audio, 1, 48000, 4 * MIN_BUFFER, MIN_BUFFER, 8);
    CarAudioTrackCallbackStub otherListener = callback(new int[1]);
    other.releaseTrack(otherListener);
    try {
      other.startPlayback(otherListener);
      fail("stream taken twice");
    } catch (IllegalStateException expected) {
    }

    binder.pausePlayback(listener);
    assertFalse(player.playing);
    assertFalse(audio.isActiveTrack(track));
    assertEquals(-1, status[0]);
  }

  @Test
  public void focusLossStopsThePlayerAndTellsTheClient() throws Exception {
    PlaybackTrack track = new ClientBinderRecord(audio, () -> new Binder())
        .createTrack(audio, 1, 48000, 4 * MIN_BUFFER, MIN_BUFFER, 7);
    int[] status = {-1};
    CarAudioTrackCallbackStub listener = callback(status);
    track.releaseTrack(listener);
    track.openSharedMemory(listener);
    track.startPlayback(listener);

    slot.onFocusLoss();
    assertFalse(player.playing);
    assertNull(slot.getTrack());
    assertEquals(1, status[0]);
    try {
      audio.audioConfigFor(1, 44100);
      fail("a rate the car does not offer");
    } catch (IllegalArgumentException expected) {
    }
  }

  @Test
  public void positionNotificationFiresWhenAReadPassesThePeriod() throws Exception {
    PlaybackTrack track = new ClientBinderRecord(audio, () -> new Binder())
        .createTrack(audio, 1, 48000, 4 * MIN_BUFFER, MIN_BUFFER, 7);
    int[] finished = {0};
    CarAudioTrackCallbackStub listener = new CarAudioTrackCallbackStub() {
      @Override
      public void onFinished() {
        finished[0]++;
      }

      @Override
      public void onStatusChanged(int s) {}
    };
    track.releaseTrack(listener);
    ParcelFileDescriptor pipe = track.openSharedMemory(listener);
    OutputStream out = new FileOutputStream(pipe.getFileDescriptor());
    out.write(new byte[2 * MIN_BUFFER]);
    out.flush();
    track.setStreamType(listener, 2 * MIN_BUFFER);
    // A period of one frame: a notification after every minimum buffer played.
    track.setVolume(listener, 1);
    track.startPlayback(listener);

    // The player takes two minimum buffers at once.
    assertTrue(slot.write(new byte[2 * MIN_BUFFER], 2 * MIN_BUFFER, 1));
    assertEquals(1, finished[0]);
  }
}
