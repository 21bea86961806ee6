/*
 * Represents the criterion "entries inside one collection" for one account. It turns the
 * collection's DriveId into a query filter on the parents metadata key, and it can be compared,
 * hashed and sent through a Parcel. The public constructor rejects an empty account name and a
 * null id. The Creator rebuilds an instance by reading the account name and then the id, in the
 * order writeToParcel writes them.
 */
package com.android.cts.gms.drive.ui.legacy.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.query.Filter;
import com.android.cts.gms.drive.query.Filters;

import java.util.Arrays;
import java.util.Locale;

public class ChildrenOfCollectionCriterion implements Criterion {

    final private String accountName;

    final private DriveId collectionId;

    /**
     * Package-private so the Creator can reach the private Parcel constructor; the byte argument
     * only makes this signature differ from that one.
     */
    ChildrenOfCollectionCriterion(Parcel parcel, byte ignored) {
        this(parcel);
    }

    public ChildrenOfCollectionCriterion(String accountName, DriveId collectionId) {
        this.accountName = Preconditions.checkNotEmpty(accountName);
        this.collectionId = Preconditions.checkNotNull(collectionId);
    }

    @Override
    public final Filter getFilter() {
        // Matches entries whose parents list contains collectionId.
        return Filters.in(com.android.cts.gms.drive.metadata.internal.fields.MetadataKeys.PARENTS, collectionId);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ChildrenOfCollectionCriterion) {
            ChildrenOfCollectionCriterion other = (ChildrenOfCollectionCriterion) o;
            // Both the collection and the account must match, so the same folder id under two
            // accounts gives two different criteria.
            return collectionId.equals(other.collectionId) && accountName.equals(other.accountName);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the class together with the same two fields that equals compares, so equal
        // criteria get equal hashes.
        return Arrays.hashCode(new Object[] {ChildrenOfCollectionCriterion.class, accountName, collectionId});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(accountName);
        parcel.writeParcelable(collectionId, 0);
    }

    private ChildrenOfCollectionCriterion(Parcel parcel) {
        accountName = parcel.readString();
        // Reads in the order writeToParcel wrote: account name first, then the id, resolved with
        // DriveId's class loader.
        collectionId = parcel.readParcelable(DriveId.class.getClassLoader());
    }

    @Override
    public String toString() {
        return String.format(Locale.US,
                "ChildrenOfCollectionCriterion {DriveId=%s}", collectionId);
    }

    public static final Parcelable.Creator CREATOR = new ChildrenOfCollectionCriterionCreator();
}
