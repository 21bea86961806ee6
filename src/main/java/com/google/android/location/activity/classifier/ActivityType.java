package com.google.android.location.activity.classifier;

/**
 * The activities that the classifiers answer with. The first nine keep the numbering of
 * DetectedActivity's types (0 in vehicle, 1 on bicycle, 2 on foot, 3 still, 4 unknown, 5 tilting,
 * 7 walking, 8 running); the trees pack an index into the upper four bits of their code, so the
 * list has one value for each of the sixteen indices. The position trees always answer index 11.
 */
public enum ActivityType {
  /**
   * Order matters. The ordinal is both the DetectedActivity type and the trees' upper-four-bit
   * index, so a code of 0xB0 means index 11. Do not reorder or insert values.
   */
  IN_VEHICLE,
  ON_BICYCLE,
  ON_FOOT,
  STILL,
  UNKNOWN,
  TILTING,
  OFF_BODY,
  WALKING,
  RUNNING,
  TYPE_9,
  TYPE_10,
  PHONE_POSITION,
  TYPE_12,
  TYPE_13,
  TYPE_14,
  TYPE_15,
}
