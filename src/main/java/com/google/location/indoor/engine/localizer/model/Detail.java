package com.google.location.indoor.engine.localizer.model;

/**
 * The localizer's key cache; the one-shot localizer only makes it.
 */
public final class Detail {
}
