/*
 * Builds four linked Metadata tables once, at class load, by chained add calls that each take two
 * numbers and a value. Only registry is exposed, and it reaches the others by nesting: registry
 * holds primaryRegistry, which holds secondaryRegistry, which holds tertiaryRegistry.
 */
package com.google.ac.registry;

import com.google.http.cache.schema.FieldType;
import com.google.http.cache.schema.Metadata;
import com.google.ads.schema.targeting.CampaignSchema;

public final class FieldRegistry {
  private static Metadata primaryRegistry;
  public static final Metadata registry;
  private static Metadata secondaryRegistry;
  private static Metadata tertiaryRegistry;

  static {
    // All four are created before any add, so each nested table passed to add is already a
    // non-null object.
    primaryRegistry = new Metadata();
    secondaryRegistry = new Metadata();
    tertiaryRegistry = new Metadata();
    registry = new Metadata();

    primaryRegistry.add(539, 1, CampaignSchema.groupTable)
                   .add(536, 5, FieldType.DEFAULT)
                   .add(536, 2, FieldType.DEFAULT)
                   .add(1051, 3, secondaryRegistry)
                   .add(536, 4, FieldType.DEFAULT);
    secondaryRegistry.add(531, 1, null).add(1051, 5, tertiaryRegistry)
                     .add(536, 6, FieldType.DEFAULT)
                     .add(547, 7, null);
    tertiaryRegistry.add(548, 1, null).add(531, 2, null);
    registry.add(1045, 5, null).add(1051, 1, primaryRegistry)
            .add(547, 4, null)
            .add(547, 2, null)
            .add(547, 3, null);
  }
}
