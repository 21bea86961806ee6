package com.google.android.libraries.social.observable;

/**
 * Tells its listeners of each change of its source.
 */
public interface ChangeNotifier {
    void addListener(ChangeListener listener);

    void removeListener(ChangeListener listener);

    /**
     * DefaultChangeNotifier tells listeners in the order they were added.
     */
    void notifyChanged();
}
