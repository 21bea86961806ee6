/*
 * Streams PCM audio to an AudioTrack from whatever thread runs it, in chunks of half the platform
 * minimum buffer size. It plays data once and then loops fallbackData. Playback ends when the
 * controller's stopRequested flag for this player's index is set or the controller's playback
 * deadline passes. Both are read from the shared controller before each chunk, so another thread
 * can end playback by changing them. onComplete is posted to the handler in a finally block, so it
 * runs whether run returns or throws.
 */
package com.android.cts.gms.audiomodem;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Handler;
import android.util.Log;

final class AudioPlayer implements Runnable {

  final AudioPlaybackController controller;
  private Runnable onComplete;
  private Handler handler;
  private AudioTrack track;
  private byte[] data;
  private byte[] fallbackData;
  private int bufferSize;
  private int index;

  public AudioPlayer(
      AudioPlaybackController controller, AudioTrack track, int index, byte[] data,
      byte[] fallbackData, Runnable onComplete, Handler handler) {
    this.controller = controller;
    this.track = track;
    this.index = index;
    this.data = data;
    this.fallbackData = fallbackData;
    this.onComplete = onComplete;
    this.handler = handler;
    // Example: a minimum buffer of 3842 bytes gives chunks of 1921, which the check below raises
    // to 1922.
    this.bufferSize = AudioTrack.getMinBufferSize(
        this.track.getSampleRate(),
        AudioFormat.CHANNEL_OUT_MONO,
        AudioFormat.ENCODING_PCM_16BIT) / 2;
    // Keep the chunk size even for 16-bit PCM.
    if (this.track.getAudioFormat() == AudioFormat.ENCODING_PCM_16BIT && bufferSize % 2 != 0) {
      bufferSize += 1;
    }
  }

  @Override
  public void run() {
    try {
      // Flushing before play drops anything still queued from an earlier pause, so output starts
      // at the beginning of data.
      if (track.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
        track.flush();
        track.play();
      }
      // remaining counts the bytes still owed to the current chunk. A chunk that runs past the end
      // of a buffer is finished from the start of the next one: with chunk 1000 and data of 2500
      // bytes, the writes are 1000, 1000, 500, then 500 from fallbackData.
      int remaining = bufferSize;
      byte[] buffer = data;
      int ptr = 0;   // Offset of the next write in buffer
      boolean useFallback = false;

      while (!controller.stopRequested[index]) {
        // A deadline of -1 means playback has no time limit.
        if (controller.playbackDeadline == -1
            || System.currentTimeMillis() <= controller.playbackDeadline) {
          int consumed = Math.min(remaining, buffer.length - ptr);
          track.write(buffer, ptr, consumed);
          ptr += consumed;
          remaining -= consumed;
          if (ptr >= buffer.length) {
            ptr = 0;
            if (!useFallback) {
              // After the first pass, keep looping over the second buffer.
              buffer = fallbackData;
              useFallback = true;
            }
          }
          if (remaining == 0) {
            remaining = bufferSize;
          }
        } else {
          if (Log.isLoggable("audioModem", Log.DEBUG)) {
            Log.d("audioModem", "AudioPlayer: Stopping audio playback due to timeout");
          }
          break;
        }
      }
      // Pause is reached only when the loop exits normally; an exception skips it but still
      // reaches the finally block.
      track.pause();
    } finally {
      handler.post(onComplete);
    }
  }

}
