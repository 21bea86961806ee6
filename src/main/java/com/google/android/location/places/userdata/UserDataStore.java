package com.google.android.location.places.userdata;

import com.android.cts.gms.location.places.personalized.PlaceUserData;
import com.google.l.b.ba;
import com.google.l.b.dv;

import java.util.Set;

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

    /** The account's stored user data of the place, when it holds every one of the types; else null. */
    public final PlaceUserData get(String accountName, String placeId, Set types) {
        for (Object stored : userDataByAccount.c(placeId)) {
            PlaceUserData data = (PlaceUserData) stored;
            if (data.b.equals(accountName) && data.hasTypes(types)) {
                return data;
            }
        }
        return null;
    }
}
