package com.android.cts.gms.photos.autobackup;

import android.os.Bundle;

import com.google.android.libraries.social.lifecycle.LifecycleObserver;
import com.google.android.libraries.social.lifecycle.LifecycleRegistry;
import com.google.android.libraries.social.lifecycle.OnPause;
import com.google.android.libraries.social.lifecycle.OnResume;
import com.google.android.libraries.social.binder.Binder;
import com.google.android.libraries.social.modules.callbacks.RegistryAttachListener;
import com.google.android.libraries.social.observable.ChangeListener;
import com.google.android.libraries.social.observable.ChangeNotifier;
import com.google.android.libraries.social.observable.ChangeSource;

/**
 * Connects a ChangeListener to a settings holder's notifier, and keeps it listening only between
 * resume and pause.
 */
public class SettingsLifecycleHelper implements RegistryAttachListener, LifecycleObserver, OnResume, OnPause {
  private final Class settingsClass;
  private final ChangeListener settingsListener;

  public SettingsLifecycleHelper(LifecycleRegistry owner, Class settingsClass, ChangeListener settings) {
    this.settingsClass = settingsClass;
    this.settingsListener = settings;

    // Registers in the constructor, so lifecycle callbacks can arrive as soon as the owner
    // dispatches them.
    owner.addObserver(this);
  }

  private ChangeNotifier lifecycleConnection;

  @Override
  public final void onAttach(ModuleRegistry registry, Bundle bundle) {
    // The registry must hold an instance of settingsClass that is a ChangeSource; otherwise the
    // cast fails.
    ChangeSource settingsHolder = (ChangeSource) registry.lookup(settingsClass);
    lifecycleConnection = settingsHolder.getNotifier();
  }

  @Override
  public final void onResume() {
    // Depends on onAttach having run first; before that lifecycleConnection is still null.
    lifecycleConnection.addListener(settingsListener);
  }

  @Override
  public final void onPause() {
    // Removal is paired with addListener in onResume, so each resume/pause cycle leaves no
    // listener behind.
    lifecycleConnection.removeListener(settingsListener);
  }
}
