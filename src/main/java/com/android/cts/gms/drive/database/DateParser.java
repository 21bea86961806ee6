package com.android.cts.gms.drive.database;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads the dates the Drive server writes (RFC 3339: "2026-12-13T11:48:20.123Z", the fraction
 * and the zone offset optional), as UTC when no zone is given.
 */
public final class DateParser {
    private static final String[] FORMATS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss"};

    private DateParser() {
    }

    public static Date parse(String text) throws ParseException {
        for (String pattern : FORMATS) {
            // A fresh US-locale format is made for each try, since SimpleDateFormat is not
            // thread-safe.
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            // UTC applies only where a pattern has no XXX offset.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(text, position);
            // A match of only a prefix is passed over, and the next pattern is tried.
            if (date != null && position.getIndex() == text.length()) {
                return date;
            }
        }
        throw new ParseException("Not an RFC 3339 date: " + text, 0);
    }
}
