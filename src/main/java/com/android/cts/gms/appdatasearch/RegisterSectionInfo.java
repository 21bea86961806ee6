package com.android.cts.gms.appdatasearch;

import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable RegisterSectionInfo; its fields are the ones RegisterSectionInfoCreator reads and writes.
 */
public class RegisterSectionInfo implements SafeParcelable {
    public static final RegisterSectionInfoCreator CREATOR = new RegisterSectionInfoCreator();
    /**
     * The version is fixed at construction, and public callers always get 1.
     */
    final int versionCode;
    public String name;
    public String format;
    public boolean noIndex;
    public int weight;
    public boolean indexPrefixes;
    public String subsectionSeparator;
    public Feature[] features;
    public int[] semanticLiteralAnnotations;
    public String schemaOrgProperty;

    /**
     * The arguments are kept as given, with no copy and no null check.
     */
    public RegisterSectionInfo(String name, String format, boolean noIndex, int weight, boolean indexPrefixes, String subsectionSeparator, Feature[] features, int[] semanticLiteralAnnotations, String schemaOrgProperty) {
        this(1, name, format, noIndex, weight, indexPrefixes, subsectionSeparator, features, semanticLiteralAnnotations, schemaOrgProperty);
    }

    /**
     * The creator uses this with the parcelled version and fields.
     */
    RegisterSectionInfo(int versionCode, String name, String format, boolean noIndex, int weight, boolean indexPrefixes, String subsectionSeparator, Feature[] features, int[] semanticLiteralAnnotations, String schemaOrgProperty) {
        this.versionCode = versionCode;
        this.name = name;
        this.format = format;
        this.noIndex = noIndex;
        this.weight = weight;
        this.indexPrefixes = indexPrefixes;
        this.subsectionSeparator = subsectionSeparator;
        this.features = features;
        this.semanticLiteralAnnotations = semanticLiteralAnnotations;
        this.schemaOrgProperty = schemaOrgProperty;
    }

    /**
     * The builder starts from the section name.
     */
    public static RegisterSectionInfoBuilder newBuilder(String name) {
        return new RegisterSectionInfoBuilder(name);
    }

    /** The section's feature of the given id, or null. */
    public Feature getFeature(int id) {
        // The lookup runs Feature.findById over this section's own features.
        return Feature.findById(id, features);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The flags are passed on so that the features can be written with them.
        RegisterSectionInfoCreator.writeRegisterSectionInfo(this, parcel, flags);
    }
}
