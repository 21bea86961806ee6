/*
 * Defines the schema tree rooted at primaryTable. Each entry is a type code, a tag and a default
 * value or nested schema. All tables are created by the field initializers before the static block
 * runs. So primaryTable can name the nested tables before their own entries are added further down
 * the same block. The tree is complete once class initialization ends. Besides local tables,
 * primaryTable nests tables from the receipt, tertiary and invoice classes.
 */
package com.google.location.tables;

import com.google.serial.base.proto.schema.Metadata;
import com.google.serial.base.util.LongValues;

// Message schemas: each entry is (field type code, tag, default value or nested schema).
public final class LocationFieldTables {
   private static Metadata levelTable = new Metadata();
   private static Metadata accuracyTable = new Metadata();
   private static Metadata timeTable = new Metadata();
   private static Metadata altitudeTable = new Metadata();
   private static Metadata speedTable = new Metadata();
   private static Metadata headingTable = new Metadata();
   private static Metadata sourceTable = new Metadata();
   private static Metadata confidenceTable = new Metadata();
   private static Metadata velocityTable = new Metadata();
   private static Metadata bearingTable = new Metadata();
   private static Metadata rangeTable = new Metadata();
   private static Metadata elapsedTable = new Metadata();
   private static Metadata flagTable = new Metadata();
   public static final Metadata primaryTable = new Metadata();


   static {
      // Tag 9 nests altitudeTable again under type code 539, while tag 5 nests it under 1051. Tags
      // 6 to 8 nest schemas from other classes.
      primaryTable.add(531, 1, null).add(1051, 2, levelTable).add(1051, 3, accuracyTable).add(1051, 4, timeTable).add(1051, 5, altitudeTable).add(1051, 6, ReceiptFieldTables.receiptRefundTable).add(1051, 7, TertiaryFieldTables.tertiaryExtraTable).add(1051, 8, InvoiceFieldTables.invoiceTable).add(539, 9, altitudeTable).add(1051, 10, sourceTable).add(1051, 11, confidenceTable).add(1051, 12, speedTable).add(1051, 13, velocityTable).add(1051, 14, bearingTable).add(1051, 15, flagTable).add(1051, 16, rangeTable).add(1051, 17, elapsedTable);
      // levelTable, accuracyTable and timeTable get identical ten-entry layouts. Tags 5 to 8
      // default to a boxed 0L, and the other tags have a null default.
      levelTable.add(530, 1, null).add(530, 2, null).add(530, 3, null).add(533, 4, null).add(533, 5, LongValues.box(0L)).add(533, 6, LongValues.box(0L)).add(533, 7, LongValues.box(0L)).add(533, 8, LongValues.box(0L)).add(531, 9, null).add(531, 10, null);
      accuracyTable.add(530, 1, null).add(530, 2, null).add(530, 3, null).add(533, 4, null).add(533, 5, LongValues.box(0L)).add(533, 6, LongValues.box(0L)).add(533, 7, LongValues.box(0L)).add(533, 8, LongValues.box(0L)).add(531, 9, null).add(531, 10, null);
      timeTable.add(530, 1, null).add(530, 2, null).add(530, 3, null).add(533, 4, null).add(533, 5, LongValues.box(0L)).add(533, 6, LongValues.box(0L)).add(533, 7, LongValues.box(0L)).add(533, 8, LongValues.box(0L)).add(531, 9, null).add(531, 10, null);
      // Differs from the three tables above. Tag 7 uses type 530 with no default, a zero-defaulted
      // tag 9 is added, and the layout ends at tag 11.
      altitudeTable.add(530, 1, null).add(530, 2, null).add(530, 3, null).add(533, 4, null).add(533, 5, LongValues.box(0L)).add(533, 6, LongValues.box(0L)).add(530, 7, null).add(533, 8, LongValues.box(0L)).add(533, 9, LongValues.box(0L)).add(531, 10, null).add(531, 11, null);
      // Nests altitudeTable under tag 1, so altitudeTable is used in three places.
      speedTable.add(539, 1, altitudeTable).add(530, 2, null).add(530, 3, null).add(530, 4, null);
      // headingTable is not named in primaryTable and is reached only through sourceTable tag 2.
      headingTable.add(533, 1, null).add(530, 2, null).add(530, 3, null).add(530, 4, null);
      sourceTable.add(533, 1, null).add(1051, 2, headingTable);
      // confidenceTable through elapsedTable share one six-entry layout in which tags 3 and 4
      // default to 0L.
      confidenceTable.add(530, 1, null).add(533, 2, null).add(533, 3, LongValues.box(0L)).add(533, 4, LongValues.box(0L)).add(531, 5, null).add(531, 6, null);
      velocityTable.add(530, 1, null).add(533, 2, null).add(533, 3, LongValues.box(0L)).add(533, 4, LongValues.box(0L)).add(531, 5, null).add(531, 6, null);
      bearingTable.add(530, 1, null).add(533, 2, null).add(533, 3, LongValues.box(0L)).add(533, 4, LongValues.box(0L)).add(531, 5, null).add(531, 6, null);
      rangeTable.add(530, 1, null).add(533, 2, null).add(533, 3, LongValues.box(0L)).add(533, 4, LongValues.box(0L)).add(531, 5, null).add(531, 6, null);
      elapsedTable.add(530, 1, null).add(533, 2, null).add(533, 3, LongValues.box(0L)).add(533, 4, LongValues.box(0L)).add(531, 5, null).add(531, 6, null);
      // Tags 1 to 5 all use type 1041, which no other table in this class uses.
      flagTable.add(1041, 1, null).add(1041, 2, null).add(1041, 3, null).add(1041, 4, null).add(1041, 5, null).add(533, 6, null);
   }
}
