/*
 * Synchronized map from a string key to a set of string values, so duplicate puts collapse and get
 * returns a fresh array in no set order.
 */
package com.android.cts.gms.common.impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

final class MultiMap {
	private final HashMap map;
	private static final String[] EMPTY = new String[0];

	MultiMap() {
		map = new HashMap();
	}

	public final synchronized void put(String key, String value) {
		Set existing = (HashSet) map.get(key);
		Set set = existing;
		if (existing == null) {
			set = new HashSet();
			map.put(key, set);
		}

		set.add(value);
	}

	public final synchronized String[] get(String key) {
		Set names = (Set) map.get(key);
		// An unknown key returns the shared empty array, never null.
		return names == null ? EMPTY : (String[]) names.toArray(new String[names.size()]);
	}

	public final synchronized void clear() {
		map.clear();
	}
}
