package com.google.http.cache;

/**
 * AbstractPreferenceStore is an abstract {@link Storage2} 
 * that stores key=>value mappings. However, all different keys settings are 
 * persisted in the only one entry BIN('Preferences') in the underlying 
 * {@link Storage2}. You may think of it juggling the 
 * keys/values in its memory. Every key/value pair operation will be on the
 * basis of memory(Hashtable). However, {@link #flush()} must be explicitly
 * called to sync the changes to the {@link PreferenceStore2} to
 * the underlying {@link Storage2}.
 */
public abstract class AbstractPreferenceStore implements Storage2 {

  /**
   * {@link PreferenceStore2} that we are delegating calls to.
   */
  private final PreferenceStore2 preferences;

  /**
   * Constructor.
   */
  public AbstractPreferenceStore() {
    // The preference store persists through this object's own save and load, which subclasses
    // supply.
    this.preferences = new PreferenceStore2(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void flush() {
    // Nothing written with put is persisted until flush runs.
    preferences.flush();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final boolean put(String key, byte[] value) {
    // A null value removes the key; the result is false when nothing was there to remove.
    return preferences.put(key, value);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final byte[] get(String key) {
    return preferences.get(key);
  }

}
