package com.google.android.location.reporting;

/**
 * What reporting logs of a request that sets its rate: the interval it asks (moving or
 * stationary), the label of that mode, a description and the request's type.
 */
public interface Metadata {
    long getInterval(boolean moving);

    String getModeLabel(boolean moving);

    String getDescription();

    String getType();
}
