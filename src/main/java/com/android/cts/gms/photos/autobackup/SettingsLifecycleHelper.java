/*
 * Connects a ChangeListener to a settings object's notifier while the owner is resumed. The a(a_2,
 * Bundle) override casts whatever registry.a returns for settingsClass to ChangeSource and keeps
 * its notifier; onResume then adds the listener and onPause removes it, so changes reach the
 * listener only between those two calls.
 */
package com.android.cts.gms.photos.autobackup;

import android.os.Bundle;

import com.google.android.libraries.social.lifecycle.OnPause;
import com.google.android.libraries.social.lifecycle.OnResume;
import com.google.android.libraries.social.a.a_2;
import com.google.android.libraries.social.a.a.b_2;
import com.google.android.libraries.social.i.ak;
import com.google.android.libraries.social.i.w;
import com.google.android.libraries.social.observable.ChangeListener;
import com.google.android.libraries.social.observable.ChangeNotifier;
import com.google.android.libraries.social.observable.ChangeSource;

public class SettingsLifecycleHelper implements b_2, ak, OnResume, OnPause {
  /**
   * This must name a class whose registry entry implements ChangeSource; otherwise the cast in
   * a(a_2, Bundle) throws ClassCastException.
   */
  private final Class settingsClass;
  private final ChangeListener settingsListener;

  public SettingsLifecycleHelper(w owner, Class settingsClass, ChangeListener settings) {
    this.settingsClass = settingsClass;
    this.settingsListener = settings;

    owner.a(this);
  }

  private ChangeNotifier lifecycleConnection;

  @Override
  public final void a(a_2 registry, Bundle bundle) {
    ChangeSource settingsHolder = (ChangeSource) registry.a(settingsClass);
    lifecycleConnection = settingsHolder.getNotifier();
  }

  @Override
  public final void onResume() {
    // Depends on a (the registry attach) having run first; before that lifecycleConnection is still null.
    lifecycleConnection.addListener(settingsListener);
  }

  @Override
  public final void onPause() {
    // Removes the same listener instance that onResume added, so additions and removals stay
    // paired.
    lifecycleConnection.removeListener(settingsListener);
  }
}
