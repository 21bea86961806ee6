package com.google.android.libraries.social.observable;

/**
 * Something that changes, and the notifier that tells its listeners.
 */
public interface ChangeSource {
    /**
     * The notifier that listeners add themselves to for this source's changes.
     */
    ChangeNotifier getNotifier();
}
