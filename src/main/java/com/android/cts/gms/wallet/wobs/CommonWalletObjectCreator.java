/*
 * Converts CommonWalletObject to and from the SafeParcel field layout using field ids 1 to 20.
 * createFromParcel fills locals from each field it meets, in whatever order the fields appear, and
 * then passes them to the CommonWalletObject constructor. writeCommonWalletObject writes the
 * object's fields back under the same ids. Reader and writer must agree on each id and element
 * type, and the constructor's parameter order must match the locals passed to it. Nested values
 * are read with the CREATOR of WalletObjectMessage, TimeInterval, LatLng, LabelValueRow, UriData
 * and TextModuleData.
 */
package com.android.cts.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.maps.model.LatLng;

import java.util.ArrayList;

public final class CommonWalletObjectCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        // End position of this object's data in the parcel; the loop stops there.
        int parcelableSize = SafeParcelReader.validateObjectHeader(in);
        // Fields missing from the parcel keep these defaults: version 0, strings null, number 0,
        // flag false and timeInterval null.
        int version = 0;
        String value = null;
        String text3 = null;
        String text4 = null;
        String text5 = null;
        String text6 = null;
        String text7 = null;
        String text8 = null;
        String text9 = null;
        int number = 0;
        // List fields start as empty lists, so a list field missing from the parcel yields an
        // empty list rather than null.
        ArrayList messages = new ArrayList();
        TimeInterval timeInterval = null;
        ArrayList locations = new ArrayList();
        String text14 = null;
        String text15 = null;
        ArrayList labelValueRows = new ArrayList();
        boolean flag = false;
        ArrayList uris18 = new ArrayList();
        ArrayList textModules = new ArrayList();
        ArrayList uris20 = new ArrayList();
        while (in.dataPosition() < parcelableSize) {
            int fieldHeader = in.readInt();
            // The field id is the low 16 bits of the header; for example, a header whose low bits
            // are 12 is read as the TimeInterval.
            switch (0xffff & fieldHeader) {
                case 1:
                    version = SafeParcelReader.readInt(in, fieldHeader);
                    break;
                case 2:
                    value = SafeParcelReader.createString(in, fieldHeader);
                    break;
                case 3:
                    text3 = SafeParcelReader.createString(in, fieldHeader);
                    break;
                case 4:
                    text4 = SafeParcelReader.createString(in, fieldHeader);
                    break;
                case 5:
                    text5 = SafeParcelReader.createString(in, fieldHeader);
                    break;
                case 6:
                    text6 = SafeParcelReader.createString(in, fieldHeader);
                    break;
                case 7:
                    text7 = SafeParcelReader.createString(in, fieldHeader);
                    break;
                case 8:
                    text8 = SafeParcelReader.createString(in, fieldHeader);
                    break;
                case 9:
                    text9 = SafeParcelReader.createString(in, fieldHeader);
                    break;
                case 10:
                    number = SafeParcelReader.readInt(in, fieldHeader);
                    break;
                case 11:
                    messages = SafeParcelReader.createTypedList(in, fieldHeader, WalletObjectMessage.CREATOR);
                    break;
                case 12:
                    timeInterval = (TimeInterval) SafeParcelReader.createParcelable(in, fieldHeader,
                            TimeInterval.CREATOR);
                    break;
                case 13:
                    locations = SafeParcelReader.createTypedList(in, fieldHeader, LatLng.CREATOR);
                    break;
                case 14:
                    text14 = SafeParcelReader.createString(in, fieldHeader);
                    break;
                case 15:
                    text15 = SafeParcelReader.createString(in, fieldHeader);
                    break;
                case 16:
                    // Field 16 holds LabelValueRow elements; the writer fills it from
                    // redemptionIssuers.
                    labelValueRows = SafeParcelReader.createTypedList(in, fieldHeader, LabelValueRow.CREATOR);
                    break;
                case 17:
                    flag = SafeParcelReader.readBoolean(in, fieldHeader);
                    break;
                case 18:
                    // Fields 18 and 20 both hold UriData lists; the writer fills them from
                    // imageModules and linkedOfferIds.
                    uris18 = SafeParcelReader.createTypedList(in, fieldHeader, UriData.CREATOR);
                    break;
                case 19:
                    textModules = SafeParcelReader.createTypedList(in, fieldHeader, TextModuleData.CREATOR);
                    break;
                case 20:
                    uris20 = SafeParcelReader.createTypedList(in, fieldHeader, UriData.CREATOR);
                    break;
                default:
                    // Ids outside 1 to 20 are skipped, so extra fields do not stop the read.
                    SafeParcelReader.skipUnknownField(in, fieldHeader);
                    break;
            }
        }
        // Ending anywhere but exactly at the object's end throws SafeParcelReadException.
        if (in.dataPosition() == parcelableSize) {
            // Arguments run in field-id order from 1 to 20, so number is field 10, written from
            // state, and flag is field 17, written from redeemable.
            return new CommonWalletObject(version, value, text3, text4, text5, text6, text7, text8, text9, number,
                    messages, timeInterval, locations, text14, text15,
                    labelValueRows, flag, uris18, textModules, uris20);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + parcelableSize, in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CommonWalletObject[size];
    }

    /**
     * Only the nested TimeInterval, written as a single parcelable, is given flags; the strings
     * and lists take none.
     */
    static void writeCommonWalletObject(CommonWalletObject object, Parcel parcel, int flags) {
        int parcelableSize = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, object.version);
        SafeParcelWriter.writeString(parcel, 2, object.value, false);
        SafeParcelWriter.writeString(parcel, 3, object.issuerName, false);
        SafeParcelWriter.writeString(parcel, 4, object.programName, false);
        SafeParcelWriter.writeString(parcel, 5, object.accountId, false);
        SafeParcelWriter.writeString(parcel, 6, object.barcodeAlternateText, false);
        SafeParcelWriter.writeString(parcel, 7, object.barcodeValue, false);
        SafeParcelWriter.writeString(parcel, 8, object.barcodeType, false);
        SafeParcelWriter.writeString(parcel, 9, object.accountHolderName, false);
        SafeParcelWriter.writeInt(parcel, 10, object.state);
        SafeParcelWriter.writeTypedList(parcel, 11, object.messages, false);
        SafeParcelWriter.writeParcelable(parcel, 12, object.validTimeInterval, flags, false);
        SafeParcelWriter.writeTypedList(parcel, 13, object.locations, false);
        SafeParcelWriter.writeString(parcel, 14, object.pinLabel, false);
        SafeParcelWriter.writeString(parcel, 15, object.pinValue, false);
        // Fields 17 and 19 are written before 16 and 18. The reader matches by id, so their
        // position in the parcel does not matter.
        SafeParcelWriter.writeBoolean(parcel, 17, object.redeemable);
        SafeParcelWriter.writeTypedList(parcel, 16, object.redemptionIssuers, false);
        SafeParcelWriter.writeTypedList(parcel, 19, object.textModules, false);
        SafeParcelWriter.writeTypedList(parcel, 18, object.imageModules, false);
        SafeParcelWriter.writeTypedList(parcel, 20, object.linkedOfferIds, false);
        SafeParcelWriter.finishObjectHeader(parcel, parcelableSize);
    }
}
