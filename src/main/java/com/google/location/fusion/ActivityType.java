package com.google.location.fusion;

/**
 * A list of activities that a device overall can be doing.
 */
public enum ActivityType {
  /** The activity is not known. */
  UNKNOWN,

  /** The phone is still. */
  STILL,

  /** The user is on foot. */
  ON_FOOT,

  /** The user is on a bicycle. */
  ON_BICYCLE,

  /** The user is in a vehicle. */
  IN_VEHICLE,
}
