package com.google.location.tables;

import com.google.serial.base.proto.schema.Metadata;

// Message schemas: each entry is (field type code, tag, default value or nested schema).
public final class SecondaryFieldTables {
   private static Metadata secondaryBaseTable = new Metadata();
   private static Metadata secondaryWrapTable = new Metadata();
   public static final Metadata secondaryTable = new Metadata();
   public static final Metadata secondaryEmptyTable = new Metadata();


   static {
      // Three levels of nesting: secondaryTable wraps secondaryWrapTable, which wraps
      // secondaryBaseTable, which holds the toggle schema.
      secondaryBaseTable.add(1051, 1, ToggleFieldTables.toggleTable);
      secondaryWrapTable.add(1051, 1, secondaryBaseTable);
      secondaryTable.add(539, 1, secondaryWrapTable);
      // Type 1044 appears only here; the table has a single entry with no default.
      secondaryEmptyTable.add(1044, 1, null);
   }
}
