/*
 * Empty class with no members; ClearCorpusCall$Request and ClearCorpusCall$Response are separate
 * top-level classes.
 */
package com.android.cts.gms.search.corpora;

public final class ClearCorpusCall {
}
