/*
 * Decodes and encodes WalletObjectMessage: a version, header and body strings, a nested
 * TimeInterval and two nested UriData values. The reader collects fields by id into locals and
 * builds the object only after the end-offset check passes. The writer writes ids 1 to 6 in order
 * and forwards its flags argument i to the three nested writes. On both sides, field 5 carries
 * imageUri and field 6 carries actionUri.
 */
package com.android.cts.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads WalletObjectMessage instances from a Parcel and writes them back.
 */
public final class WalletObjectMessageCreator implements Parcelable.Creator<WalletObjectMessage> {

    @Override
    public WalletObjectMessage createFromParcel(Parcel parcel) {
        int version = 0;
        String header = null;
        String body = null;
        // The nested values stay null when their ids are missing, so a message without field 4 has
        // no interval.
        TimeInterval interval = null;
        UriData imageUri = null;
        UriData actionUri = null;
        int size = SafeParcelReader.readHeader(parcel);

        while (parcel.dataPosition() < size) {
            // This is named recordHeader to keep it apart from the header string of field 2.
            int recordHeader = parcel.readInt();
            // the low 16 bits of a field header hold the field id
            switch (0xffff & recordHeader) {
            case 1:
                version = SafeParcelReader.readInt(parcel, recordHeader);
                break;
            case 2:
                header = SafeParcelReader.readString(parcel, recordHeader);
                break;
            case 3:
                body = SafeParcelReader.readString(parcel, recordHeader);
                break;
            case 4:
                interval = SafeParcelReader.readParcelable(parcel, recordHeader,
                        TimeInterval.CREATOR);
                break;
            case 5:
                // Fields 5 and 6 both use UriData.CREATOR, so only the id tells the image uri from
                // the action uri.
                imageUri = SafeParcelReader.readParcelable(parcel,
                        recordHeader, UriData.CREATOR);
                break;
            case 6:
                actionUri = SafeParcelReader.readParcelable(parcel,
                        recordHeader, UriData.CREATOR);
                break;
            default:
                SafeParcelReader.skipUnknownField(parcel, recordHeader);
                break;
            }
        }
        if (parcel.dataPosition() != size) {
            throw new SafeParcelReadException("Overread allowed size end=" + size, parcel);
        }

        // The constructor takes actionUri before imageUri, the reverse of their field ids; keep
        // this argument order in step with the constructor when editing either one.
        return new WalletObjectMessage(version, header, body, interval, actionUri, imageUri);
    }

    @Override
    public WalletObjectMessage[] newArray(int size) {
        return new WalletObjectMessage[size];
    }

    static void writeWalletObjectMessage(WalletObjectMessage object, Parcel parcel, int i) {
        int j = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, object.version);
        SafeParcelWriter.writeString(parcel, 2, object.header, false);
        SafeParcelWriter.writeString(parcel, 3, object.body, false);
        // The three nested writes receive the same flags i that the caller passed in.
        SafeParcelWriter.writeParcelable(parcel, 4, object.interval, i, false);
        SafeParcelWriter.writeParcelable(parcel, 5, object.imageUri, i, false);
        SafeParcelWriter.writeParcelable(parcel, 6, object.actionUri, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }
}
