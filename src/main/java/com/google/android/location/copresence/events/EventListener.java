package com.google.android.location.copresence.events;

/**
 * Told when a client app whose binder EventDispatcher watches has died.
 */
public interface EventListener {
    /**
     * Called outside the dispatcher's lock, once for each watched binder that dies.
     */
    void onPackageDied(String packageName);
}
