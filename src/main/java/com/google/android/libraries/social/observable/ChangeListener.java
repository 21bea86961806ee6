package com.google.android.libraries.social.observable;

/**
 * Told each time what it listens to changes.
 */
public interface ChangeListener {
    /**
     * May add or remove listeners while being told of a change.
     */
    void onChanged();
}
