package com.google.android.libraries.bind.data;

import com.google.android.libraries.bind.async.ThreadChecks;

import java.util.ArrayList;
import java.util.List;

/**
 * An observable list of Data rows, keyed by the primary key column id. While it has observers it
 * is active: it loads its rows (createLoadTask) when stale, each published load becomes its
 * snapshot and a new version, and its observers are told of each change on the main thread. A
 * list that has no load task keeps what it holds.
 */
public class DataList {
    /** The primary key column of the rows. */
    public final int id;
    /**
     * Replaced by publish, never changed in place. It starts empty.
     */
    public DataSnapshot snapshot;
    /**
     * Goes up by one with each published load.
     */
    public int version;
    LoadTask pendingTask;
    boolean active;
    private boolean loaded;
    /**
     * Starts true so that the first activation loads.
     */
    private boolean invalidated = true;
    private final List<DataChangeListener> observers = new ArrayList<>();

    public DataList(int id) {
        this.id = id;
        this.snapshot = new DataSnapshot(id, null);
    }

    public int size() {
        return snapshot.rows.size();
    }

    public boolean isEmpty() {
        return snapshot.isEmpty();
    }

    /** The row at the position, or null when there is none. */
    public Data getRow(int position) {
        return position >= 0 && position < size() ? (Data) snapshot.rows.get(position) : null;
    }

    /** The primary key value of the row at the position, or null when there is none. */
    public Object getValue(int position) {
        Data row = getRow(position);
        return row == null ? null : row.get(id);
    }

    /** Whether a load has been published. */
    public boolean isLoaded() {
        return loaded;
    }

    /** Whether the rows must be loaded again (never loaded, or invalidated since). */
    public boolean isStale() {
        return invalidated;
    }

    /** The source columns this list reads, or null for all. */
    protected int[] getIndices() {
        return null;
    }

    /** The load of this list's rows, or null when it has none to run. */
    protected LoadTask createLoadTask() {
        return null;
    }

    /** Cancels a pending load and starts a new one. */
    public void reload() {
        ThreadChecks.checkMainThread();
        // Cancel first, so the load already running publishes nothing once it sees the flag.
        if (pendingTask != null) {
            pendingTask.cancel();
            pendingTask = null;
        }
        LoadTask task = createLoadTask();
        if (task != null) {
            // Cleared only when a load starts. With no task, the list stays stale and keeps its
            // rows.
            invalidated = false;
            pendingTask = task;
            task.execute();
        }
    }

    /** Takes a load's result as the snapshot, a new version, and tells the observers. */
    void publish(DataSnapshot result, DataChange change, Integer sourceVersion) {
        // notifyChange below throws unless this runs on the main thread.
        snapshot = result;
        version++;
        loaded = true;
        notifyChange(change);
    }

    /** Tells each observer of the change. */
    public void notifyChange(DataChange change) {
        ThreadChecks.checkMainThread();
        // Iterates over a copy, so an observer may add or remove observers while it is told.
        for (DataChangeListener observer : new ArrayList<>(observers)) {
            observer.onChange(change);
        }
    }

    /** Loads again if active and stale (a source it follows changed). */
    public void dispatchPending() {
        // An inactive list stays stale and loads when it is next observed.
        if (active && isStale()) {
            reload();
        }
    }

    public void addObserver(DataChangeListener observer) {
        ThreadChecks.checkMainThread();
        // Adding the same observer twice makes it hear each change twice, and each remove drops
        // one copy.
        observers.add(observer);
        // Only the first observer activates the list, and only a stale list loads then.
        if (!active) {
            active = true;
            onActivate();
            if (isStale()) {
                reload();
            }
        }
    }

    public void removeObserver(DataChangeListener observer) {
        ThreadChecks.checkMainThread();
        observers.remove(observer);
        // Deactivates once the last observer is gone.
        if (active && observers.isEmpty()) {
            active = false;
            onDeactivate();
        }
    }

    protected void onActivate() {
    }

    protected void onDeactivate() {
    }

    @Override
    public String toString() {
        return String.format("DataList id: %d, version: %d, rows: %d, loaded: %b, active: %b",
                id, version, size(), loaded, active);
    }
}
