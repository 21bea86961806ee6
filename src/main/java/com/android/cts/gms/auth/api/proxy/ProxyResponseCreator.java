/*
 * Reads and writes ProxyResponse objects in the SafeParcel tagged-field format. createFromParcel
 * walks the fields up to the end offset taken from the object header. It keeps the last value for
 * each known id, skips unknown ids and requires the read to stop exactly at end. writeToParcel
 * emits the same ids, so any new field needs a case in the reader and a write here.
 */
package com.android.cts.gms.auth.api.proxy;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ProxyResponseCreator implements Parcelable.Creator<ProxyResponse> {
    @Override
    public final ProxyResponse createFromParcel(Parcel parcel) {
        // Fields absent from the parcel keep these defaults: 0 for numbers and null for objects,
        // so a missing status code reads as 0.
        byte[] body = null;
        int versionCode = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle headers = null;
        PendingIntent resolution = null;
        int statusDetail = 0;
        int statusCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header give the field id: 1 is the status code, 2 the
            // resolution, 3 the status detail, 4 the headers, 5 the body and 1000 the version.
            switch (65535 & readInt) {
                case 1:
                    statusCode = SafeParcelReader.readInt(parcel, readInt);
                    continue;
                case 2:
                    // The resolution is rebuilt through PendingIntent.CREATOR from the field's
                    // bytes.
                    resolution = (PendingIntent) SafeParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    continue;
                case 3:
                    statusDetail = SafeParcelReader.readInt(parcel, readInt);
                    continue;
                case 4:
                    headers = SafeParcelReader.createBundle(parcel, readInt);
                    continue;
                case 5:
                    body = SafeParcelReader.createByteArray(parcel, readInt);
                    continue;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    continue;
                default:
                    // Unknown ids are skipped, so parcels carrying extra fields still parse.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    continue;
            }
        }
        // Ending past end means a field overran the declared object size. For example, with end 80
        // and a body field ending at 88, this throws SafeParcelReadException.
        if (parcel.dataPosition() == end) {
            return new ProxyResponse(versionCode, statusCode, resolution, statusDetail, headers, body);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final ProxyResponse[] newArray(int size) {
        return new ProxyResponse[size];
    }

    static void writeToParcel(ProxyResponse proxyResponse, Parcel parcel, int flags) {
        // The start offset returned here must be passed to finishObjectHeader, which closes the
        // object around the fields written in between.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, proxyResponse.statusCode);
        SafeParcelWriter.writeInt(parcel, 1000, proxyResponse.versionCode);
        // The caller's flags are forwarded only to the PendingIntent write; the other fields take
        // none.
        SafeParcelWriter.writeParcelable(parcel, 2, proxyResponse.resolution, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, proxyResponse.statusDetail);
        SafeParcelWriter.writeBundle(parcel, 4, proxyResponse.headers, false);
        SafeParcelWriter.writeByteArray(parcel, 5, proxyResponse.body, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
