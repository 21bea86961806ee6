/*
 * Builds three schemas that are linked to one another. tertiaryExtraTable nests tertiaryTable and
 * the private tertiaryShortTable, and LocationFieldTables nests tertiaryExtraTable under its tag
 * 7. All three are created before the static block fills them.
 */
package com.google.location.tables;

import com.google.serial.base.proto.schema.Metadata;
import com.google.serial.base.util.LongValues;

// Message schemas: each entry is (field type code, tag, default value or nested schema).
public final class TertiaryFieldTables {
   private static Metadata tertiaryShortTable = new Metadata();
   public static final Metadata tertiaryTable = new Metadata();
   public static final Metadata tertiaryExtraTable = new Metadata();


   static {
      tertiaryTable.add(292, 1, null).add(548, 2, null).add(533, 3, null).add(533, 4, null).add(533, 5, null).add(536, 6, null).add(533, 7, null).add(531, 8, null).add(545, 9, null).add(533, 10, null).add(542, 11, null).add(533, 12, null);
      tertiaryShortTable.add(292, 1, null).add(533, 2, null);
      // Entries are added in tag order 1, 2, 5, 4, 3. Only tag 3 has a default, a boxed 0L.
      tertiaryExtraTable.add(275, 1, null).add(1051, 2, tertiaryTable).add(533, 5, null).add(1051, 4, tertiaryShortTable).add(533, 3, LongValues.box(0L));
   }
}
