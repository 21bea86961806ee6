package com.google.android.location.fused;

import android.location.Location;

import com.google.android.location.util.TimestampedRingBuffer;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;

/**
 * A fused location engine as its provider service drives it: it is enabled, given the clients'
 * requests, and hands its fixes to the callback.
 */
public interface LocationEngine {
    void setCallback(LocationEngineListener listener);

    void enable();

    void disable();

    /** The clients' LocationRequestInternals; force asks for a fix now. */
    void setRequests(Collection requests, boolean force);

    Location getLastLocation(boolean coarse);

    void requestCoarseUpdate();

    void stopCoarseUpdate();

    TimestampedRingBuffer getStatistics();

    void dump(FileDescriptor fd, PrintWriter writer, String[] args);
}
