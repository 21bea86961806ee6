/*
 * Builds localeSchema at class initialization from thirteen addField calls. Three of them pass
 * tables from the fieldtables package as the third argument: ServiceFieldTable,
 * SecondaryFieldTable and MainFieldTable.
 */
package com.google.maps.directions.schema;

import com.google.l.d.fieldtables.MainFieldTable;
import com.google.l.d.fieldtables.SecondaryFieldTable;
import com.google.l.d.fieldtables.ServiceFieldTable;
import com.google.message.core.schema.types.Metadata;

public final class DirectionsLocaleSchema {
  public static final Metadata localeSchema;

  static {
    localeSchema = new Metadata();
    // The calls are not in the order of their second arguments (9, 1, 2, 4, ...), but each second
    // argument appears only once.
    localeSchema.addField(548, 9, null).addField(548, 1, null)
        .addField(548, 2, null).addField(539, 4, ServiceFieldTable.fieldTable)
        .addField(542, 12, null).addField(542, 13, null).addField(1051, 8, SecondaryFieldTable.primaryTable)
        .addField(536, 3, null).addField(548, 5, null).addField(548, 6, null)
        .addField(539, 11, MainFieldTable.mainTable).addField(542, 7, null)
        .addField(548, 10, null);
  }
}
