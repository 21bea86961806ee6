/*
 * Converts WalletFragmentOptions to and from the safe-parcel layout: field 1 version, 2
 * environment, 3 theme, 4 the nested WalletFragmentStyle and 5 mode. writeWalletFragmentOptions
 * emits them in that order between the object header calls. createFromParcel reads fields in any
 * order up to the end position from validateObjectHeader and builds the options from them.
 */
package com.android.cts.gms.wallet.fragment;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class WalletFragmentOptionsCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new WalletFragmentOptions[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        // Values used when a field is absent: environment and mode 1, theme 0, style null and
        // version 0. These differ from the zeros that the private constructor leaves.
        int environment = 1;
        WalletFragmentStyle fragmentStyle = null;
        int theme = 0;
        int mode = 1;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    environment = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    theme = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    // WalletFragmentStyle.CREATOR rebuilds the style, so its inner fields follow
                    // WalletFragmentStyleCreator's layout.
                    fragmentStyle = (WalletFragmentStyle)SafeParcelReader.createParcelable(parcel, header, WalletFragmentStyle.CREATOR);
                    break;
                case 5:
                    mode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // The loop exits at or beyond end, so this fires only when a field read overshot it.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        } else {
            return new WalletFragmentOptions(versionCode, environment, theme, fragmentStyle, mode);
        }
    }

    static void writeWalletFragmentOptions(WalletFragmentOptions options, Parcel out, int flags) {
        // Every writer here passes 20293 to beginObjectHeader and keeps the returned start for
        // finishObjectHeader.
        int headerStart = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeInt(out, 1, options.versionCode);
        SafeParcelWriter.writeInt(out, 2, options.environment);
        SafeParcelWriter.writeInt(out, 3, options.theme);
        SafeParcelWriter.writeParcelable(out, 4, options.fragmentStyle, flags, false);
        SafeParcelWriter.writeInt(out, 5, options.mode);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }
}
