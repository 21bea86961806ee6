package com.android.cts.gms.drive.ui.open.options;

import android.content.Context;

import com.android.cts.gms.drive.metadata.FieldType;

import java.text.DateFormat;

/**
 * How an entry's date is shown: which date field, the label it goes into and its format.
 */
public final class DateFormatter {
    public final FieldType dateField;
    public final Context context;
    public final int labelResId;
    public final DateFormat formatter;

    DateFormatter(Context context, FieldType dateField, int labelResId) {
        this.context = context;
        this.dateField = dateField;
        this.labelResId = labelResId;
        // The device's medium date format, fixed when made; later changes to the setting are not
        // picked up.
        this.formatter = android.text.format.DateFormat.getMediumDateFormat(context);
    }
}
