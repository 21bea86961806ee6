/*
 * Stateless placeholder for the events API type; it declares only an empty constructor.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.games.event.EventsApi;

public final class EventClientStub implements EventsApi {
    public EventClientStub() {
    }
}
