/*
 * Supplies a single String name; getNamespace returns one and getEntryByIdentifiersAndNamespace
 * takes one.
 */
package com.android.cts.gms.drive.database;

public interface NameProvider {
    String getName();
}
