package com.android.cts.gms.people.identity;

import android.net.Uri;

/**
 * What the people database knows of one identity of a person (an email or profile row): its
 * URI, display name, profile type and label, ids and its classic source.
 */
public class IdentityInfo {
    public final Uri uri;
    private final String displayName;
    public final int profileType;
    private final String typeLabel;
    public final String id;
    public final String legacyContactId;
    private final int classicSourceType;
    private final String typeValue;

    /**
     * All fields are fixed here and none is checked, so any of the references may be null.
     */
    public IdentityInfo(Uri uri, String displayName, int profileType, String typeLabel, String id,
            String legacyContactId, int classicSourceType, String typeValue) {
        this.uri = uri;
        this.displayName = displayName;
        this.profileType = profileType;
        this.typeLabel = typeLabel;
        this.id = id;
        this.legacyContactId = legacyContactId;
        this.classicSourceType = classicSourceType;
        this.typeValue = typeValue;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getTypeLabel() {
        return typeLabel;
    }

    public int getClassicSourceType() {
        return classicSourceType;
    }

    public String getTypeValue() {
        return typeValue;
    }
}
