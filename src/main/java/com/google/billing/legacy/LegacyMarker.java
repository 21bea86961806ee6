package com.google.billing.legacy;

/**
 * Empty marker interface with no members; it adds no behaviour to implementers.
 */
public interface LegacyMarker {
}
