/*
 * Read side of a category: a name and a description, parcelable and freezable.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcelable;

import com.android.cts.gms.common.data.Freezable;

public interface CategoryInfo extends Parcelable, Freezable {
   String getDescription();

   String getName();
}
