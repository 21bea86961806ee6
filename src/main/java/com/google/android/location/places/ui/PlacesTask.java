package com.google.android.location.places.ui;

/**
 * A cancellable background task run by {@link PlacesUiController}.
 */
public abstract class PlacesTask implements Runnable {
    final PlacesUiController controller;
    /**
     * Volatile, so a cancel from another thread is seen by the running task before it calls the
     * listener.
     */
    protected volatile boolean cancelled;

    private PlacesTask(PlacesUiController controller) {
        this.controller = controller;
        this.cancelled = false;
    }

    PlacesTask(PlacesUiController controller, byte marker) {
        this(controller);
    }

    /**
     * Marks the task as cancelled. A running task may still finish, but it does not notify the
     * listener once it sees the cancelled flag.
     */
    public void cancel() {
        this.cancelled = true;
    }
}
