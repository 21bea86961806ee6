package com.android.cts.gms.wallet.common.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.wallet.shared.ProtoUtils;
import com.google.checkout.inapp.proto.detail.Address2;

/** Reads an address form's parameters in the order AddressEntryFragment$Params writes them. */
final class AddressEntryParamsCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        AddressEntryFragment$Params params = new AddressEntryFragment$Params();
        // Reads must follow the write order field by field. Changing one side shifts every later
        // field. A boolean is true only for the int 1.
        params.hideSubregions = source.readInt() == 1;
        params.countryCodes = source.createIntArray();
        params.defaultCountry = source.readInt();
        params.showCountrySelector = source.readInt() == 1;
        params.showNonEssential = source.readInt() == 1;
        params.hiddenFieldKeys = source.createCharArray();
        params.nameHintId = source.readInt();
        // Both lists are read as Address2 protos, with the saved addresses first.
        params.savedAddresses = ProtoUtils.readProtos(source, Address2.class);
        params.suggestionSources = ProtoUtils.readProtos(source, Address2.class);
        params.showAutocomplete = source.readInt() == 1;
        params.preferPhone = source.readInt() == 1;
        return params;
    }

    @Override
    public Object[] newArray(int size) {
        return new AddressEntryFragment$Params[size];
    }
}
