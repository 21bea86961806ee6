package com.android.cts.gms.smart_profile;

import android.net.Uri;

import com.android.cts.gms.people.identity.IdentityInfo;

/**
 * Identity information that is associated with a Smart Profile person.
 */
public final class SmartProfileIdentityInfo extends IdentityInfo {
    /** The identity's row, opened with {@link #mimeType} when both are known. */
    public Uri dataUri;
    public String mimeType;
    /** Icon of the app that holds the identity, in {@link #packageName}; -1 for none. */
    public int iconResId = -1;
    public String packageName;

    public SmartProfileIdentityInfo(Uri email, String displayName, int profileType,
            String typeLabel, String id, String legacyContactId, int classicSourceType,
            String typeValue) {
        // Passes every argument through unchanged.
        super(email, displayName, profileType, typeLabel, id, legacyContactId, classicSourceType,
                typeValue);
        this.dataUri = email;
    }

    /** The account type the identity comes from (its type value). */
    public String getAccountType() {
        return getTypeValue();
    }

    public String getLabel() {
        return getDisplayName();
    }

    public String getSubtitle() {
        return getTypeLabel();
    }
}
