package com.android.cts.gms.lockbox;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An account's opt-in settings, as the lockbox service stores them: logging and usage reporting.
 */
public final class Info implements Parcelable, Status2 {
  /**
   * Reads the logging flag, then the usage flag, as writeToParcel writes them.
   */
  public static final Creator CREATOR = new Creator();
  public final boolean loggingEnabled;
  public final boolean usageEnabled;

  public Info(boolean loggingEnabled, boolean usageEnabled) {
    this.loggingEnabled = loggingEnabled;
    this.usageEnabled = usageEnabled;
  }

  public boolean isLoggingEnabled() {
    return loggingEnabled;
  }

  public boolean isUsageEnabled() {
    return usageEnabled;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel out, int flags) {
    // Flags go as 1 or 0; on reading, any non-zero value counts as true.
    out.writeInt(loggingEnabled ? 1 : 0);
    out.writeInt(usageEnabled ? 1 : 0);
  }

  public static final class Creator implements Parcelable.Creator<Info> {
    public Info fromParcel(Parcel in) {
      // Logging is read first, the order writeToParcel writes.
      boolean logging = in.readInt() != 0;
      return new Info(logging, in.readInt() != 0);
    }

    public Info createFromParcel(Parcel in) {
      return fromParcel(in);
    }

    public Info[] newArray(int size) {
      return new Info[size];
    }
  }
}
