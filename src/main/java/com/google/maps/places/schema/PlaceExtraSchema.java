/*
 * Builds extraSchema. It nests BaseExtensionSet.registry in slot 1 and
 * TrailingExtensionSet.registry in slot 3, around a slot 2 entry with no default.
 */
package com.google.maps.places.schema;

import com.google.extensions.core.model.schema.TrailingExtensionSet;
import com.google.message.core.schema.types.Metadata;

public final class PlaceExtraSchema {
  public static final Metadata extraSchema;

  static {
    extraSchema = new Metadata();
    extraSchema.addField(539, 1, com.google.extensions.core.model.schema.BaseExtensionSet.registry)
        .addField(548, 2, null).addField(539, 3, TrailingExtensionSet.registry);
  }
}
