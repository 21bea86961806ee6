package com.google.android.location.os;

/**
 * The location OS of a platform that has none to offer.
 */
public final class NoOpLocationOs implements LocationOs {
}
