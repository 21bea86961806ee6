/*
 * Read side of a place group: a name, an integer type, and chain and category details.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcelable;

import com.android.cts.gms.common.data.Freezable;

public interface LocationGroup extends Parcelable, Freezable {
   ChainInfo getChain();

   CategoryInfo getCategory();

   String getName();

   Integer getType();
}
