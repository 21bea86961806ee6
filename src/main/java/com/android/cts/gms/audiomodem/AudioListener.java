/*
 * Callbacks for recorded audio: data chunks with a usable length, the end of the data, and the
 * stop notice.
 */
package com.android.cts.gms.audiomodem;

public abstract interface AudioListener
{
      void onStopped();

      void onAudioData(byte[] paramArrayOfByte, int paramInt);

      void onFinished();
}
