/*
 * Builds a graph of linked field tables once, when the class is initialized. Each addField call
 * appends one entry: a flag, a tag number and a default, where the default may be another table
 * from this class or from elsewhere. Every table object exists before the static block runs, so a
 * table can be referenced before its own entries are added, and rootTable can reach itself through
 * table21. In this class, tables attached under flags 1050 and 538 continue the parent's tag
 * numbering, while tables attached under 1051 and 539 start again at 1.
 */
package com.google.ag.d.a.descriptors;

import com.google.ag.fieldtables.config.ConfigFieldTableA;
import com.google.ag.fieldtables.config.ConfigFieldTableC;
import com.google.shared.base.data.proto.BooleanValues;
import com.google.shared.base.data.proto.Metadata;
import com.google.shared.base.util.LongValues;

/**
 * Field layouts for a group of message types. Each entry gives the field's
 * type flags, its tag number and its default value.
 */
public final class FieldTablesA {
  /**
   * These fields are not final, but the static block only appends entries to the objects created
   * here and never reassigns a field, so references taken during initialization stay valid.
   */
  private static Metadata table01 = new Metadata();
  private static Metadata table02 = new Metadata();
  private static Metadata table03 = new Metadata();
  private static Metadata table04 = new Metadata();
  private static Metadata table05 = new Metadata();
  private static Metadata table06 = new Metadata();
  private static Metadata table07 = new Metadata();
  private static Metadata table08 = new Metadata();
  private static Metadata table09 = new Metadata();
  private static Metadata table10 = new Metadata();
  private static Metadata table11 = new Metadata();
  private static Metadata table12 = new Metadata();
  private static Metadata table13 = new Metadata();
  private static Metadata table14 = new Metadata();
  private static Metadata table15 = new Metadata();
  /**
   * Public and final, unlike the private tables, so other classes can hold this reference; it has
   * no entries until the static block below finishes.
   */
  public static final Metadata rootTable = new Metadata();
  private static Metadata table16 = new Metadata();
  private static Metadata table17 = new Metadata();
  private static Metadata table18 = new Metadata();
  private static Metadata table19 = new Metadata();
  private static Metadata table20 = new Metadata();
  private static Metadata table21 = new Metadata();
  private static Metadata table22 = new Metadata();
  private static Metadata table23 = new Metadata();
  private static Metadata table24 = new Metadata();
  static {
    // Tags 44 and 45 both point at the same table03 object, so any entry added to table03 shows up
    // under both. Tags are not added in ascending order (68 and 69 come between 19 and 20). The
    // numbers 10, 11, 13, 34, 59 and 63 to 65 are not used in this table.
    table01.addField(286, 1, null)
      .addField(292, 2, null)
      .addField(539, 3, ProtoOptionSchemas.optionSchemaE)
      .addField(533, 4, LongValues.valueOf(0L))
      .addField(533, 5, LongValues.valueOf(9L))
      .addField(536, 6, BooleanValues.TRUE)
      .addField(536, 7, BooleanValues.FALSE)
      .addField(536, 8, BooleanValues.FALSE)
      .addField(547, 9, null)
      .addField(539, 12, SimpleDescriptors.SIMPLE)
      .addField(536, 14, BooleanValues.FALSE)
      .addField(536, 15, BooleanValues.FALSE)
      .addField(542, 16, null)
      .addField(536, 17, BooleanValues.FALSE)
      .addField(536, 18, BooleanValues.FALSE)
      .addField(536, 19, BooleanValues.FALSE)
      .addField(533, 68, null)
      .addField(533, 69, null)
      .addField(536, 20, BooleanValues.TRUE)
      .addField(536, 24, BooleanValues.TRUE)
      .addField(533, 21, LongValues.valueOf(0L))
      .addField(533, 22, LongValues.valueOf(128L))
      .addField(536, 23, BooleanValues.TRUE)
      .addField(536, 25, BooleanValues.FALSE)
      .addField(536, 26, BooleanValues.FALSE)
      .addField(1051, 27, ProtoOptionSchemas.optionSchemaD)
      .addField(539, 28, ProtoOptionSchemas.optionSchemaF)
      .addField(536, 29, null)
      .addField(536, 30, BooleanValues.FALSE)
      .addField(536, 31, BooleanValues.FALSE)
      .addField(536, 32, BooleanValues.FALSE)
      .addField(536, 33, BooleanValues.FALSE)
      .addField(539, 35, CoreFieldTableY.rootFields)
      .addField(536, 36, BooleanValues.FALSE)
      .addField(539, 37, ProtoMessageSchemas.classSchema)
      .addField(536, 38, BooleanValues.FALSE)
      .addField(1051, 39, table14)
      .addField(536, 40, BooleanValues.FALSE)
      .addField(1045, 41, null)
      .addField(536, 42, BooleanValues.FALSE)
      .addField(536, 43, BooleanValues.FALSE)
      .addField(1051, 44, table03)
      .addField(1051, 45, table03)
      .addField(536, 46, BooleanValues.FALSE)
      .addField(536, 47, BooleanValues.FALSE)
      .addField(542, 48, null)
      .addField(536, 49, BooleanValues.FALSE)
      .addField(536, 50, BooleanValues.FALSE)
      .addField(536, 51, BooleanValues.FALSE)
      .addField(536, 52, BooleanValues.FALSE)
      .addField(536, 53, BooleanValues.FALSE)
      .addField(536, 54, BooleanValues.FALSE)
      .addField(539, 55, table24)
      .addField(539, 56, CoreFieldTableW.rootFields)
      .addField(1051, 57, table04)
      .addField(539, 58, CoreFieldTableZ.rootFields)
      .addField(536, 60, null)
      .addField(536, 61, BooleanValues.FALSE)
      .addField(548, 62, null)
      .addField(542, 66, LongValues.valueOf(0L))
      .addField(548, 67, null);

    // Tags 8 and 16 both attach rootTable. Tag 20 attaches CoreFieldTableZ.rootFields under 1051,
    // while table01 attaches the same object under 539 at tag 58, so the flag belongs to the
    // entry, not to the table it points at.
    table02.addField(286, 1, null)
      .addField(548, 2, null)
      .addField(548, 3, null)
      .addField(548, 4, null)
      .addField(536, 5, BooleanValues.FALSE)
      .addField(548, 6, null)
      .addField(539, 7, ProtoOptionSchemas.optionSchemaE)
      .addField(1051, 8, rootTable)
      .addField(1051, 9, table06)
      .addField(533, 11, LongValues.valueOf(0L))
      .addField(533, 12, LongValues.valueOf(0L))
      .addField(533, 13, LongValues.valueOf(-1L))
      .addField(548, 14, null)
      .addField(548, 15, null)
      .addField(1051, 16, rootTable)
      .addField(1060, 17, null)
      .addField(1051, 18, table03)
      .addField(539, 19, NestedDescriptors.NESTED_LIST)
      .addField(1051, 20, CoreFieldTableZ.rootFields)
      .addField(1051, 21, table04)
      .addField(548, 22, null)
      .addField(536, 23, BooleanValues.FALSE)
      .addField(536, 24, BooleanValues.TRUE)
      .addField(542, 25, null)
      .addField(533, 26, LongValues.valueOf(5L));

    // Shared by table01 (tags 44 and 45) and table02 (tag 18). Its tag 3 links on to table05,
    // making table01, table03, table05 a three-level chain.
    table03.addField(542, 1, null)
      .addField(548, 2, null)
      .addField(1051, 3, table05);

    table04.addField(542, 1, null)
      .addField(548, 2, null)
      .addField(548, 3, null)
      .addField(548, 4, null);

    table05.addField(533, 1, null)
      .addField(548, 2, null)
      .addField(548, 3, null);

    // Reached from two places under different flags: table02 tag 9 with 1051 and table18 tag 94
    // with 539.
    table06.addField(1060, 1, null)
      .addField(548, 2, null)
      .addField(548, 3, null)
      .addField(548, 4, null)
      .addField(548, 5, null)
      .addField(548, 6, null)
      .addField(548, 7, null)
      .addField(548, 8, null)
      .addField(533, 9, null);

    table07.addField(548, 1, null)
      .addField(286, 2, null)
      .addField(547, 3, null);

    table08.addField(548, 1, null)
      .addField(548, 2, null);

    table09.addField(548, 1, null)
      .addField(548, 2, null)
      .addField(1060, 3, null)
      .addField(539, 4, NestedDescriptors.NESTED)
      .addField(539, 5, NestedDescriptors.NESTED)
      .addField(548, 7, null);

    table10.addField(292, 1, null)
      .addField(292, 2, null)
      .addField(548, 3, null)
      .addField(548, 4, null);

    table11.addField(548, 1, null)
      .addField(548, 2, null)
      .addField(548, 3, null);

    // Attached to rootTable at tag 151. Its child tables table08 to table11 and table13 each
    // number from 1, and tag 9 is skipped here.
    table12.addField(1051, 1, table08)
      .addField(548, 2, null)
      .addField(1051, 3, table09)
      .addField(1051, 4, table10)
      .addField(1051, 5, table11)
      .addField(539, 6, ListDescriptors.PRIMARY)
      .addField(548, 7, null)
      .addField(539, 8, table13)
      .addField(548, 10, null);

    table13.addField(536, 1, null)
      .addField(531, 2, null)
      .addField(548, 3, null)
      .addField(533, 4, null);

    table14.addField(548, 1, null)
      .addField(548, 2, null);

    table15.addField(533, 1, LongValues.valueOf(0L))
      .addField(548, 2, null)
      .addField(548, 3, null)
      .addField(548, 4, null)
      .addField(547, 5, null)
      .addField(547, 6, null);

    // This table, together with table16 to table21 that it attaches under 1050 and 538, keeps one
    // tag space in which each number occurs once. For example, table18 under tag 90 holds 91 to
    // 96, and table21 under tag 141 holds 142, 143, 146 and 147. A new field in any of these
    // tables should take a number that is free in all of them. Entries are not in tag order (70
    // follows 110, and 139 follows 152).
    rootTable.addField(286, 1, null)
      .addField(548, 2, null)
      .addField(539, 3, ProtoOptionSchemas.optionSchemaD)
      .addField(1060, 4, null)
      .addField(548, 11, null)
      .addField(1050, 12, table16)
      .addField(1050, 18, table17)
      .addField(536, 22, BooleanValues.TRUE)
      .addField(548, 23, null)
      .addField(548, 24, null)
      .addField(538, 90, table18)
      .addField(1051, 100, table07)
      .addField(539, 101, MerchantStore.rootFields)
      .addField(548, 102, null)
      .addField(538, 110, table19)
      .addField(538, 70, table20)
      .addField(548, 117, null)
      .addField(539, 118, StateNames.rootFields)
      .addField(534, 119, null)
      .addField(542, 120, null)
      .addField(536, 123, BooleanValues.FALSE)
      .addField(548, 124, null)
      .addField(536, 126, BooleanValues.FALSE)
      .addField(536, 149, BooleanValues.FALSE)
      .addField(536, 152, BooleanValues.TRUE)
      .addField(548, 139, null)
      .addField(538, 141, table21)
      .addField(548, 144, null)
      .addField(539, 145, ConfigFieldTableA.rootFields)
      .addField(548, 148, null)
      .addField(548, 150, null)
      .addField(539, 151, table12)
      .addField(539, 153, MiscDescriptors.rootFields)
      .addField(539, 154, CoreFieldTableY.altFields)
      .addField(1051, 157, table14)
      .addField(1051, 158, table15)
      .addField(548, 173, null)
      .addField(548, 177, null)
      .addField(548, 159, null)
      .addField(1051, 169, CoreFieldTableV.rootFields)
      .addField(536, 176, BooleanValues.FALSE)
      .addField(539, 178, table22)
      .addField(542, 180, LongValues.valueOf(0L));

    // Holds 13 to 16, the numbers between rootTable's tags 12 and 18; table17 likewise fills 19
    // and 20 between 18 and 22.
    table16.addField(292, 13, null)
      .addField(1060, 14, null)
      .addField(1060, 15, null)
      .addField(292, 16, null);

    table17.addField(292, 19, null)
      .addField(292, 20, null);

    // Tags 91 to 96 sit under rootTable tag 90, and tag 94 attaches table06, which numbers from 1
    // because it is attached with 539.
    table18.addField(1060, 91, null)
      .addField(548, 92, null)
      .addField(548, 93, null)
      .addField(539, 94, table06)
      .addField(548, 95, null)
      .addField(536, 96, BooleanValues.TRUE);

    // Its tags interleave with rootTable's own: 121 and 122 fall between rootTable's 120 and 123,
    // and 170 to 175 share the range with rootTable's 173, 176 and 177. Tags 171 and 172 both
    // attach ConfigFieldTableC.groupB.
    table19.addField(275, 111, null)
      .addField(292, 112, null)
      .addField(531, 121, null)
      .addField(533, 122, null)
      .addField(548, 127, null)
      .addField(286, 128, null)
      .addField(280, 129, null)
      .addField(531, 130, null)
      .addField(531, 131, LongValues.valueOf(2400000L))
      .addField(536, 132, BooleanValues.FALSE)
      .addField(536, 133, BooleanValues.FALSE)
      .addField(536, 134, BooleanValues.FALSE)
      .addField(1051, 156, ConfigFieldTableC.groupC)
      .addField(536, 166, BooleanValues.FALSE)
      .addField(536, 170, null)
      .addField(548, 174, null)
      .addField(1051, 171, ConfigFieldTableC.groupB)
      .addField(1051, 172, ConfigFieldTableC.groupB)
      .addField(548, 175, null);

    // Attached at rootTable tag 70, yet besides 71 to 73 it holds 115, 116, 140, 155 and numbers
    // up to 168. Its last entry links table23 under 539, which restarts at 1.
    table20.addField(292, 71, null)
      .addField(548, 140, null)
      .addField(548, 72, null)
      .addField(548, 73, null)
      .addField(548, 115, null)
      .addField(548, 116, null)
      .addField(548, 155, null)
      .addField(536, 160, null)
      .addField(536, 164, BooleanValues.FALSE)
      .addField(536, 165, BooleanValues.FALSE)
      .addField(548, 167, null)
      .addField(539, 168, table23);

    // Tag 146 attaches rootTable, closing the loop rootTable, table21, rootTable. This only works
    // because both objects exist before any addField runs, and anything that follows the links
    // will arrive at rootTable again here.
    table21.addField(548, 142, null)
      .addField(542, 143, null)
      .addField(1051, 146, rootTable)
      .addField(533, 147, LongValues.valueOf(0L));

    table22.addField(275, 1, null)
      .addField(532, 2, null)
      .addField(532, 3, null)
      .addField(548, 4, null)
      .addField(548, 5, null)
      .addField(1060, 6, null)
      .addField(548, 7, null)
      .addField(548, 8, null)
      .addField(548, 9, null)
      .addField(548, 10, null);

    table23.addField(530, 1, null)
      .addField(533, 2, null)
      .addField(548, 3, null)
      .addField(548, 4, null)
      .addField(548, 5, null);

    // One entry only; reached from table01 tag 55 under 539.
    table24.addField(542, 1, null);
  }
}
