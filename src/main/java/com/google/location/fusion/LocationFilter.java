package com.google.location.fusion;

import com.google.location.fusion.engine.data.Location2;

/**
 * An interface for {@link Object}s that are used to capture and
 * fuse recent {@link Location2}s from various locations providers,
 * using motion data to bridge gaps.
 */
public interface LocationFilter {


  /**
   * Tells this instance that the user's {@link ActivityType} has
   * changed.
   */
  void onActivity(long clientRealtimeNanos, ActivityType newActivityType);

  /**
   * Tells this instance about motion of the device at time
   * {@code clientRealtimeNanos}.
   */
  void onMotion(long clientRealtimeNanos,
      float worldDeltaEastMeters,
      float worldDeltaNorthMeters);

  /**
   * Tells this instance about a sensor reading at time
   * {@code clientRealtimeNanos}.
   */
  void onSensorEvent(long clientRealtimeNanos,
      int sensor,
      float value);

  /**
   * Tells this instance about a new {@link Location2}.
   */
  void onLocation(long clientRealtimeNanos, Location2 newLocation);

  /**
   * Estimates the best output location based on the data so far.
   */
  Location2 getLocation();

  /**
   * Gets the time of the most recent model adjustment.
   */
  long getTimestamp();

  /**
   * Gets the level of this filter's output.
   */
  int getLevel(long nanosAgo);

  /**
   * Resets the state of this filter, discarding all data.
   */
  void reset();
 }
