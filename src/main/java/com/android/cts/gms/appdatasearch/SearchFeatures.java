package com.android.cts.gms.appdatasearch;

import android.os.Bundle;

/**
 * The features a section can carry: 1 nickname variants, 2 and 3 the primary and secondary score
 * weights (parameter "weight", 1.0 when absent), 4 the section is the document's url for the
 * omnibox, 5 its title.
 */
public final class SearchFeatures {
    public static final int VARIANTS = 1;
    public static final int PRIMARY_WEIGHT = 2;
    public static final int SECONDARY_WEIGHT = 3;
    public static final int URL = 4;
    public static final int TITLE = 5;

    /**
     * The class has only static members, so it is never instantiated.
     */
    private SearchFeatures() {
    }

    /**
     * The parameters start as an empty Bundle, so weight() reads 1.0 until "weight" is put in.
     */
    static Feature of(int id) {
        Feature feature = new Feature();
        feature.id = id;
        feature.parameters = new Bundle();
        return feature;
    }

    public static Feature variantFeature() {
        return of(VARIANTS);
    }

    public static Feature urlFeature() {
        return of(URL);
    }

    public static Feature titleFeature() {
        return of(TITLE);
    }

    public static boolean isUrlSection(RegisterSectionInfo section) {
        // Only the presence of the feature matters here, not its parameters.
        return section.getFeature(URL) != null;
    }

    public static double primaryWeight(RegisterSectionInfo section) {
        return weight(section.getFeature(PRIMARY_WEIGHT));
    }

    public static double secondaryWeight(RegisterSectionInfo section) {
        return weight(section.getFeature(SECONDARY_WEIGHT));
    }

    private static double weight(Feature feature) {
        // A missing feature or null parameters give 1.0. For example, parameters holding "weight"
        // 2.5 give 2.5, and parameters without that key give 1.0.
        return feature == null || feature.parameters == null ? 1.0d : feature.parameters.getDouble("weight", 1.0d);
    }
}
