package com.android.cts.gms.people.identity.internal.models;

/**
 * The base for the interfaces here that extend it; declares only the isActive query.
 */
public interface PersonItem {
    boolean isActive();
}
