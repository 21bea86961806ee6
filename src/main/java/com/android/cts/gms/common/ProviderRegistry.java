/*
 * Gathers the TextBytesCodec arrays of many provider tables into two views: providers, a
 * hand-picked list, and allProviders, which holds every entry of every listed table in listing
 * order. Both arrays are fixed during class initialization. getProviderSet and getAllProviderSet
 * turn them into hash sets on first call and keep returning those same sets. The two listings
 * follow nearly the same order, but ProviderGroupTwentyEight appears only in the full one.
 */
package com.android.cts.gms.common;

import java.util.HashSet;
import java.util.Set;

final class ProviderRegistry {
	// Mostly the first entry of each group; two groups contribute two entries.
	static final TextBytesCodec[] providers = new TextBytesCodec[]{
	    ProviderGroupTwentyTwo.entries[0],
	    ProviderGroupTwentyThree.entries[0],
	    ProviderGroupEighteen.entries[0],
	    ProviderGroupOne.entries[0],
	    ProbeSetEight.probes[0],
	    ProviderGroupTwentyNine.entries[0],
	    ProviderGroupNineteen.entries[0],
	    ProviderGroupFour.entries[0],
	    CarServiceHost.entries[0],
	    CarStateHandler.entries[0],
	    ProviderGroupSeventeen.entries[0],
	    ProviderGroupFourteen.entries[0],
	    ProviderGroupTwenty.entries[0],
	    ProbeSetTwo.probes[0],
	    ProviderGroupThirteen.entries[0],
	    ProviderGroupTwentyOne.entries[0],
	    BufferPairTable.entries[0],
	    ProviderGroupThree.entries[0],
	    SlicePairTable.entries[0],
	    SegmentPairTable.entries[0],
	    BlobPairTable.entries[0],
	    ProbeSetSeven.probes[0],
	    ProviderGroupEight.entries[0],
	    ProviderGroupSix.entries[0],
	    ProviderGroupSeven.entries[0],
	    ChunkPairTable.entries[0],
	    ProviderGroupTwentySix.entries[0],
	    ProbeSetFive.probes[0],
	    ProbeSetSix.probes[0],
	    ProviderGroupSixteen.entries[0],
	    ProviderGroupEleven.entries[0],
	    ProviderGroupTwentySeven.entries[0],
	    ProviderGroupTwentySeven.entries[1],
	    ProbeSetThree.probes[0],
	    ProbeSetOne.probes[0],
	    SyncException.entries[0],
	    ProviderGroupTwentyFive.entries[0],
	    StreamPairTable.entries[0],
	    ProviderGroupTen.entries[0],
	    ProviderGroupTwentyFour.entries[0],
	    ProviderGroupTwentyFour.entries[1],
	    ProviderGroupFive.entries[0],
	    ProviderGroupNine.entries[0],
	    ProbeSetFour.probes[0],
	    WalletStore.entries[0],
	    ProviderGroupTwo.entries[0],
	    AdTrackingInfo.entries[0],
	    ProviderGroupTwelve.entries[0],
	    SingleBlobTable.entries[0],
	    TokenPairTable.entries[0],
	    ProviderGroupFifteen.entries[0]
	};


	// Every entry of every group, flattened into one array.
	static final TextBytesCodec[] allProviders;

	/**
	 * Caches for the two getters; each stays null until its matching getter first runs.
	 */
	private static Set cachedProviderSet;
	private static Set cachedAllSet;

	/**
	 * The set is sized to the array length. Entries equal under TextBytesCodec's equals collapse
	 * into one, so the set may be smaller than the array.
	 */
	private static Set toHashSet(TextBytesCodec[] set) {
		Set s = new HashSet<>(set.length);
		for(TextBytesCodec p : set) {
			s.add(p);
		}
		return s;
	}

	static Set getAllProviderSet() {
		// Built once from allProviders. Later calls return the same set, so any change one caller
		// makes to it is seen by every caller.
		if (cachedAllSet == null) cachedAllSet = toHashSet(allProviders);
		return cachedAllSet;
	}

	static Set getProviderSet() {
		// Same lazy build as getAllProviderSet, but from the shorter providers list.
		if (cachedProviderSet == null) cachedProviderSet = toHashSet(providers);
		return cachedProviderSet;
	}

	static {
    	// Runs after the providers initializer above, because static initializers execute in
    	// textual order.
    	TextBytesCodec[][] all = {
		    ProviderGroupTwentyTwo.entries,
		    ProviderGroupTwentyThree.entries,
		    ProviderGroupTwentyEight.entries,
		    ProviderGroupEighteen.entries,
		    ProviderGroupOne.entries,
		    ProbeSetEight.probes,
		    ProviderGroupTwentyNine.entries,
		    ProviderGroupNineteen.entries,
		    ProviderGroupFour.entries,
		    CarServiceHost.entries,
		    CarStateHandler.entries,
		    ProviderGroupSeventeen.entries,
		    ProviderGroupFourteen.entries,
		    ProviderGroupTwenty.entries,
		    ProbeSetTwo.probes,
		    ProviderGroupThirteen.entries,
		    ProviderGroupTwentyOne.entries,
		    BufferPairTable.entries,
		    ProviderGroupThree.entries,
		    SlicePairTable.entries,
		    SegmentPairTable.entries,
		    BlobPairTable.entries,
		    ProbeSetSeven.probes,
		    ProviderGroupEight.entries,
		    ProviderGroupSix.entries,
		    ProviderGroupSeven.entries,
		    ChunkPairTable.entries,
		    ProviderGroupTwentySix.entries,
		    ProbeSetFive.probes,
		    ProbeSetSix.probes,
		    ProviderGroupSixteen.entries,
		    ProviderGroupEleven.entries,
		    ProviderGroupTwentySeven.entries,
		    ProbeSetThree.probes,
		    ProbeSetOne.probes,
		    SyncException.entries,
		    ProviderGroupTwentyFive.entries,
		    StreamPairTable.entries,
		    ProviderGroupTen.entries,
		    ProviderGroupTwentyFour.entries,
		    ProviderGroupFive.entries,
		    ProviderGroupNine.entries,
		    ProbeSetFour.probes,
		    WalletStore.entries,
		    ProviderGroupTwo.entries,
		    AdTrackingInfo.entries,
		    ProviderGroupTwelve.entries,
		    SingleBlobTable.entries,
		    TokenPairTable.entries,
		    ProviderGroupFifteen.entries
		};
		// The first pass sums the table lengths so combined is sized exactly, with no spare slots.
		int allSize = 0;
		for(int i = 0; i < all.length; ++i) allSize += all[i].length;
		TextBytesCodec[] combined = new TextBytesCodec[allSize];
		int pos = 0;
		// The second pass copies tables in listing order. ProviderGroupTwentyTwo's two entries
		// fill indexes 0 and 1, so ProviderGroupTwentyThree's entries start at index 2.
		for(int i = 0; i < all.length; ++i) {
			TextBytesCodec[] src = all[i];
			for(int j = 0; j < src.length; ++j) {
				combined[pos++] = src[j];
			}
		}
		// Assigned only here, after combined is fully filled, so getAllProviderSet never sees a
		// partly filled array.
		allProviders = combined;
	}
}
