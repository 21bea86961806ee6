/*
 * Logs each zoom change while the map session is active. MapViewImpl2 installs this listener on
 * the MapModel when indoor mode acquires the session and removes it before releasing the session.
 */
package com.google.maps.api.android.lib6.gmm6.overlay;

import com.google.maps.api.android.lib6.base.Logger;
import com.google.maps.api.android.lib6.gmm6.camera.ZoomListener;

final class ZoomLogger2
  implements ZoomListener
{
  private MapSession locationSource;

  ZoomLogger2(MapSession paramMapSession)
  {
    this.locationSource = paramMapSession;
  }

  @Override
  public final void onZoomChanged(int paramInt)
  {
    if ((this.locationSource != null) && (this.locationSource.isActive())) {
      // A null session or an inactive one suppresses logging. For example, a zoom of 15 logs the
      // message "|z=15|".
      Logger.log(104, "v", "|z=" + paramInt + "|");
    }
  }
}
