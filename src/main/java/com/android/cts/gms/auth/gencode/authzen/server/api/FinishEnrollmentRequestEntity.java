package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Set;

/**
 * The second enrollment request: device classifier (2), the device's public key (3), the signed
 * enrollment message (4), the session token (5), status code (6) and version (7), all text in
 * base64; only the fields whose ids are in fieldsSet are written or sent.
 */
public final class FinishEnrollmentRequestEntity implements SafeParcelable, AuthzenEntity2 {
    public static final FinishEnrollmentRequestEntityCreator CREATOR =
            new FinishEnrollmentRequestEntityCreator();
    final Set fieldsSet;
    final int versionCode;
    final DeviceClassifierEntity deviceClassifier;
    final String string3;
    final String string4;
    final String string5;
    final int int6;
    final int int7;

    FinishEnrollmentRequestEntity(Set fieldsSet, int versionCode,
            DeviceClassifierEntity deviceClassifier, String publicKey, String enrollmentMessage,
            String accessToken, int statusCode, int version) {
        this.fieldsSet = fieldsSet;
        this.versionCode = versionCode;
        this.deviceClassifier = deviceClassifier;
        // The ids from the class comment map to fields as follows: 3 to 5 are string3 to string5,
        // and 6 and 7 are int6 and int7. toString uses this same mapping.
        this.string3 = publicKey;
        this.string4 = enrollmentMessage;
        this.string5 = accessToken;
        this.int6 = statusCode;
        this.int7 = version;
    }

    public FinishEnrollmentRequestEntity(Set fieldsSet, DeviceClassifierEntity deviceClassifier,
            String publicKey, String enrollmentMessage, String accessToken, int statusCode,
            int version) {
        // Entities built in code always get version code 1.
        this(fieldsSet, 1, deviceClassifier, publicKey, enrollmentMessage, accessToken, statusCode,
                version);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        FinishEnrollmentRequestEntityCreator.writeToParcel(this, out, flags);
    }

    @Override
    public String toString() {
        // Only ids in fieldsSet reach the JSON, and a set id holding null is dropped. For example,
        // fieldsSet {6, 7} with statusCode 0 and version 2 gives just statusCode 0 and version 2.
        return new EntityJson(fieldsSet).put(2, "deviceClassifier", deviceClassifier)
                .put(3, "publicKey", string3).put(4, "enrollmentMessage", string4)
                .put(5, "accessToken", string5).put(6, "statusCode", int6)
                .put(7, "version", int7).toString();
    }
}
