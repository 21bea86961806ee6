package com.android.cts.gms.location.internal;

/**
 * An app on whose behalf location is asked for: its uid and package name.
 */
public final class ClientIdentity {
    public final int uid;
    public final String packageName;

    public ClientIdentity(int uid, String packageName) {
        this.uid = uid;
        this.packageName = packageName;
    }

    @Override
    public final boolean equals(Object o) {
        // Both fields must match. A null packageName is allowed, and two identities with null
        // names and the same uid are equal.
        return o instanceof ClientIdentity && ((ClientIdentity) o).uid == uid
                && java.util.Objects.equals(((ClientIdentity) o).packageName, packageName);
    }

    @Override
    public final int hashCode() {
        // This hashes the same two fields that equals compares, so equal identities always get
        // equal hashes.
        return java.util.Objects.hash(uid, packageName);
    }

    @Override
    public final String toString() {
        return uid + ":" + packageName;
    }
}
