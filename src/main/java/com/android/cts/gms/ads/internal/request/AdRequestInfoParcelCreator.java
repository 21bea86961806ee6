/*
 * Converts AdRequestInfoParcel objects to and from the tagged-field Parcel layout handled by
 * SafeParcelReader and SafeParcelWriter. readFromParcel is reached from createFromParcel. It reads
 * a header that gives the end offset, then loops over field headers. Each field is dispatched on
 * its id to a typed read, unknown ids are skipped, and the collected values finally go to the
 * AdRequestInfoParcel constructor. writeToParcel writes an object header, one field for each id
 * from 1 to 26, and then closes the header. The reader matches fields by id rather than by
 * position, so the two methods must agree on ids but not on the order in which fields appear.
 */
package com.android.cts.gms.ads.internal.request;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.ads.internal.client.AdRequestParcel;
import com.android.cts.gms.ads.internal.client.AdSizeParcel;
import com.android.cts.gms.ads.internal.util.client.VersionInfoParcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

/**
 * Parcelable.Creator hook used by Android's Parcel machinery; its two methods only delegate or
 * allocate and keep no state of their own.
 */
public final class AdRequestInfoParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of nulls sized for the caller to fill; a negative size throws
        // NegativeArraySizeException, as with any Java array.
        return new AdRequestInfoParcel[size];
    }

    /**
     * Reads one object starting at the parcel's current position and leaves the position exactly
     * at the object's end, so a caller can go on to read whatever follows. Throws
     * SafeParcelReadException if a field read runs past that end.
     */
    public static AdRequestInfoParcel readFromParcel(Parcel parcel) {
        // end is the absolute data position where this object's fields stop, and it bounds the
        // loop below.
        int end = SafeParcelReader.readHeader(parcel);
        // Every local starts at the Java default, so any field id missing from the parcel reaches
        // the constructor as 0, false or null. For example, a parcel carrying only id 5 yields a
        // request with just adUnit set.
        int versionCode = 0;
        Bundle extras = null;
        AdRequestParcel adRequest = null;
        AdSizeParcel adSize = null;
        String adUnit = null;
        ApplicationInfo applicationInfo = null;
        PackageInfo packageInfo = null;
        String contentUrl = null;
        String refererUrl = null;
        String adRequestId = null;
        VersionInfoParcel versionInfo = null;
        Bundle signals = null;
        int orientation = 0;
        ArrayList<String> keywords = null;
        Bundle appExtras = null;
        boolean testMode = false;
        Messenger messenger = null;
        int maxAdsPerRequest = 0;
        int sequenceId = 0;
        float density = 0;
        String mediationId = null;
        boolean isPreview = false;
        int deviceType = 0;
        String locale = null;
        long requestTime = 0;
        String interstitialId = null;

        while (parcel.dataPosition() < end) {
            // Each field begins with a header int. Its low 16 bits are the field id, and the whole
            // int is passed to the typed read so the helper can use the rest of the header.
            int readInt = parcel.readInt();
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    extras = SafeParcelReader.readBundle(parcel, readInt);
                    break;
                case 3:
                    adRequest = (AdRequestParcel) SafeParcelReader.readParcelable(parcel, readInt, AdRequestParcel.CREATOR);
                    break;
                case 4:
                    adSize = (AdSizeParcel) SafeParcelReader.readParcelable(parcel, readInt, AdSizeParcel.CREATOR);
                    break;
                case 5:
                    adUnit = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 6:
                    applicationInfo = (ApplicationInfo) SafeParcelReader.readParcelable(parcel, readInt, ApplicationInfo.CREATOR);
                    break;
                case 7:
                    packageInfo = (PackageInfo) SafeParcelReader.readParcelable(parcel, readInt, PackageInfo.CREATOR);
                    break;
                case 8:
                    contentUrl = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 9:
                    refererUrl = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 10:
                    adRequestId = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 11:
                    versionInfo = (VersionInfoParcel) SafeParcelReader.readParcelable(parcel, readInt, VersionInfoParcel.CREATOR);
                    break;
                case 12:
                    signals = SafeParcelReader.readBundle(parcel, readInt);
                    break;
                case 13:
                    orientation = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 14:
                    keywords = SafeParcelReader.readStringList(parcel, readInt);
                    break;
                case 15:
                    appExtras = SafeParcelReader.readBundle(parcel, readInt);
                    break;
                case 16:
                    testMode = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 17:
                    messenger = (Messenger) SafeParcelReader.readParcelable(parcel, readInt, Messenger.CREATOR);
                    break;
                case 18:
                    maxAdsPerRequest = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 19:
                    sequenceId = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 20:
                    density = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case 21:
                    mediationId = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 22:
                    isPreview = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 23:
                    deviceType = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 24:
                    locale = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 25:
                    requestTime = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 26:
                    interstitialId = SafeParcelReader.readString(parcel, readInt);
                    break;
                // Ids this reader does not know are skipped rather than rejected, so a writer may
                // add fields without breaking this reader.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // The loop stops once the position reaches or passes end. Landing beyond end means the
        // last field used more bytes than the object's length allowed.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        // Arguments are positional and must follow the AdRequestInfoParcel constructor's parameter
        // order; swapping two arguments of the same type would still compile and silently mix up
        // values.
        return new AdRequestInfoParcel(versionCode, extras, adRequest, adSize, adUnit, applicationInfo, packageInfo, contentUrl, refererUrl, adRequestId, versionInfo, signals, orientation, keywords, appExtras, testMode, messenger, maxAdsPerRequest, sequenceId, density, mediationId, isPreview, deviceType, locale, requestTime, interstitialId);
    }

    /**
     * Each id written here must carry the same type the reader expects for that id, because
     * readFromParcel chooses the typed read by id alone.
     */
    static void writeToParcel(AdRequestInfoParcel requestInfo, Parcel dest, int flags) {
        // The position returned by writeObjectHeader must be handed to finishObjectHeader after
        // the last field, so every field write belongs between these two calls.
        int dataPosition = SafeParcelWriter.writeObjectHeader(dest, 20293);
        SafeParcelWriter.writeInt(dest, 1, requestInfo.versionCode);
        SafeParcelWriter.writeBundle(dest, 2, requestInfo.extras, false);
        SafeParcelWriter.writeParcelable(dest, 3, requestInfo.adRequest, flags, false);
        SafeParcelWriter.writeParcelable(dest, 4, requestInfo.adSize, flags, false);
        SafeParcelWriter.writeString(dest, 5, requestInfo.adUnit, false);
        SafeParcelWriter.writeParcelable(dest, 6, requestInfo.applicationInfo, flags, false);
        SafeParcelWriter.writeParcelable(dest, 7, requestInfo.packageInfo, flags, false);
        SafeParcelWriter.writeString(dest, 8, requestInfo.contentUrl, false);
        SafeParcelWriter.writeString(dest, 9, requestInfo.refererUrl, false);
        SafeParcelWriter.writeString(dest, 10, requestInfo.adRequestId, false);
        SafeParcelWriter.writeParcelable(dest, 11, requestInfo.versionInfo, flags, false);
        SafeParcelWriter.writeBundle(dest, 12, requestInfo.signals, false);
        SafeParcelWriter.writeInt(dest, 13, requestInfo.orientation);
        SafeParcelWriter.writeStringList(dest, 14, requestInfo.keywords, false);
        SafeParcelWriter.writeBundle(dest, 15, requestInfo.appExtras, false);
        // Writing 17 before 16, 19 before 18 and the similar swaps below does no harm, because the
        // reader dispatches on id, not on position.
        SafeParcelWriter.writeParcelable(dest, 17, requestInfo.messenger, flags, false);
        SafeParcelWriter.writeBoolean(dest, 16, requestInfo.testMode);
        SafeParcelWriter.writeInt(dest, 19, requestInfo.sequenceId);
        SafeParcelWriter.writeInt(dest, 18, requestInfo.maxAdsPerRequest);
        SafeParcelWriter.writeString(dest, 21, requestInfo.mediationId, false);
        SafeParcelWriter.writeFloat(dest, 20, requestInfo.density);
        SafeParcelWriter.writeInt(dest, 23, requestInfo.deviceType);
        SafeParcelWriter.writeBoolean(dest, 22, requestInfo.isPreview);
        SafeParcelWriter.writeLong(dest, 25, requestInfo.requestTime);
        SafeParcelWriter.writeString(dest, 24, requestInfo.locale, false);
        SafeParcelWriter.writeString(dest, 26, requestInfo.interstitialId, false);
        SafeParcelWriter.finishObjectHeader(dest, dataPosition);
    }
}
