/*
 * A method-free subtype of PersonItem; implementers only provide isActive.
 */
package com.android.cts.gms.people.identity.internal.models;

public interface PersonAddressMarker extends PersonItem {
}
