/*
 * Pairs shingle text with its hash; equals and hashCode use only the hash, so different texts with
 * equal hashes count as equal.
 */
package com.android.cts.gms.ads.internal.content;

public final class HashedShingle {
    final long hash;
    final String shingle;

    HashedShingle (long hashValue, String shingleValue) {
        hash = hashValue;
        shingle = shingleValue;
    }

	@Override
	public final boolean equals(Object o) {
		return o != null && o instanceof HashedShingle && ((HashedShingle) o).hash == this.hash;
    }
	
	@Override
	public final int hashCode() {
		return (int) this.hash;
	}
}
