package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;

import com.android.cts.gms.common.data.DataObject;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Set;

/**
 * The request that turns EasyUnlock on or off for a device: enable (2), the device classifier
 * (3), whether all devices are toggled (4) and the public key of the device (5); only the fields
 * whose ids are in setFields are written or sent.
 */
public final class ToggleEasyUnlockRequestEntity implements SafeParcelable, DataObject {
    public static final ToggleEasyUnlockRequestEntityCreator CREATOR =
            new ToggleEasyUnlockRequestEntityCreator();
    final Set<Integer> setFields;
    final int versionCode;
    final boolean isEnabled;
    final DeviceClassifierEntity deviceClassifier;
    final boolean isUnlockForced;
    final String description;

    ToggleEasyUnlockRequestEntity(Set<Integer> setFields, int versionCode, boolean isEnabled,
            DeviceClassifierEntity deviceClassifier, boolean isUnlockForced, String description) {
        this.setFields = setFields;
        this.versionCode = versionCode;
        this.isEnabled = isEnabled;
        this.deviceClassifier = deviceClassifier;
        this.isUnlockForced = isUnlockForced;
        this.description = description;
    }

    public ToggleEasyUnlockRequestEntity(Set setFields, boolean isEnabled,
            DeviceClassifierEntity deviceClassifier, boolean isUnlockForced, String description) {
        // Public construction always fixes the version code at 1.
        this(setFields, 1, isEnabled, deviceClassifier, isUnlockForced, description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ToggleEasyUnlockRequestEntityCreator.writeToParcel(this, parcel, flags);
    }

    /** The set fields as the JSON body of the request. */
    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            // A field left out of setFields is absent from the body, not sent as false.
            if (setFields.contains(2)) {
                json.put("enable", isEnabled);
            }
            if (setFields.contains(3)) {
                // With id 3 set, deviceClassifier must be non-null, and only its own set fields
                // are nested.
                json.put("deviceClassifier", deviceClassifier.toJson());
            }
            if (setFields.contains(4)) {
                // The value of isUnlockForced is sent under the key applyToAll.
                json.put("applyToAll", isUnlockForced);
            }
            if (setFields.contains(5)) {
                // The value of description is sent under the key publicKey. A null value with id 5
                // set removes the key.
                json.put("publicKey", description);
            }
        } catch (JSONException e) {
            // No key is null and no value is a double, so this wrap is not expected to run. It
            // keeps toString free of checked exceptions.
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
