/*
 * Builds four linked message schemas in the static initializer; only extraTable is public. Every
 * add call records a field's type code, tag and default value or nested schema, and the calls are
 * chained. extraHeaderTable gets its entries before extraTable and extraSecondaryTable use it.
 * extraPrimaryTable is filled before extraSecondaryTable nests it. Nested tables from other
 * classes are read here, so those classes initialize first.
 */
package com.google.location.tables;

import com.google.ag.fieldtables.settings.SettingsFieldTable;
import com.google.serial.base.proto.schema.Metadata;

// Message schemas: each entry is (field type code, tag, default value or nested schema).
public final class ExtraFieldTables {
   private static Metadata extraHeaderTable;
   public static final Metadata extraTable;
   private static Metadata extraPrimaryTable;
   private static Metadata extraSecondaryTable;


   static {
      new Metadata();
      extraHeaderTable = new Metadata();
      extraTable = new Metadata();
      extraPrimaryTable = new Metadata();
      extraSecondaryTable = new Metadata();
      extraHeaderTable.add(531, 1, null).add(548, 2, null).add(533, 3, null).add(531, 4, null);
      // Tags jump from 7 to 257 and 2048; the nested schemas come from several other table classes
      // plus extraHeaderTable.
      extraTable.add(539, 1, InvoiceFieldTables.invoiceTotalTable).add(1051, 2, InvoiceFieldTables.invoiceFooterTable).add(539, 3, InvoiceFieldTables.invoiceItemTable).add(1051, 4, ProfileFieldTables.profileTable).add(1051, 5, OrderFieldTables.orderTable).add(539, 6, extraHeaderTable).add(533, 7, null).add(539, 257, SettingsFieldTable.rootFields).add(542, 2048, null);
      // Tag 8 is added after tag 9. Tags 2 and 8 both nest invoiceTable, with type codes 539 and
      // 1051.
      extraPrimaryTable.add(286, 1, null).add(539, 2, InvoiceFieldTables.invoiceTable).add(1051, 3, InvoiceFieldTables.invoiceLineTable).add(533, 4, null).add(539, 6, CardFieldTables.cardSecureTable).add(539, 7, SecondaryFieldTables.secondaryEmptyTable).add(539, 9, SubscriptionFieldTables.subscriptionRootTable).add(539, 8, InvoiceFieldTables.invoiceTable).add(539, 10, PaymentFieldTables.paymentAltTable).add(539, 11, AddressFieldTables.addressAltTable);
      extraSecondaryTable.add(286, 1, null).add(1051, 2, extraPrimaryTable).add(548, 3, null).add(539, 4, extraHeaderTable).add(539, 5, ConfigFieldTables.configTable);
   }
}
