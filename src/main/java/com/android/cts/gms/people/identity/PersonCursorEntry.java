package com.android.cts.gms.people.identity;

/** One identity row of a person: what the people database knows of that identity, when it knows it. */
public final class PersonCursorEntry {
    /**
     * Public and mutable; null when the database knows nothing of the identity.
     */
    public IdentityInfo identityInfo;
}
