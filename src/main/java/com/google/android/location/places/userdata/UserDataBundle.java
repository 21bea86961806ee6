package com.google.android.location.places.userdata;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.location.places.personalized.PlaceUserData;

import java.util.List;

/**
 * Represents the data returned from PlacesServer in a GetPlaces call.
 */
public final class UserDataBundle {
    /**
     * Every field is passed through Preconditions.a in the constructor before it is stored.
     */
    public final String accountName;
    public final List entities;
    public final List aliases;
    public final List dataItems;
    public final List labels;

    /**
     * toPlaceUserData reads every list except entities; entities is only read as geofences when a
     * subscription includes nearby places.
     */
    public UserDataBundle(String accountName, List entities, List aliases, List dataItems,
            List labels) {
        this.accountName = Preconditions.a(accountName);
        this.entities = Preconditions.a(entities);
        this.aliases = Preconditions.a(aliases);
        this.dataItems = Preconditions.a(dataItems);
        this.labels = Preconditions.a(labels);
    }

    /**
     * Converts a UserDataBundle into a PlaceUserData.
     *
     * @param gaiaAccountName the account associated with this data.
     */
    public static PlaceUserData toPlaceUserData(String gaiaAccountName, UserDataBundle bundle) {
        return PlaceUserData.a(gaiaAccountName, bundle.accountName, bundle.aliases,
                bundle.dataItems, bundle.labels);
    }
}
