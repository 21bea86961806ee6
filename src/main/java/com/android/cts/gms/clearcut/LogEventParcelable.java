package com.android.cts.gms.clearcut;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.playlog.internal.PlayLoggerContext;

/**
 * One event on its way to the Clearcut service: who logs it, the event and, once prepared, its
 * bytes. A producer, when set, fills the event's bytes late.
 */
public class LogEventParcelable implements Parcelable {
  public static final LogEventParcelableCreator CREATOR = new LogEventParcelableCreator();

  public final int versionCode;
  public final PlayLoggerContext context;
  /**
   * Not final: for the event form the bytes are filled in after construction.
   */
  public byte[] logEventBytes;
  public final ClearcutLogEvent logEvent;
  public final MetricsSerializable producer;

  public LogEventParcelable(int versionCode, PlayLoggerContext context, byte[] logEventBytes) {
    this.versionCode = versionCode;
    this.context = context;
    this.logEventBytes = logEventBytes;
    // Raw-bytes form: no event and no producer, so the bytes are all there is.
    this.logEvent = null;
    this.producer = null;
  }

  public LogEventParcelable(PlayLoggerContext context, ClearcutLogEvent logEvent,
      MetricsSerializable producer) {
    // Event form always gets version 1 and leaves logEventBytes null here.
    this.versionCode = 1;
    this.context = context;
    this.logEvent = logEvent;
    this.producer = producer;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    LogEventParcelableCreator.writeToParcel(this, dest, flags);
  }

  @Override
  public String toString() {
    // A null context prints as "null".
    return "LogEventParcelable[" + versionCode + ", "
        + (context == null ? null : context.logSource) + "]";
  }
}
