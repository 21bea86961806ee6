/*
 * A mutable group of key/AP pairs, optionally seeded with one pair.
 */
package com.google.android.location.localizer;

import com.google.android.location.data.DoublePair;

import java.util.ArrayList;
import java.util.List;

final class ApGroup {
	List members;

	ApGroup() {
		members = new ArrayList();
	}

	ApGroup(DoublePair db) {
		this();
		members.add(db);
	}
}
