/*
 * Writes a GlobalSearchApplication to a Parcel: an app info object under id 1, an array of
 * GlobalSearchAppCorpusFeatures under id 2, an enabled flag under id 3 and versionCode under id
 * 1000. readGlobalSearchApplication does the decoding, and createFromParcel simply forwards to it.
 * The app info and corpus features are decoded with their own CREATORs within this object's
 * bounds. After the loop the position must equal the header's end, or a SafeParcelReadException is
 * thrown.
 */
package com.android.cts.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GlobalSearchApplicationCreator
    implements Parcelable.Creator
{

    public GlobalSearchApplicationCreator()
    {
    }

    static void writeGlobalSearchApplication(GlobalSearchApplication application, Parcel parcel, int flags)
    {
        // The position returned here is given to finishObjectHeader, so all field writes must sit
        // between the two calls.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // flags are forwarded to the app info write and to each corpus features entry.
        SafeParcelWriter.writeParcelable(parcel, 1, application.appInfo, flags, false);
        SafeParcelWriter.writeInt(parcel, 1000, application.versionCode);
        SafeParcelWriter.writeTypedArray(parcel, 2, application.corpusFeatures, flags);
        SafeParcelWriter.writeBoolean(parcel, 3, application.enabled);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return readGlobalSearchApplication(parcel);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new GlobalSearchApplication[size];
    }

    public static GlobalSearchApplication readGlobalSearchApplication(Parcel parcel)
    {
        // If id 3 is missing, the application reads back as disabled.
        boolean enabled = false;
        int end = SafeParcelReader.readObjectHeader(parcel);
        GlobalSearchApplicationInfo appInfo = null;
        GlobalSearchAppCorpusFeatures corpusFeatures[] = null;
        int versionCode = 0;
        do
        {
            // Each pass decodes one field; once the position reaches end, control falls to the
            // bounds check.
            if (parcel.dataPosition() < end)
            {
                // For example, a header masking to 3 sets enabled, and one masking to 1 reads the
                // app info.
                int header = parcel.readInt();
                // the low 16 bits of the header hold the field id
                switch (0xffff & header)
                {
                default:
                    // Unknown ids are skipped so the remaining known fields still decode.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;

                case 1:
                    appInfo = (GlobalSearchApplicationInfo)SafeParcelReader.readParcelable(parcel, header, GlobalSearchApplicationInfo.CREATOR);
                    break;

                case 2:
                    corpusFeatures = (GlobalSearchAppCorpusFeatures[])SafeParcelReader.readTypedArray(parcel, header, GlobalSearchAppCorpusFeatures.CREATOR);
                    break;

                case 3:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;

                case 1000: 
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                continue;
            }
            // The loop leaves at or past end; past it means a nested read overran this object, so
            // decoding fails instead of returning.
            if (parcel.dataPosition() != end)
            {
                throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
            } else
            {
                // appInfo and corpusFeatures may still be null if their ids never appeared.
                return new GlobalSearchApplication(versionCode, appInfo, corpusFeatures, enabled);
            }
        } while (true);
    }
}
