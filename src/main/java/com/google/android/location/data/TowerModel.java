package com.google.android.location.data;

/**
 * A cell tower's model as the tower cache holds it (TowerCacheEntry keeps one next to the message
 * it was parsed from). Written from its callers: none reads a member of it yet (the entry codec,
 * whose TowerModelParser.parse would fill it, stays out: the cache entry message's fields are
 * fixed by no caller), so it has none.
 */
public final class TowerModel {
}
