package com.android.cts.gms.drive.metadata.fields;

import com.android.cts.gms.drive.metadata.internal.fields.MetadataKeys;

/**
 * The field of an entry's custom properties (an AppVisibleCustomProperties): the entry keeps them,
 * each under the app that set it.
 */
abstract class CustomPropertiesBaseField extends BaseField {
    CustomPropertiesBaseField() {
        // There is no JSON key, so the properties have no JSON form; the entry always stores them.
        super(MetadataKeys.CUSTOM_PROPERTIES, true, null);
    }
}
