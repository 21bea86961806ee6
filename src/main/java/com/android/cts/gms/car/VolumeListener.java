/*
 * Plain callback for float volume changes; not a binder interface.
 */
package com.android.cts.gms.car;

public interface VolumeListener {
  void onVolumeChanged(float volume);
}
