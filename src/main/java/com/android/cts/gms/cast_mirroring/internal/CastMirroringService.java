/*
 * Lists the calls a client makes on the mirroring service: adding and removing callbacks, starting
 * and stopping mirroring to a device id with a Surface and density, starting a session for a
 * package with a PendingIntent, and shutting down.
 */
package com.android.cts.gms.cast_mirroring.internal;

import android.app.PendingIntent;
import android.os.IInterface;
import android.view.Surface;

// Binder interface of the cast mirroring service.
public interface CastMirroringService extends IInterface {
  void addCallbacks(CastMirroringCallbacks callbacks);

  void removeCallbacks(CastMirroringCallbacks callbacks);

  void shutdown();

  void startMirroring(CastMirroringCallbacks callbacks, boolean audioEnabled, String deviceId,
      Surface surface, int density);

  void startSession(CastMirroringCallbacks callbacks,
      CastMirroringSessionCallbacks sessionCallbacks,
      String packageName, PendingIntent intent);

  void stopMirroring();
}
