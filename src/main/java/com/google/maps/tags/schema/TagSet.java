package com.google.maps.tags.schema;

import com.google.serialization.core.descriptor.fields.Metadata;

/**
 * Descriptor of a tag, nested in the maps field sets.
 */
public final class TagSet {
  public static final Metadata tagDescriptor = new Metadata();
}
