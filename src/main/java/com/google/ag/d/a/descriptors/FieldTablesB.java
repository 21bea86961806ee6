/*
 * Builds several linked table graphs once, when the class is initialized, exposing rootTable,
 * subtableB, subtableC, subtableD and subtableE as public finals. Tables attached under 282, 538
 * and 1050 take tag numbers that continue those of the table they hang from, while table20 under
 * 1051 starts again at 1. subtableC attaches rootTable at its tag 3, so those two graphs overlap.
 * Some defaults are empty strings and others are null, and the two are distinct values.
 */
package com.google.ag.d.a.descriptors;

import com.google.shared.base.data.proto.BooleanValues;
import com.google.shared.base.data.proto.Metadata;
import com.google.shared.base.util.LongValues;

/**
 * Field layouts for a group of message types. Each entry gives the field's
 * type flags, its tag number and its default value.
 */
public final class FieldTablesB {
  public static final Metadata rootTable = new Metadata();
  private static Metadata table01 = new Metadata();
  private static Metadata table02 = new Metadata();
  private static Metadata table03 = new Metadata();
  private static Metadata table04 = new Metadata();
  private static Metadata table05 = new Metadata();
  public static final Metadata subtableB = new Metadata();
  private static Metadata table06 = new Metadata();
  private static Metadata table07 = new Metadata();
  private static Metadata table08 = new Metadata();
  private static Metadata table09 = new Metadata();
  private static Metadata table10 = new Metadata();
  public static final Metadata subtableC = new Metadata();
  private static Metadata table11 = new Metadata();
  private static Metadata table12 = new Metadata();
  private static Metadata table13 = new Metadata();
  private static Metadata table14 = new Metadata();
  private static Metadata table15 = new Metadata();
  private static Metadata table16 = new Metadata();
  private static Metadata table17 = new Metadata();
  private static Metadata table18 = new Metadata();
  private static Metadata table19 = new Metadata();
  private static Metadata table20 = new Metadata();
  public static final Metadata subtableD = new Metadata();
  private static Metadata table21 = new Metadata();
  public static final Metadata subtableE = new Metadata();
  static {
    // Tag numbers across rootTable and table01 to table05 never repeat. table01 holds 2 to 17 and
    // 61, table02 holds 34 to 41, table03 holds 50 to 52, table04 (under table03's tag 52) holds
    // 53 to 57 and 62, and table05 holds 59 and 60.
    rootTable.addField(282, 1, table01)
      .addField(282, 33, table02)
      .addField(282, 49, table03)
      .addField(538, 58, table05);

    // Tag 17 is added between 3 and 4, so entry order follows the listing, not the numbers. Tags
    // 11 to 13 default to empty strings rather than null.
    table01.addField(536, 2, BooleanValues.FALSE)
      .addField(533, 3, LongValues.valueOf(0L))
      .addField(533, 17, LongValues.valueOf(2000L))
      .addField(277, 4, null)
      .addField(277, 5, null)
      .addField(533, 6, LongValues.valueOf(512L))
      .addField(533, 7, LongValues.valueOf(512L))
      .addField(292, 8, null)
      .addField(533, 9, LongValues.valueOf(4L))
      .addField(283, 10, ProtoOptionSchemas.optionSchemaA)
      .addField(548, 11, "")
      .addField(548, 12, "")
      .addField(548, 13, "")
      .addField(277, 14, null)
      .addField(277, 15, null)
      .addField(542, 16, LongValues.valueOf(1L))
      .addField(542, 61, LongValues.valueOf(0L));

    table02.addField(533, 34, LongValues.valueOf(0L))
      .addField(533, 35, LongValues.valueOf(0L))
      .addField(533, 36, LongValues.valueOf(0L))
      .addField(533, 37, LongValues.valueOf(0L))
      .addField(542, 38, LongValues.valueOf(3L))
      .addField(533, 39, LongValues.valueOf(80000000L))
      .addField(533, 40, LongValues.valueOf(-90000000L))
      .addField(533, 41, LongValues.valueOf(90000000L));

    table03.addField(533, 50, LongValues.valueOf(450000L))
      .addField(533, 51, LongValues.valueOf(500000L))
      .addField(1050, 52, table04);

    // Sits two levels below rootTable: rootTable tag 49 leads to table03, and table03 tag 52 leads
    // here.
    table04.addField(533, 53, LongValues.valueOf(0L))
      .addField(292, 54, null)
      .addField(533, 55, LongValues.valueOf(-2130839438L))
      .addField(548, 56, "")
      .addField(548, 57, "")
      .addField(542, 62, LongValues.valueOf(0L));

    table05.addField(547, 59, null)
      .addField(547, 60, null);

    // Shares one tag space with the tables it attaches, and no number repeats. Tag 17 leads to
    // table06 (18, 56, 57). Tag 33 leads to table08 (34 to 37), and table08's tag 37 leads to
    // table09 (39, 40, 60). Tag 53 leads to table10 (54, 55, 62).
    subtableB.addField(548, 1, null)
      .addField(539, 2, ProtoOptionSchemas.optionSchemaA)
      .addField(533, 63, null)
      .addField(533, 52, LongValues.valueOf(-1L))
      .addField(538, 17, table06)
      .addField(538, 61, table07)
      .addField(538, 33, table08)
      .addField(538, 53, table10)
      .addField(536, 49, null)
      .addField(536, 50, BooleanValues.FALSE)
      .addField(536, 51, BooleanValues.FALSE)
      .addField(533, 58, null)
      .addField(1054, 59, null);

    table06.addField(536, 18, BooleanValues.FALSE)
      .addField(536, 56, BooleanValues.FALSE)
      .addField(536, 57, BooleanValues.FALSE);

    table08.addField(283, 34, SimpleDescriptors.SIMPLE)
      .addField(277, 35, null)
      .addField(277, 36, null)
      .addField(1050, 37, table09);

    table09.addField(277, 39, null)
      .addField(277, 40, null)
      .addField(542, 60, null);

    table10.addField(277, 54, null)
      .addField(277, 55, null)
      .addField(542, 62, LongValues.valueOf(0L));

    // Tag 3 nests the whole rootTable graph inside this table under 539, so it numbers from 1
    // independently. The other children continue this table's numbers: table12 under 17 holds 19
    // to 22, and table13 under table12's 22 holds 23 to 26.
    subtableC.addField(548, 2, null)
      .addField(539, 3, rootTable)
      .addField(538, 27, table11)
      .addField(538, 17, table12)
      .addField(538, 35, table14)
      .addField(538, 68, table15)
      .addField(548, 33, null)
      .addField(536, 34, BooleanValues.FALSE);

    table11.addField(291, 28, null);

    table12.addField(277, 19, null)
      .addField(277, 20, null)
      .addField(277, 21, null)
      .addField(1050, 22, table13);

    table13.addField(277, 23, null)
      .addField(277, 24, null)
      .addField(542, 26, null)
      .addField(291, 25, null);

    table14.addField(277, 36, null)
      .addField(277, 37, null)
      .addField(291, 38, null);

    table15.addField(277, 69, null)
      .addField(277, 70, null)
      .addField(291, 71, null);

    // table16 and table18 each start a two-level chain (table17 at tag 2, table19 at tag 3), and
    // each child continues its parent's numbers.
    table16.addField(283, 1, ExtensionDescriptors.EXTENSION)
      .addField(538, 2, table17);

    table17.addField(292, 3, null)
      .addField(283, 4, ProtoOptionSchemas.optionSchemaA)
      .addField(286, 5, null)
      .addField(292, 6, null)
      .addField(292, 7, null)
      .addField(292, 8, null)
      .addField(533, 9, LongValues.valueOf(0L))
      .addField(533, 10, LongValues.valueOf(0L));

    table18.addField(536, 1, BooleanValues.FALSE)
      .addField(539, 2, ExtensionDescriptors.EXTENSION_ALT)
      .addField(538, 3, table19);

    table19.addField(286, 4, null);

    table20.addField(542, 1, LongValues.valueOf(0L))
      .addField(533, 2, LongValues.valueOf(0L))
      .addField(533, 3, LongValues.valueOf(0L))
      .addField(533, 4, LongValues.valueOf(0L));

    // Shows both linking patterns in one table: table21 under 1050 at tag 1 holds 2 and 3, while
    // table20 under 1051 at tag 4 restarts at 1 to 4.
    subtableD.addField(1050, 1, table21)
      .addField(1051, 4, table20);

    table21.addField(292, 2, null)
      .addField(283, 3, ProtoOptionSchemas.optionSchemaA);
  }
}
