package com.android.cts.gms.common.server.response;

/**
 * Converts a field's value between the form read from a response and the form stored.
 */
public interface FieldConverter {
    /** The stored form of a value read from a response. */
    Object convert(Object value);

    /** The response form of a stored value. */
    Object convertBack(Object value);

    /** The type the stored form takes (one of the FastJsonResponse.Field types). */
    int getTypeOut();
}
