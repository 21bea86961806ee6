/*
 * Pairs a non-empty name with an Audience as a parcelable, cloneable value. The public constructor
 * goes through the checking one, and writeToParcel passes the flags on to
 * CopresenceNamedAclCreator.writeAcl. equals and hashCode both use version, name and audience,
 * which keeps them consistent.
 */
package com.android.cts.gms.location.copresence.internal;

import android.os.Parcel;
import android.text.TextUtils;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.common.people.data.Audience;

import java.util.Arrays;

public class CopresenceNamedAcl implements SafeParcelable, Cloneable {
    public static final CopresenceNamedAclCreator CREATOR = new CopresenceNamedAclCreator();
    public final Audience audience;
    public final String name;
    final int version;

    CopresenceNamedAcl(int version, String name, Audience audience) {
        Preconditions.checkNotEmpty(name);
        this.version = version;
        this.name = name;
        this.audience = audience;
    }

    public CopresenceNamedAcl(String name, Audience audience) {
        this(1, name, audience);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Unlike CopresenceFeatureOptIn, this class forwards the parcel flags to its writer.
        CopresenceNamedAclCreator.writeAcl(this, parcel, flags);
    }

    @Override
    public Object clone() {
        // The copy refers to the same Audience object rather than to a new one.
        return new CopresenceNamedAcl(this.version, this.name, this.audience);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.version), this.name, this.audience});
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CopresenceNamedAcl copresenceNamedAcl = (CopresenceNamedAcl) obj;
        // Audiences are compared with ObjectUtils.equal, and a difference in version alone makes
        // two ACLs unequal.
        return this.version == copresenceNamedAcl.version && TextUtils.equals(this.name, copresenceNamedAcl.name) && ObjectUtils.equal(this.audience, copresenceNamedAcl.audience);
    }
}
