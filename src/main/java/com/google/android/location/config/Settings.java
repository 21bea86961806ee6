package com.google.android.location.config;

/**
 * The location engine's process-wide settings object, as the Wi-Fi locator takes it (its one
 * caller keeps it and reads no member; the values themselves are ConfigFlags).
 */
public final class Settings {
  private static final Settings INSTANCE = new Settings();

  private Settings() {
  }

  public static Settings getInstance() {
    return INSTANCE;
  }
}
