/*
 * Stateless placeholder for the app-content marker type, with no members of its own.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.games.appcontent.AppContentMarker;

public final class AppContentClientStub implements AppContentMarker {
    public AppContentClientStub() {
    }
}
