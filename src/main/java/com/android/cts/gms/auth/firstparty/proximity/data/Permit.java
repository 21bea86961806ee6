package com.android.cts.gms.auth.firstparty.proximity.data;

import java.util.ArrayList;
import java.util.List;

/**
 * An account's permit for proximity features: its own access, and the accesses of the remote
 * devices registered to it.
 */
public final class Permit {
    public final String id;
    public final PermitAccess access;
    /**
     * addAccess keeps ids unique in this list, but the same id may still appear in other permits.
     */
    public final List<PermitAccess> remoteAccesses = new ArrayList<>();

    public Permit(String id, PermitAccess access) {
        this.id = id;
        this.access = access;
    }

    /** Adds a remote device's access, replacing an earlier one with the same id. */
    public void addAccess(PermitAccess remoteAccess) {
        // Replacing in place keeps the old position; a new id goes to the end.
        for (int i = 0; i < remoteAccesses.size(); i++) {
            if (remoteAccesses.get(i).id.equals(remoteAccess.id)) {
                remoteAccesses.set(i, remoteAccess);
                return;
            }
        }
        remoteAccesses.add(remoteAccess);
    }
}
