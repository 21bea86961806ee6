/*
 * An overflow menu entry with an id, sort order, title and launch intent that can be sent across
 * processes as a parcel. Writing and reading are both done by OverflowMenuItemCreator, whose field
 * numbers 1 to 4 map to id, order, title and intent.
 */
package com.android.cts.gms.googlehelp.internal.common;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public final class OverflowMenuItem implements SafeParcelable {
	final int id;

	final int order;

	public final String title;

	public final Intent intent;

	/**
	 * The raw Creator type makes createFromParcel return Object, so callers cast.
	 */
	public static final Parcelable.Creator CREATOR = new OverflowMenuItemCreator();

	OverflowMenuItem(int id, int order, String title, Intent intent) {
		this.id = id;
		this.order = order;
		this.title = title;
		this.intent = intent;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		OverflowMenuItemCreator.writeToParcel(this, out, flags);
	}

}
