package com.google.android.location.places.userdata;

import com.google.l.b.ba;
import com.google.l.b.dv;

/**
 * In-memory store of place user data.
 */
public final class UserDataStore {
    /**
     * The stored PlaceUserData entries.
     */
    final dv userDataByAccount;

    /**
     * Keyed by the value that findMatchingUserData passes as str2, which is the c field of stored
     * entries.
     */
    public UserDataStore() {
        this.userDataByAccount = ba.r();
    }
}
