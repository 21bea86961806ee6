/*
 * Carries the result of a call that returns BLE devices: a Status plus a read-only view of the
 * device list, sendable across processes as a safe parcel. writeToParcel hands the object to
 * BleDevicesResultCreator.writeResult. CREATOR rebuilds it through the package-private
 * constructor, which keeps the version read from the parcel rather than stamping a new one.
 */
package com.android.cts.gms.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BleDevicesResult implements ApiResult, SafeParcelable {
    public static final Parcelable.Creator CREATOR = new BleDevicesResultCreator();
    /**
     * A read-only view over the list given to the constructor; a null list makes
     * Collections.unmodifiableList throw NullPointerException in either constructor.
     */
    public final List bleDevices;
    final int versionCode;
    private final Status status;

    BleDevicesResult(int versionCode, List list, Status status) {
        this.versionCode = versionCode;
        this.bleDevices = Collections.unmodifiableList(list);
        this.status = status;
    }

    public BleDevicesResult(List list, Status status) {
        // Results built in this process are stamped with version 3, which the creator writes under
        // field id 1000.
        this.versionCode = 3;
        this.bleDevices = Collections.unmodifiableList(list);
        this.status = status;
    }

    public static BleDevicesResult emptyWithStatus(Status status) {
        // Uses an empty list rather than null, so bleDevices is never null on this path.
        return new BleDevicesResult(Collections.emptyList(), status);
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object obj) {
        boolean isEqual = true;
        if (this != obj) {
            if (obj instanceof BleDevicesResult) {
                BleDevicesResult bleDevicesResult = (BleDevicesResult) obj;
                // The ternary turns a true match into 1, so only a mismatch in status or list
                // yields 0 and clears isEqual; this.status is dereferenced, so it must not be
                // null.
                if ((this.status.equals(bleDevicesResult.status) && ObjectUtils.equal(this.bleDevices, bleDevicesResult.bleDevices) ? 1 : 0) == 0) {
                    isEqual = false;
                }
            } else {
                isEqual = false;
            }
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal results get equal hash codes.
        return Arrays.hashCode(new Object[]{this.status, this.bleDevices});
    }

    @Override
    public String toString() {
        return ObjectUtils.toStringHelper(this).add("status", this.status).add("bleDevices", this.bleDevices).toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        BleDevicesResultCreator.writeResult(this, parcel, flags);
    }
}
