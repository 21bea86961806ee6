package com.google.location.localizer;

/**
 * The counters of one named cache in the GPWLE stats.
 */
public final class FieldEntry {
  public final String name;
  public int cellCount;
  public int levelIndex;
  public int timestamp;
  public int fieldsByName;
  public int wifiCount;
  public int cellIndex;
  public int levelCount;

  /**
   * Only name is set; every counter starts at zero.
   */
  FieldEntry(String name, byte unused) {
    this.name = name;
  }
}
