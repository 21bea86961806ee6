package com.google.android.location.data;

/**
 * The outcome of a network location request, as a saved result keeps it. Only "no location" (the
 * saved state's empty result) is named.
 */
public enum ResultStatus {
  NO_LOCATION
}
