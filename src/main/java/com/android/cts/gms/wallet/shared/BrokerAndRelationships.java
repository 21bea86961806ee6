package com.android.cts.gms.wallet.shared;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A broker and the relationships the user is asked to accept with it, as the calling app hands
 * them to the sign-up and legal-documents screens (an array extra); RelationshipConverter turns
 * them into the request's messages.
 */
public final class BrokerAndRelationships implements Parcelable {
    public static final Parcelable.Creator<BrokerAndRelationships> CREATOR =
            new Parcelable.Creator<BrokerAndRelationships>() {
                @Override
                public BrokerAndRelationships createFromParcel(Parcel in) {
                    BrokerAndRelationships entry = new BrokerAndRelationships();
                    // Read in the order writeToParcel writes: broker, then relationships. Either
                    // can be null, and a null array is read back as null.
                    entry.broker = in.readString();
                    entry.relationships = in.createStringArray();
                    return entry;
                }

                @Override
                public BrokerAndRelationships[] newArray(int size) {
                    return new BrokerAndRelationships[size];
                }
            };

    public String broker;
    public String[] relationships;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(broker);
        dest.writeStringArray(relationships);
    }
}
