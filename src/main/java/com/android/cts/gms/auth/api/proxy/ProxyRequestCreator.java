/*
 * Reads and writes ProxyRequest objects in the SafeParcel tagged-field format. createFromParcel
 * walks the fields up to the end offset taken from the object header. For each known id it keeps
 * the last value read and skips unknown ids, then it requires the position to land exactly on that
 * end. writeToParcel emits the same ids, so both methods must change together.
 */
package com.android.cts.gms.auth.api.proxy;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ProxyRequestCreator implements Parcelable.Creator<ProxyRequest> {
    @Override
    public final ProxyRequest createFromParcel(Parcel parcel) {
        // Fields absent from the parcel keep these defaults: 0 for numbers and null for objects.
        int httpMethod = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long timeoutMillis = 0;
        byte[] body = null;
        Bundle headers = null;
        String url = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each field header give the field id, so a header of 0x00200004
            // selects id 4, the body; the full header is passed on to the reader for that field.
            switch (65535 & readInt) {
                case 1:
                    url = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case 2:
                    httpMethod = SafeParcelReader.readInt(parcel, readInt);
                    continue;
                case 3:
                    timeoutMillis = SafeParcelReader.readLong(parcel, readInt);
                    continue;
                case 4:
                    body = SafeParcelReader.createByteArray(parcel, readInt);
                    continue;
                case 5:
                    headers = SafeParcelReader.createBundle(parcel, readInt);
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
        // A position beyond end means a field was read past the object's declared size. For
        // example, with end 96 and a last field ending at 100, this throws instead of returning.
        if (parcel.dataPosition() == end) {
            return new ProxyRequest(versionCode, url, httpMethod, timeoutMillis, body, headers);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final ProxyRequest[] newArray(int size) {
        return new ProxyRequest[size];
    }

    static void writeToParcel(ProxyRequest proxyRequest, Parcel parcel) {
        // The start offset returned here must be passed to finishObjectHeader, which closes the
        // object around the fields written in between.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, proxyRequest.url, false);
        // Writing id 1000 out of numeric order is harmless, because the reader dispatches on id
        // rather than position.
        SafeParcelWriter.writeInt(parcel, 1000, proxyRequest.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, proxyRequest.httpMethod);
        SafeParcelWriter.writeLong(parcel, 3, proxyRequest.timeoutMillis);
        SafeParcelWriter.writeByteArray(parcel, 4, proxyRequest.body, false);
        SafeParcelWriter.writeBundle(parcel, 5, proxyRequest.headers, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
