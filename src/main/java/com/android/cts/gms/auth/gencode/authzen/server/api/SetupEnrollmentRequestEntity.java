package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The first enrollment request: application id (2), device classifier (3), status code (4),
 * application name (5), version (6), delivery methods (7) and whether a software key is allowed
 * (8); a holds the ids of the fields that are set, and only those are written or sent.
 */
public final class SetupEnrollmentRequestEntity implements SafeParcelable, AuthzenEntity2 {
    public static final SetupEnrollmentRequestEntityCreator CREATOR =
            new SetupEnrollmentRequestEntityCreator();
    final Set<Integer> a;
    final int b;
    final String c;
    final DeviceClassifierEntity d;
    final int e;
    final String f;
    final int g;
    final List<String> h;
    final boolean i;

    SetupEnrollmentRequestEntity(Set<Integer> set, int versionCode, String applicationId,
            DeviceClassifierEntity deviceClassifier, int statusCode, String applicationName,
            int version, List<String> deliveryMethods, boolean softkeyAllowed) {
        this.a = set;
        this.b = versionCode;
        this.c = applicationId;
        this.d = deviceClassifier;
        this.e = statusCode;
        this.f = applicationName;
        this.g = version;
        this.h = deliveryMethods;
        this.i = softkeyAllowed;
    }

    public SetupEnrollmentRequestEntity(Set set, String applicationId,
            DeviceClassifierEntity deviceClassifier, int statusCode, String applicationName,
            int version, List deliveryMethods, boolean softkeyAllowed) {
        // The delivery methods are copied into a new ArrayList, so later changes to the caller's
        // list do not reach this entity; null stays null.
        this(set, 1, applicationId, deviceClassifier, statusCode, applicationName, version,
                deliveryMethods == null ? null : new ArrayList<String>(deliveryMethods),
                softkeyAllowed);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The flags reach the creator, so it can use them when it writes the nested
        // deviceClassifier.
        SetupEnrollmentRequestEntityCreator.writeToParcel(this, out, flags);
    }

    @Override
    public String toString() {
        // Only ids in a are sent, and deliveryMethods goes out as a JSON array. For example, a {4,
        // 8} with statusCode 0 and softkeyAllowed false sends only those two keys.
        return new EntityJson(a).put(2, "applicationId", c).put(3, "deviceClassifier", d)
                .put(4, "statusCode", e).put(5, "applicationName", f).put(6, "version", g)
                .put(7, "deliveryMethods", h).put(8, "softkeyAllowed", i).toString();
    }
}
