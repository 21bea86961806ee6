/*
 * Creates empty messages and typed arrays for one proto class.
 */
package com.google.android.location.copresence.eventlog;

public interface ProtoFactory {
    Object createInstance();

    Object[] createArray(int i);
}
