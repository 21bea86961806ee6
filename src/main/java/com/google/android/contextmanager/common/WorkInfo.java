package com.google.android.contextmanager.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;
import android.util.Log;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.contextmanager.logging.ContextLogger;
import com.google.android.contextmanager.util.TimeUtils;

/**
 * This class represents information about a unit of work.
 */
public class WorkInfo implements SafeParcelable {

  /**
   * The error bits are ORed together, so a code of 6 means never started and also already stopped.
   */
  public static final int ERROR_ALREADY_STARTED = 1;

  public static final int ERROR_NEVER_STARTED = 1 << 1;

  public static final int ERROR_ALREADY_STOPPED = 1 << 2;

  public static final Parcelable.Creator CREATOR = new WorkInfoCreator();

  final int version;

  public final String label;

  public final WorkSource workSource;

  /**
   * -1 marks "not yet started". The same sentinel is used for stopTime.
   */
  long startTime;

  long stopTime;

  public int errorCode;

  /**
   * Used when unparceling. The values are taken as given, without the label check of the public
   * constructor.
   */
  WorkInfo(int version, String label, WorkSource workSource, long startTime, long stopTime,
      int errorCode) {
    this.version = version;
    this.label = label;
    this.workSource = workSource;
    this.startTime = startTime;
    this.stopTime = stopTime;
    this.errorCode = errorCode;
  }

  /**
   * Constructs a {@link WorkInfo}.
   *
   * @param label the name of the Task
   * @param workSource the WorkSource of the task
   */
  public WorkInfo(String label, WorkSource workSource) {
    this.version = 1;
    this.label = Preconditions.checkNotEmpty(label);
    this.workSource = workSource;
    this.startTime = -1L;
    this.stopTime = -1L;
    this.errorCode = 0;
  }

  /**
   * Starts computing the duration of this unit of work.
   *
   * <p> Attributions can only be started once. Any subsequent starts will set the
   * {@link #ERROR_ALREADY_STARTED} flag.
   */
  public final void start() {
    if (this.startTime != -1L) {
      if (Log.isLoggable("ctxmgr", Log.ERROR)) {
        ContextLogger.error("AttributionInfo", "Attribution was already started.");
      }
      // The earlier start time is still overwritten below, so only the latest start is measured.
      errorCode |= ERROR_ALREADY_STARTED;
    }

    this.startTime = System.currentTimeMillis();
  }

  /**
   * Stops computing the duration of this unit of work.
   *
   * <p>Attributions can only be stopped after they are started. Stopping before starting sets
   * the {@link #ERROR_NEVER_STARTED} flag. Any subsequent stops will set the
   * {@link #ERROR_ALREADY_STOPPED} flag.
   */
  public final void stop() {
    if (this.startTime == -1L) {
      if (Log.isLoggable("ctxmgr", Log.ERROR)) {
        ContextLogger.error("AttributionInfo", "Attribution was never started.");
      }
      // stopTime is still recorded. A later getDuration then subtracts the -1 sentinel.
      errorCode |= ERROR_NEVER_STARTED;
    }
    if (this.stopTime != -1L) {
      if (Log.isLoggable("ctxmgr", Log.ERROR)) {
        ContextLogger.error("AttributionInfo", "Attribution was already stopped.");
      }
      errorCode |= ERROR_ALREADY_STOPPED;
    }

    this.stopTime = System.currentTimeMillis();
  }

  /**
   * Gets the duration of this unit of work.
   *
   * @return the duration of this unit of work in milliseconds.
   */
  public final long getDuration() {
    // The result is only meaningful when both times are set; toString prints it only in that case.
    return this.stopTime - this.startTime;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    WorkInfoCreator.writeWorkInfo(this, dest, flags);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    if (errorCode != 0) {
      sb.append("errorCode=").append(errorCode).append(", ");
    }
    sb.append("label=").append(this.label).append(", startTime=");
    // Prints "unspecified" for the -1 sentinel instead of formatting it as a time.
    sb.append(this.startTime == -1L ? "unspecified" : TimeUtils.formatTime(this.startTime));
    sb.append(", stopTime=");
    sb.append(this.stopTime == -1L ? "unspecified" : TimeUtils.formatTime(this.stopTime));
    if ((this.startTime != -1L) && (this.stopTime != -1L)) {
      sb.append(", duration=").append(getDuration()).append("ms");
    }
    return sb.toString();
  }
}
