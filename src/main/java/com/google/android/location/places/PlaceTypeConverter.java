package com.google.android.location.places;

/**
 * The place types' labels, as the places servers' messages carry them: a request's type filters,
 * an added place's and a prediction's types. No file gives the servers' own label table, so a
 * type's label is its number written in decimal (a value chosen here); a label that is no number
 * is no known type, -1.
 */
public final class PlaceTypeConverter {
    private PlaceTypeConverter() {
    }

    /** The label of a place type. */
    public static String toLabel(int placeType) {
        // Decimal text, so type 5 becomes "5", which fromLabel reads back as 5.
        return Integer.toString(placeType);
    }

    /** The place type of a label, -1 when the label names none. */
    public static int fromLabel(String label) {
        try {
            // Any integer parses, known type or not. Null, "" and non-numeric text all throw
            // NumberFormatException and become -1.
            return Integer.parseInt(label);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
