package com.android.cts.gms.appdatasearch;

import android.os.Bundle;
import android.os.Parcel;
import java.util.List;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable Feature; its fields are the ones FeatureCreator reads and writes.
 */
public class Feature implements SafeParcelable {
    public static final FeatureCreator CREATOR = new FeatureCreator();
    final int versionCode;
    public int id;
    public Bundle parameters;

    /**
     * Only the version, 1, is set; id stays 0 and parameters stays null.
     */
    public Feature() {
        this.versionCode = 1;
    }

    Feature(int versionCode, int id, Bundle parameters) {
        this.versionCode = versionCode;
        this.id = id;
        this.parameters = parameters;
    }

    /**
     * Returns the feature of the given id in features, or null.
     */
    public static Feature findById(int id, Feature[] features) {
        // A null array gives null, the same as no match. When ids repeat, the first match wins.
        if (features != null) {
            for (Feature feature : features) {
                if (feature.id == id) {
                    return feature;
                }
            }
        }
        return null;
    }

    /**
     * Adds feature to the list, in place of any feature already there with the same id.
     */
    public static void addTo(List features, Feature feature) {
        // Only the first feature with the same id is replaced, in its place, so list order is
        // kept; otherwise the feature goes at the end. Every element must be a Feature, or the
        // cast throws.
        for (int i = 0; i < features.size(); i++) {
            if (((Feature) features.get(i)).id == feature.id) {
                features.set(i, feature);
                return;
            }
        }
        features.add(feature);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        FeatureCreator.writeFeature(this, parcel);
    }
}
