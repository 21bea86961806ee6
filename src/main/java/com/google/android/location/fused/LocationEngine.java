package com.google.android.location.fused;

import android.location.Location;

import com.google.android.location.util.TimestampedRingBuffer;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;

/**
 * A fused location engine as its provider service drives it: it is enabled, given the clients'
 * requests, and hands its fixes to the callback. The older FusedLocationProvider drives its GPS
 * engine under the older names (start, stop, setListener, getLocationHistory, reportLocation): an
 * engine written under one set of names answers to the other through these defaults.
 */
public interface LocationEngine {
    /**
     * Each pair of defaults calls the other, so an engine overrides at least one of setCallback
     * and setListener.
     */
    default void setCallback(LocationEngineListener listener) {
        setListener(listener);
    }

    default void setListener(LocationEngineListener listener) {
        setCallback(listener);
    }

    /**
     * The same holds for enable and start, disable and stop, and getStatistics and
     * getLocationHistory: one of each pair is overridden.
     */
    default void enable() {
        start();
    }

    default void start() {
        enable();
    }

    default void disable() {
        stop();
    }

    default void stop() {
        disable();
    }

    /** Delivers the fixes held back for a batch now; an engine that holds none has nothing to do. */
    default void flush() {
    }

    /** Forgets the fixes the engine fused so far; an engine that keeps none has nothing to do. */
    default void reset() {
    }

    /** A fix from outside the engine (type 1: a GPS fix). */
    void reportLocation(Location location, int type);

    /** The clients' LocationRequestInternals; force asks for a fix now. */
    void setRequests(Collection requests, boolean force);

    Location getLastLocation(boolean coarse);

    /** Asks for a coarse fix now; an engine without a coarse mode has nothing to do. */
    default void requestCoarseUpdate() {
    }

    default void stopCoarseUpdate() {
    }

    default TimestampedRingBuffer getStatistics() {
        return getLocationHistory();
    }

    default TimestampedRingBuffer getLocationHistory() {
        return getStatistics();
    }

    void dump(FileDescriptor fd, PrintWriter writer, String[] args);
}
