package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in OzEventEntityCreator. */
public class OzEventEntity implements Parcelable {
    public static final OzEventEntityCreator CREATOR = new OzEventEntityCreator();

    public final Set presentFields;
    public final int versionCode;
    public final ActionTargetEntity actionTarget;
    public final OzDeviceInfoEntity deviceInfo;
    public final FavaDiagnosticsEntity favaDiagnostics;
    public final boolean flag;
    public final String value;
    public final String extraValue;

    /**
     * The three nested entities are stored unchecked, so each may be null. flag is a primitive and
     * can never be null.
     */
    public OzEventEntity(Set presentFields, int versionCode, ActionTargetEntity actionTarget, OzDeviceInfoEntity deviceInfo, FavaDiagnosticsEntity favaDiagnostics, boolean flag, String value, String extraValue) {
        this.presentFields = presentFields;
        this.versionCode = versionCode;
        this.actionTarget = actionTarget;
        this.deviceInfo = deviceInfo;
        this.favaDiagnostics = favaDiagnostics;
        this.flag = flag;
        this.value = value;
        this.extraValue = extraValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed on because this entity holds three nested entities.
        OzEventEntityCreator.writeOzEventEntity(this, dest, flags);
    }
}
