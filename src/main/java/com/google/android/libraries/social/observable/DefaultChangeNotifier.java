package com.google.android.libraries.social.observable;

import java.util.ArrayList;
import java.util.List;

/**
 * A notifier that tells each listener added, in the order added.
 */
public class DefaultChangeNotifier implements ChangeNotifier {
    private final ChangeSource source;
    /**
     * A list, not a set, so a listener added twice is told twice.
     */
    private final List<ChangeListener> listeners = new ArrayList<>();

    public DefaultChangeNotifier(ChangeSource source) {
        this.source = source;
    }

    @Override
    public void addListener(ChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(ChangeListener listener) {
        // Removes one occurrence; removing an absent listener does nothing.
        listeners.remove(listener);
    }

    @Override
    public void notifyChanged() {
        // Iterating a copy lets listeners add or remove during notification. Such changes take
        // effect from the next change.
        for (ChangeListener listener : new ArrayList<>(listeners)) {
            listener.onChanged();
        }
    }
}
