package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Set;

/**
 * The request that updates the server's record of the device: device classifier (2), the
 * encrypted device info (3, base64), status code (4), delivery method (5) and version (6); only
 * the fields whose ids are in setFields are written or sent.
 */
public final class UpdateDeviceInfoRequestEntity implements SafeParcelable, AuthzenEntity2 {
    public static final UpdateDeviceInfoRequestEntityCreator CREATOR =
            new UpdateDeviceInfoRequestEntityCreator();
    /**
     * The field names do not match their contents. The constructor stores the encrypted device
     * info (3) in name and the delivery method (5) in token, so go by the ids.
     */
    final Set<Integer> setFields;
    final int versionCode;
    final DeviceClassifierEntity deviceClassifier;
    final String name;
    final int status;
    final String token;
    final int version;

    /**
     * The public constructor always passes versionCode 1, and only this package-private one takes
     * another value.
     */
    UpdateDeviceInfoRequestEntity(Set<Integer> setFields, int versionCode,
            DeviceClassifierEntity deviceClassifier, String encryptedDeviceInfo, int statusCode,
            String deliveryMethod, int version) {
        this.setFields = setFields;
        this.versionCode = versionCode;
        this.deviceClassifier = deviceClassifier;
        this.name = encryptedDeviceInfo;
        this.status = statusCode;
        this.token = deliveryMethod;
        this.version = version;
    }

    public UpdateDeviceInfoRequestEntity(Set setFields, DeviceClassifierEntity deviceClassifier,
            String encryptedDeviceInfo, int statusCode, String deliveryMethod, int version) {
        this(setFields, 1, deviceClassifier, encryptedDeviceInfo, statusCode, deliveryMethod,
                version);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        UpdateDeviceInfoRequestEntityCreator.writeToParcel(this, out, flags);
    }

    @Override
    public String toString() {
        // These ids (2 to 6) are the same field ids as in setFields and the class comment. A new
        // field needs a matching id both here and where the fields are written.
        return new EntityJson(setFields).put(2, "deviceClassifier", deviceClassifier)
                .put(3, "encryptedDeviceInfo", name).put(4, "statusCode", status)
                .put(5, "deliveryMethod", token).put(6, "version", version).toString();
    }
}
