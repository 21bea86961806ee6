package com.android.cts.gms.plus.service.v1whitelisted.models;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds the present-field set and the contact data (field 3) while a logged profile is assembled.
 */
public final class LoggedProfileEntityBuilder {
    /**
     * The set is final, so it is filled in place and never swapped for another.
     */
    public final Set<Integer> setFields = new HashSet<>();
    public LoggedContactDataEntity contactData;
}
