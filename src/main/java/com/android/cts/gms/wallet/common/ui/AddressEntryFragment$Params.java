/*
 * Holds the settings an address entry form is configured with, and writes them into a Parcel so
 * they can travel in the fragment's arguments. builder() wraps a fresh instance, and CREATOR is
 * the reader for the same Parcel layout. The fields are package-private, and AddressEntryFragment
 * reads them directly. Their defaults show the country selector and the non-essential fields, and
 * leave autocomplete off.
 */
package com.android.cts.gms.wallet.common.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.wallet.shared.ProtoUtils;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Parameters to configure an {@link AddressEntryFragment}.
 */
public final class AddressEntryFragment$Params implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AddressEntryParamsCreator();
    int defaultCountry;
    boolean hideSubregions = false;
    int[] countryCodes = null;
    boolean showCountrySelector = true;
    boolean showNonEssential = true;
    char[] hiddenFieldKeys = null;
    int nameHintId = 0;
    ArrayList savedAddresses = null;
    Collection suggestionSources = null;
    boolean showAutocomplete = false;
    boolean preferPhone = false;

    /** Returns a new parameter builder. */
    public static AddressEntryParamsBuilder builder() {
        return new AddressEntryParamsBuilder(new AddressEntryFragment$Params());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Booleans are written as the ints 1 or 0. Any reader of this Parcel must consume the
        // values in exactly this sequence, in which hideSubregions comes before defaultCountry.
        dest.writeInt(hideSubregions ? 1 : 0);
        dest.writeIntArray(countryCodes);
        dest.writeInt(defaultCountry);
        dest.writeInt(showCountrySelector ? 1 : 0);
        dest.writeInt(showNonEssential ? 1 : 0);
        dest.writeCharArray(hiddenFieldKeys);
        dest.writeInt(nameHintId);
        ProtoUtils.writeProtos(savedAddresses, dest);
        ProtoUtils.writeProtos(suggestionSources, dest);
        dest.writeInt(showAutocomplete ? 1 : 0);
        dest.writeInt(preferPhone ? 1 : 0);
    }
}
