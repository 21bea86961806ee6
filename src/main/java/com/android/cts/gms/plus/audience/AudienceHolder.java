/*
 * Keeps the current Audience and notifies registered listeners when it is replaced; the
 * LinkedHashSet drops duplicate listeners and notifies in order of first registration.
 */
package com.android.cts.gms.plus.audience;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.people.data.Audience;

import java.util.LinkedHashSet;
import java.util.Set;

public final class AudienceHolder {
    public Audience audience;
    private final Set<AudienceChangeListener> listeners;

    public AudienceHolder(Audience audience) {
        this.listeners = new LinkedHashSet<>();
        this.audience = Preconditions.checkNotNull(audience, "Audience must not be null.");
    }

    /**
     * The new audience is checked and stored before any listener runs, so listeners reading the
     * public field see it; they receive only the initiating view.
     */
    public final void updateAudience(Audience audience, Object initiatingView) {
        this.audience = Preconditions.checkNotNull(audience, "Audience must not be null.");
        for (AudienceChangeListener listener : this.listeners) {
            listener.onAudienceChanged(initiatingView);
        }
    }

    public final void addListener(AudienceChangeListener listener) {
        this.listeners.add(listener);
    }

    public final void removeListener(AudienceChangeListener listener) {
        this.listeners.remove(listener);
    }
}
