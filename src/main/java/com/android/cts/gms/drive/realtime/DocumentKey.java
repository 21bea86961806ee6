/*
 * Identifies an open realtime document by its Drive ID and its account context together, with
 * equals and hashCode based on both so keys work in hash sets and maps.
 */
package com.android.cts.gms.drive.realtime;

import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.auth.AuthContext;

import java.util.Arrays;

public final class DocumentKey {
    public AuthContext account;
    public DriveId driveId;

    public DocumentKey(DriveId driveId, AuthContext accountHelper) {
        this.driveId = driveId;
        this.account = accountHelper;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, in a fixed order, which keeps the hash
        // consistent with equality.
        return Arrays.hashCode(new Object[]{this.driveId, this.account});
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        DocumentKey documentKey = (DocumentKey) obj;
        // Keys are equal only when both the Drive ID and the account match.
        if (!com.google.d.a.a.b.i.b_2.a(this.driveId, documentKey.driveId) || !com.google.d.a.a.b.i.b_2.a(this.account, documentKey.account)) {
            return false;
        }
        return true;
    }
}
