package com.google.android.location;

/**
 * The holder of a LongFieldComparator, which keeps it without calling any of its members; no
 * file of the program names its members, so it has none.
 */
final class Owner {
}
