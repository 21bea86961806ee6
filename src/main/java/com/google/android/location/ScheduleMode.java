package com.google.android.location;

/**
 * How a collection scheduler placed an alarm. Only "within the full
 * time spans" is named.
 */
enum ScheduleMode {
  USING_FULL_TIME_SPANS
}
