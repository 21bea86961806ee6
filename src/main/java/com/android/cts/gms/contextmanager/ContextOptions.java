/*
 * Holds the client name that is passed to ContextManagerClient; the Preconditions checks reject a
 * null or empty name.
 */
package com.android.cts.gms.contextmanager;

import com.android.cts.gms.common.api.HasApiOptions;
import com.android.cts.gms.common.internal.Preconditions;

public final class ContextOptions implements HasApiOptions {
    public final String name;

    public ContextOptions(String name) {
        Preconditions.checkNotNull(name);
        Preconditions.checkArgument(name.length() > 0);
        this.name = name;
    }
}
