/*
 * Encodes a Cart as four numbered fields and decodes it back, with line items nested as a typed
 * list that LineItem.CREATOR decodes. createFromParcel collects fields into locals in any order
 * and skips unknown numbers. It also requires the read position to land exactly on the block end
 * before it builds the Cart.
 */
package com.android.cts.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class CartCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.readObjectEnd(in);
        int versionCode = 0;
        String totalPrice = null;
        String currencyCode = null;
        // Starts as an empty list rather than null, so a parcel without field 4 still yields a
        // Cart with an empty item list.
        ArrayList lineItems = new ArrayList();
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch(0xFFFF & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    totalPrice = SafeParcelReader.readString(in, header);
                    break;
                case 3:
                    currencyCode = SafeParcelReader.readString(in, header);
                    break;
                case 4:
                    // Replaces the default list entirely; LineItem's creator builds each element.
                    lineItems = SafeParcelReader.readTypedList(in, header, LineItem.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipField(in, header);
                    break;
            }
        }
        // Ending past the block means a field overran it, which raises an exception instead of
        // returning a partial Cart.
        if (in.dataPosition() == end) {
            return new Cart(versionCode, totalPrice, currencyCode, lineItems);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Cart[size];
    }

    static void writeCart(Cart cart, Parcel out) {
        int start = SafeParcelWriter.beginObject(out, 20293);
        SafeParcelWriter.writeInt(out, 1, cart.versionCode);
        SafeParcelWriter.writeString(out, 2, cart.totalPrice, false);
        SafeParcelWriter.writeString(out, 3, cart.currencyCode, false);
        SafeParcelWriter.writeTypedList(out, 4, cart.lineItems, false);
        SafeParcelWriter.finishObject(out, start);
    }
}
