package com.android.cts.gms.smart_profile;

import android.net.Uri;

import com.android.cts.gms.people.identity.IdentityInfo;

/**
 * Identity information that is associated with a Smart Profile person.
 */
public final class SmartProfileIdentityInfo extends IdentityInfo {

    public SmartProfileIdentityInfo(Uri email, String displayName, int profileType,
            String typeLabel, String id, String legacyContactId, int classicSourceType,
            String typeValue) {
        // Passes every argument through unchanged.
        super(email, displayName, profileType, typeLabel, id, legacyContactId, classicSourceType,
                typeValue);
    }
}
