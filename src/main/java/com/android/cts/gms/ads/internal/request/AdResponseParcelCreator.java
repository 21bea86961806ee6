/*
 * Converts AdResponseParcel objects to and from the tagged-field layout of SafeParcelReader and
 * SafeParcelWriter; these are the reply objects returned through AdRequestService. readFromParcel
 * reads the object header to get its end offset. It then walks the field headers, dispatching on
 * the id in each header's low 16 bits, and builds the response from the collected values.
 * writeToParcel writes the same ids between an object header and its closing call. Ids 16, 17 and
 * 20 are neither written nor given a case, so any such field that arrives is skipped.
 */
package com.android.cts.gms.ads.internal.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

/**
 * Creator hook used by Parcel: createFromParcel delegates to the static reader, and newArray
 * allocates an empty typed array.
 */
public final class AdResponseParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdResponseParcel[size];
    }

    /**
     * Consumes exactly one object from the current position and stops at its end, throwing
     * SafeParcelReadException if reading overruns it.
     */
    public static AdResponseParcel readFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readHeader(parcel);
        // Defaults stand in for absent fields. A parcel holding only ids 1 and 2 gives a response
        // with versionCode and body set, the three URL lists null, and every other long, int and
        // flag at 0 or false.
        int versionCode = 0;
        String body = null;
        String contentType = null;
        ArrayList<String> urls = null;
        int responseCode = 0;
        ArrayList<String> impressionUrls = null;
        long refreshInterval = 0;
        boolean isMediated = false;
        long timeout = 0;
        ArrayList<String> clickUrls = null;
        long expiration = 0;
        int orientation = 0;
        String baseUrl = null;
        long delay = 0;
        String redirectUrl = null;
        boolean isInterstitial = false;
        String adType = null;
        String mediationKey = null;
        boolean isSecure = false;
        boolean isFullWidth = false;
        boolean isFillScreen = false;
        boolean isDebug = false;
        boolean isCacheable = false;

        while (parcel.dataPosition() < end) {
            // Header int for the next field. Masking with 65535 keeps the low 16 bits as the id,
            // while the full value goes to the typed read.
            int readInt = parcel.readInt();
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    body = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    contentType = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 4:
                    urls = SafeParcelReader.readStringList(parcel, readInt);
                    break;
                case 5:
                    responseCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    impressionUrls = SafeParcelReader.readStringList(parcel, readInt);
                    break;
                case 7:
                    refreshInterval = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 8:
                    isMediated = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 9:
                    timeout = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 10:
                    clickUrls = SafeParcelReader.readStringList(parcel, readInt);
                    break;
                case 11:
                    expiration = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 12:
                    orientation = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 13:
                    baseUrl = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 14:
                    delay = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 15:
                    redirectUrl = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 18:
                    isInterstitial = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 19:
                    adType = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 21:
                    mediationKey = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 22:
                    isSecure = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 23:
                    isFullWidth = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 24:
                    isFillScreen = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 25:
                    isDebug = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 26:
                    isCacheable = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    // Skipping moves the position past the field's body, so the next iteration
                    // lands on the next header.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // A position beyond end means a field's read ran past the object's declared length. This
        // is reported instead of returning a response built partly from whatever bytes follow.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        // Arguments are positional and several share a type, such as the five booleans that close
        // the list. Reordering them would still compile and silently swap values.
        return new AdResponseParcel(versionCode, body, contentType, urls, responseCode, impressionUrls, refreshInterval, isMediated, timeout, clickUrls, expiration, orientation, baseUrl, delay, redirectUrl, isInterstitial, adType, mediationKey, isSecure, isFullWidth, isFillScreen, isDebug, isCacheable);
    }

    /**
     * Takes no flags parameter; every field written is a string, a string list or a primitive.
     * Each id must keep the type that readFromParcel reads for it.
     */
    static void writeToParcel(AdResponseParcel response, Parcel dest) {
        // The returned position must reach finishObjectHeader after the last field write, so any
        // new field goes between these two calls.
        int dataPosition = SafeParcelWriter.writeObjectHeader(dest, 20293);
        SafeParcelWriter.writeInt(dest, 1, response.versionCode);
        SafeParcelWriter.writeString(dest, 2, response.body, false);
        SafeParcelWriter.writeString(dest, 3, response.contentType, false);
        SafeParcelWriter.writeStringList(dest, 4, response.urls, false);
        SafeParcelWriter.writeInt(dest, 5, response.responseCode);
        SafeParcelWriter.writeStringList(dest, 6, response.impressionUrls, false);
        SafeParcelWriter.writeLong(dest, 7, response.refreshInterval);
        SafeParcelWriter.writeBoolean(dest, 8, response.isMediated);
        SafeParcelWriter.writeLong(dest, 9, response.timeout);
        SafeParcelWriter.writeStringList(dest, 10, response.clickUrls, false);
        SafeParcelWriter.writeLong(dest, 11, response.expiration);
        SafeParcelWriter.writeInt(dest, 12, response.orientation);
        SafeParcelWriter.writeString(dest, 13, response.baseUrl, false);
        SafeParcelWriter.writeLong(dest, 14, response.delay);
        SafeParcelWriter.writeString(dest, 15, response.redirectUrl, false);
        // Writing 19 before 18, and the swapped pairs below, does not matter to the reader, which
        // matches fields by id.
        SafeParcelWriter.writeString(dest, 19, response.adType, false);
        SafeParcelWriter.writeBoolean(dest, 18, response.isInterstitial);
        SafeParcelWriter.writeString(dest, 21, response.mediationKey, false);
        SafeParcelWriter.writeBoolean(dest, 23, response.isFullWidth);
        SafeParcelWriter.writeBoolean(dest, 22, response.isSecure);
        SafeParcelWriter.writeBoolean(dest, 25, response.isDebug);
        SafeParcelWriter.writeBoolean(dest, 24, response.isFillScreen);
        SafeParcelWriter.writeBoolean(dest, 26, response.isCacheable);
        SafeParcelWriter.finishObjectHeader(dest, dataPosition);
    }
}
