package com.google.android.location.copresence.location;

/**
 * A user of the copresence location source: while one is registered, the source keeps a location
 * request running.
 */
public interface LocationSourceListener {
}
