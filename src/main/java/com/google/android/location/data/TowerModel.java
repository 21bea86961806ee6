package com.google.android.location.data;

/**
 * A cell tower's model as the tower cache holds it (TowerCacheEntry keeps one next to the message
 * it was parsed from). The entry codec
 * makes one with TowerModelParser.parse; none reads a member of it, so it has none.
 */
public final class TowerModel {
}
