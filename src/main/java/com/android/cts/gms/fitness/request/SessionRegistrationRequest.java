/*
 * Asks to receive session updates through a PendingIntent, with a status callback for the result
 * and the calling package. The package-private constructor keeps the given version and wraps a
 * non-null IBinder into a StatusCallback. The public one stamps version 4, and parceling is
 * delegated to SessionRegistrationRequestCreator.
 */
package com.android.cts.gms.fitness.request;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.fitness.internal.StatusCallback;
import com.android.cts.gms.fitness.internal.StatusCallbackStub;

import java.util.Arrays;

public class SessionRegistrationRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new SessionRegistrationRequestCreator();
    public final PendingIntent pendingIntent;
    public final String callingPackage;
    public final StatusCallback resultCallback;
    final int version;

    SessionRegistrationRequest(int version2, PendingIntent pendingIntent2, IBinder result, String callingPackage2) {
        this.version = version2;
        this.pendingIntent = pendingIntent2;
        // A null result binder stays null instead of going through asInterface.
        this.resultCallback = result == null ? null : StatusCallbackStub.asInterface(result);
        this.callingPackage = callingPackage2;
    }

    public SessionRegistrationRequest(PendingIntent pendingIntent2, StatusCallback result, String callingPackage2) {
        this.version = 4;
        this.pendingIntent = pendingIntent2;
        this.resultCallback = result;
        this.callingPackage = callingPackage2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SessionRegistrationRequestCreator.writeToParcel(this, parcel, flags);
    }

    @Override
    public String toString() {
        // Only the PendingIntent is printed.
        return ObjectUtils.toStringHelper(this).add("pendingIntent", this.pendingIntent).toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionRegistrationRequest)) {
            return false;
        }
        // The PendingIntent alone identifies a registration. Two requests with the same
        // PendingIntent but different callbacks or packages are equal, and hashCode hashes just
        // that field to match.
        return ObjectUtils.equal(this.pendingIntent, ((SessionRegistrationRequest) obj).pendingIntent);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.pendingIntent});
    }
}
