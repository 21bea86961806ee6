package com.google.android.location;

/**
 * How a sensor collection time span was chosen: from the full time spans, or from the
 * indoor/outdoor hints.
 */
public enum Info {
  USING_FULL_TIME_SPANS,
  USING_IN_OUTDOOR_HINTS
}
