/*
 * Marks a data item that supplies a single image URL string.
 */
package com.android.cts.gms.plus.model.person;

import com.android.cts.gms.common.data.DataItem;

public interface PersonImage extends DataItem {
    String getImageUrl();
}
