package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Set;

/**
 * The device classifier sent with each CryptAuth request: the OS version (2), the package (3), its
 * version code (4) and the platform (5); indicatorSet holds the ids of the fields that are set,
 * and only those are written or sent.
 */
public final class DeviceClassifierEntity implements SafeParcelable, AwaitTxResponse {
    public static final DeviceClassifierEntityCreator CREATOR = new DeviceClassifierEntityCreator();
    final Set indicatorSet;
    final int versionCode;
    final long primaryId;
    final String primaryType;
    final long secondaryId;
    final String secondaryType;

    DeviceClassifierEntity(Set indicatorSet, int versionCode, long primaryId, String primaryType,
            long secondaryId, String secondaryType) {
        this.indicatorSet = indicatorSet;
        this.versionCode = versionCode;
        this.primaryId = primaryId;
        this.primaryType = primaryType;
        this.secondaryId = secondaryId;
        this.secondaryType = secondaryType;
    }

    public DeviceClassifierEntity(Set indicatorSet, long primaryId, String primaryType,
            long secondaryId, String secondaryType) {
        // Entities built through this constructor always carry version code 1.
        this(indicatorSet, 1, primaryId, primaryType, secondaryId, secondaryType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        DeviceClassifierEntityCreator.writeToParcel(this, parcel);
    }

    /** The set fields as the JSON object that a request carries. */
    JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // A key is put only when its id is in indicatorSet, so an unset field is left out of
            // the JSON rather than sent as 0 or null.
            if (indicatorSet.contains(2)) {
                json.put("deviceOsVersionCode", primaryId);
            }
            if (indicatorSet.contains(3)) {
                // With id 3 set and primaryType null, org.json removes the key instead of adding
                // it; the same holds for id 5 and secondaryType.
                json.put("deviceSoftwarePackage", primaryType);
            }
            if (indicatorSet.contains(4)) {
                json.put("deviceSoftwareVersionCode", secondaryId);
            }
            if (indicatorSet.contains(5)) {
                json.put("deviceType", secondaryType);
            }
        } catch (JSONException e) {
            // No key here is null and no value is a double, so put should not throw. The exception
            // is wrapped unchecked so callers need no throws clause.
            throw new IllegalStateException(e);
        }
        return json;
    }

    @Override
    public String toString() {
        // Logging this entity shows only the set fields, in the same JSON form a request carries.
        return toJson().toString();
    }
}
