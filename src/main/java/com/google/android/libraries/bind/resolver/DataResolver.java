package com.google.android.libraries.bind.resolver;

/**
 * Resolves the data an adapter shows (DataListAdapter holds one); that caller calls none of its
 * members.
 */
public interface DataResolver {
}
