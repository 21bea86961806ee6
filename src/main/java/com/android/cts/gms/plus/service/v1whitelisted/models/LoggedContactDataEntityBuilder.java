package com.android.cts.gms.plus.service.v1whitelisted.models;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds the present-field set and the contact data while an entity is assembled.
 */
public final class LoggedContactDataEntityBuilder {
    public final Set<Integer> indicatorSet = new HashSet<>();
    public LoggedContactDataEntity contactData;
    /** The contact data's flag (field 5): whether the profile has a photo. */
    public boolean hasProfilePhoto;
}
